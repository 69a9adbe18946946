/*
 * Receives message 10 after the follow request and hides the progress bar. Only a stored reply
 * containing "1" counts as success, which also hides the follow layout. A null reply or any other
 * text shows a failure toast.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class FollowResultHandler extends Handler {

	final CheyuanxinxiActivity activity;

	FollowResultHandler(CheyuanxinxiActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		// Messages are dropped once the activity is destroyed or a system alert is showing.
		if (activity.destroyed || AppUtils.showSystemAlert(activity)) {}
		else if (msg.what == 10) {
			activity.progressBar.setVisibility(View.GONE);
			if (activity.keyword != null) {
				if (activity.keyword.contains("1")) {
					Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT)
							.show();
					activity.layout.setVisibility(View.GONE);
				} else {
					Toast.makeText(activity, "关注失败", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(activity, "关注失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
