/*
 * Handles message 100 on the thread that created it: closes the progress dialog, then shows a
 * failure toast if reportExtra is null, or shows reportExtra and finishes the screen.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class JuBao2Handler extends Handler {
	final JuBao2Activity activity;
	JuBao2Handler(final JuBao2Activity activity){
		super();
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {

		if (msg.what == 100) {

			// Dismissed before the destroyed check, so the dialog closes even when the screen is
			// going away.
			activity.progressDialog.dismiss();
			if(activity.destroyed || AppUtils.showSystemAlert(activity))
				return;

			if(activity.reportExtra == null){
				Toast.makeText(activity, "举报失败，请重试。", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(activity, activity.reportExtra, Toast.LENGTH_SHORT).show();
				activity.finish();
			}


		}
	}
}
