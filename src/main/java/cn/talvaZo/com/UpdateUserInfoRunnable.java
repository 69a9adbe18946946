package cn.talvaZo.com;

import android.os.Looper;
import android.util.Log;
import cn.dorvoza.com.HttpUtil;

/**
 * 此为更新用户信息的线程
 */
class UpdateUserInfoRunnable implements Runnable {

	final ZhangHaoXinXiXiuGaiActivity activity;

	UpdateUserInfoRunnable(ZhangHaoXinXiXiuGaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		// 定义更新用户信息的URL网址
		String url = "http://app.freight.example/webservice/userInfo.asmx/updateUserInfo?LoginID="
				+ activity.userNumber
				+ "&LicensePlate="
				+ activity.plateNumberEdit.getText().toString().trim()
				+ "&Length="
				+ activity.lengthEdit.getText().toString().trim()
				+ "&Load="
				+ activity.loadEdit.getText().toString().trim()
				+ "&TruckCategory="
				+ activity.lastCityName
				+ "&Contact="
				+ activity.vehicleNoteEdit.getText().toString().trim()
				+ "&Tel="
				+ activity.vehicleRemarkEdit.getText().toString().trim()
				+ "&QQ="
				+ activity.vehicleOwnerEdit.getText().toString().trim();
		Log.e("gerenurl", url);

		try {
			// 提交数据并获取服务器返回结果
			activity.lastProvinceCode = HttpUtil.getWithAuth(url, activity);
		} catch (Exception e) {
			activity.lastProvinceCode = null;
			e.printStackTrace();
		}
		// 发布消息的通用方法
		activity.handler.sendEmptyMessage(10);
		// 开启消息循环队列
		Looper.loop();
	}
}
