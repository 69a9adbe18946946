/*
 * Handles message 10 from the follow request. It hides the spinner, then shows success and hides
 * rootLayout when the reply string contains "1". Otherwise it shows failure, including when the
 * request left currentKey null.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

/**
 * 接收到关注的请求结果并判断是否成功
 *
 */
class FollowResultHandler3 extends Handler {

	final HuoyuanxinxiActivity activity;
	
	FollowResultHandler3(HuoyuanxinxiActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {

		if (msg.what == 10) {
			// The spinner is hidden before the destroyed and alert checks, so it stops even when
			// the rest is skipped.
			activity.loadingProgress.setVisibility(View.GONE);
			if (activity.destroyed) return;
			if (AppUtils.showSystemAlert(activity)) return;
			
			if (activity.currentKey != null) {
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
