/*
 * Handles two messages for ChongFaCheYuanActivity. Message 100 follows the settings load and binds
 * the form and its region pickers. Message 50 follows a publish attempt, shows the outcome and
 * closes the screen on success.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class DuplicateCheYuanHandler extends Handler {

	final ChongFaCheYuanActivity activity;

	DuplicateCheYuanHandler(ChongFaCheYuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.destroyed || AppUtils.showSystemAlert(activity)) {}
		else {
			if (msg.what == 100) {
				activity.loadDialog.dismiss();
				// A null settings means the load failed, so none of the bind steps run.
				if (activity.settings != null) {
					activity.bindViewsAndLoadRegions();
					activity.bindPublishListeners();
					activity.bindStartRegionListeners();
					activity.bindDestRegionListeners();
					activity.initFormFields();
				} else {
					Toast.makeText(activity, "加载失败，请重试", Toast.LENGTH_LONG)
							.show();
				}
			}
			if (msg.what == 50) {
				activity.publishDialog.dismiss();
				// A null reply, or any reply containing "0", counts as failure. For example, "1"
				// succeeds and finishes the activity, while "10" fails.
				if (activity.publishResult == null || activity.publishResult.contains("0")) {
					Toast.makeText(activity, "发布失败", Toast.LENGTH_SHORT)
							.show();
				} else {
					Toast.makeText(activity, "发布成功", Toast.LENGTH_SHORT)
							.show();
					activity.finish();
				}
			}
		}
	}

}
