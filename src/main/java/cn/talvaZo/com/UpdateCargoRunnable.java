/*
 * Runs on a worker thread to submit an edited cargo record. It reads and trims the form fields and
 * replaces an empty length, weight or volume with "0". It then builds an update query from these
 * values plus the activity's cargo id, user, route ids and categories, URL-encoding the free-text
 * values. The authenticated reply is stored in activity.extraInfo before message 50 is sent to the
 * handler.
 */
package cn.talvaZo.com;

import android.os.Looper;
import android.util.Log;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

/**
 * 提交编辑后的货信息，在编辑货源时，会运行该线程
 */
class UpdateCargoRunnable implements Runnable {

	BianJiHuoYuanActivity activity;

	UpdateCargoRunnable(BianJiHuoYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		String address = "";

		// 获取各文本框的输入值
		String truckLength = activity.lengthEdit.getText().toString()
				.trim();
		String weight = activity.weightEdit.getText().toString().trim();
		String volume = activity.volumeEdit.getText().toString().trim();
		String remark = activity.remarkEdit.getText().toString().trim();
		String tel = activity.telEdit.getText().toString().trim();

		// 如果车长文本框输入值为空，那么将其赋值为0
		if (truckLength.length() == 0) {
			// The "0" defaults keep the numeric parameters present; for example, a blank weight
			// box sends Weight=0.
			truckLength = "0";
		}
		// 如果重量文本框输入值为空，那么将其赋值为0
		if (weight.length() == 0) {
			weight = "0";
		}
		// 如果体积文本框输入值为空，那么将其赋值为0
		if (volume.length() == 0) {
			volume = "0";
		}
		// 如果备注文本框输入值为空，那么将其赋值为空字符串
		if (remark.length() == 0) {
			remark = "";
		}
		// 如果联系方式文本框输入值为空，那么将其赋值为空字符串
		if (tel.length() == 0) {
			tel = "";
		}

		address = "http://app.cargo.example"
				+ "/WebService/Goods.asmx/Update?Id="// 具体路径
				+ activity.cargoId// 货源ID
				+ "&UserName="
				+ activity.userNum // 用户名
				+ "&StartId="
				+ activity.originId // 货源起始地点的编号
				+ "&DestinationId="
				+ activity.destId // 货源目的地点的编号
				+ "&GoodsCategory="
				+ activity.goodsCategory // 货源货物类别
				+ "&TruckLength="
				+ AppUtils.urlEncode(truckLength) // 车长需求
				+ "&TruckCategory="
				+ activity.truckCategory // 车辆类型
				+ "&Weight="
				+ AppUtils.urlEncode(weight) // 货物的重量
				+ "&Volume="
				+ AppUtils.urlEncode(volume) // 货物的体积
				+ "&Remark="
				+ AppUtils.urlEncode(remark) // 备注信息
				+ "&LinkMan="
				+ AppUtils.urlEncode(activity.contactEdit.getText().toString()
						.trim()) // 联系人
				+ "&Tel=" + AppUtils.urlEncode(tel); // 联系电话

		Log.e("编辑货源", address);
		// Message 50 is sent even when this request throws, and extraInfo then keeps its previous
		// value, so the handler can receive a stale or null reply.
		try {
			// 发送编辑请求，并获取服务器返回的信息
			activity.extraInfo = HttpUtil.getWithAuth(address,
					activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 通知handler处理编辑结果
		activity.handler.sendEmptyMessage(50);

		Looper.myLooper().quit();
		Looper.loop();
	}
}
