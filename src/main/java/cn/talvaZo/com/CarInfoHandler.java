/*
 * Runs on the thread that created it. On message 100 from the detail loader, it dismisses the
 * progress dialog, turns the loaded detail into the activity's truck and binds the screen.
 * Messages that arrive after the activity is destroyed, or while AppUtils.showSystemAlert returns
 * true, are dropped.
 */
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

	public void handleMessage(Message msg) {
		if (activity.destroyed || AppUtils.showSystemAlert(activity)) {}
		else if (msg.what == 100) {
			activity.progressDialog.dismiss();
			// Null detail means the load failed. The truck object is rebuilt from it only on
			// success.
			if (activity.detail != null) {
				activity.truck = new CheYuanTruck(activity.detail.getId(), activity.detail.getStartPlace(),
						activity.detail.getDestPlace(), activity.detail.getTel(), activity.detail.getLinkman(),
						activity.detail.getCreateTime(), activity.detail.getInfo());
				// The constructor takes only the core fields. The VIP flag, located flag and
				// coordinates are copied with setters afterwards, before bindDetail runs.
				activity.truck.setVip(activity.detail.getVip());
				activity.truck.setLocated(activity.detail.getLocated());
				activity.truck.setLatitude(activity.detail.getLatitude());
				activity.truck.setLongitude(activity.detail.getLongitude());
				activity.bindDetail();
			} else {
				Toast.makeText(activity, "加载失败，请重试", Toast.LENGTH_LONG)
						.show();
			}
		}
	}

}
