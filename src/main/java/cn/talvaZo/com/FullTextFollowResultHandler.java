/*
 * Handles message 10 from the full-text screen's follow request. It hides the spinner and, unless
 * the activity is destroyed or a system alert shows, reports the result. When currentKey contains
 * "1" it shows success and hides rootLayout; otherwise it shows failure.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class FullTextFollowResultHandler extends Handler {

	final HuoyuanxinxiFullTextActivity activity;
	
	FullTextFollowResultHandler(HuoyuanxinxiFullTextActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {

		if (msg.what == 10) {
			activity.loadingProgress.setVisibility(View.GONE);
			if (activity.destroyed) return;
			if (AppUtils.showSystemAlert(activity)) return;
			
			if (activity.currentKey != null) {
				// This is a containment test, so any reply holding the digit 1, such as "1" or
				// "10", counts as success.
				if (activity.currentKey.contains("1")) {
					Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT).show();
					activity.rootLayout.setVisibility(View.GONE);
				}else {
					Toast.makeText(activity, "关注失败", Toast.LENGTH_SHORT).show();
				}
			}else {
				Toast.makeText(activity, "关注失败", Toast.LENGTH_SHORT).show();
			}
		}
		
	}

}
