/*
 * Handles what 100, the code ComplainRunnable sends after a submission: closes the progress
 * dialog, then shows a failure toast if reportSource is null, or shows reportSource and finishes.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class JuBaoHandler extends Handler {
	final JuBaoActivity activity;
	JuBaoHandler(final JuBaoActivity activity){
		super();
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {

		if (msg.what == 100) {

			// Dismissed before the isDestroyed check, so the dialog closes even when the screen is
			// going away.
			activity.progressDialog.dismiss();
			if(activity.isDestroyed || AppUtils.showSystemAlert(activity))
				return;

			if(activity.reportSource == null){
				Toast.makeText(activity, "举报失败，请重试。", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(activity, activity.reportSource, Toast.LENGTH_SHORT).show();
				activity.finish();
			}


		}
	}
}
