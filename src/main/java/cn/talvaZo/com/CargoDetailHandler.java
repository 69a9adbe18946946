/*
 * Runs on the UI thread when CargoDetailLoader sends message 100. It dismisses the loading dialog,
 * then, unless the screen is destroyed or AppUtils.showSystemAlert returns true, binds the views
 * from infoMap or shows a retry toast when infoMap is null.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class CargoDetailHandler extends Handler {
	final WoDeHuoYuanXinXiXiangQingActivity activity;

	CargoDetailHandler(WoDeHuoYuanXinXiXiangQingActivity parent) {
		this.activity = parent;
	}

	public void handleMessage(Message msg) {
		if (msg.what == 100) {
			activity.loadingDialog.dismiss();
			if(!activity.destroyed&&!AppUtils.showSystemAlert(activity)){
				if (activity.infoMap != null) {
					activity.bindViews();
				} else {
					Toast.makeText(activity, "加载出错，请重试", Toast.LENGTH_LONG)
							.show();
				}
			}
			
		}
	}
}
