/*
 * Sends the account screen's vehicle and contact fields, each trimmed and URL-encoded, to the
 * updateUserInfo service on a worker thread. The reply goes into activity.lastProvinceCode, or
 * null on failure. Message 10 then lets AccountUpdateHandler judge that reply and report success
 * or failure.
 */
package cn.talvaZo.com;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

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
				+ encode(activity.plateNumberEdit.getText().toString().trim())
				+ "&Length="
				+ encode(activity.lengthEdit.getText().toString().trim())
				+ "&Load="
				+ encode(activity.loadEdit.getText().toString().trim())
				+ "&TruckCategory="
				+ encode(activity.lastCityName)
				+ "&Contact="
				+ encode(activity.vehicleNoteEdit.getText().toString().trim())
				+ "&Tel="
				+ encode(activity.vehicleRemarkEdit.getText().toString().trim())
				+ "&QQ="
				+ encode(activity.vehicleOwnerEdit.getText().toString().trim());
		Log.e("gerenurl", url);

		try {
			// 提交数据并获取服务器返回结果
			activity.lastProvinceCode = HttpUtil.getWithAuth(url, activity);
		} catch (Exception e) {
			// Setting null makes AccountUpdateHandler report a failure instead of reading an older
			// reply.
			activity.lastProvinceCode = null;
			e.printStackTrace();
		}
		// 发布消息的通用方法
		activity.handler.sendEmptyMessage(10);
		// 开启消息循环队列，处理完毕后退出
		Looper.myLooper().quit();
		// quit runs before loop, so loop returns immediately and the worker thread ends.
		Looper.loop();
	}

	/**
	 * Encodes as UTF-8 form data, so a space becomes "+". String.valueOf turns null into the text
	 * "null" instead of throwing, and the raw value is returned if UTF-8 is reported as
	 * unsupported.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
}
