package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.obritor.com.CheYuanTruck;
import cn.dorvoza.com.AppUtils;

/**
 * 车源详情加载Handler
 */
class CarInfoHandler extends Handler {

	final CheyuanxiangxiActivity activity;

	CarInfoHandler(CheyuanxiangxiActivity activity) {
		this.activity = activity;
	}

	/**
	 * Message 100 is what TruckInfoLoaderRunnable sends when its detail request ends, whether or
	 * not it succeeded.
	 */
	public void handleMessage(Message msg) {
		if (activity.destroyed || AppUtils.showSystemAlert(activity)) {}
		else if (msg.what == 100) {
			activity.progressDialog.dismiss();
			// Null truckInfo means the load failed. The truck object is rebuilt from it only on
			// success.
			if (activity.truckInfo != null) {
				activity.truck = new CheYuanTruck(activity.truckInfo.getId(), activity.truckInfo.getStartPlace(),
						activity.truckInfo.getDestination(), activity.truckInfo.getPhone(), activity.truckInfo.getContactName(),
						activity.truckInfo.getTruckType(), activity.truckInfo.getState());
				activity.truck.setLicensePlate(activity.truckInfo.getLicensePlate());
				activity.truck.setPosition(activity.truckInfo.getPosition());
				activity.truck.setLoad(activity.truckInfo.getLoad());
				activity.truck.setLength(activity.truckInfo.getLength());
				activity.showTruckDetail();
			} else {
				Toast.makeText(activity, "加载失败，请重试", Toast.LENGTH_LONG)
						.show();
			}
		}
	}

}
