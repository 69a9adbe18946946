/*
 * Opens MessageDetailActivity for the truck's contact. It passes the viewer's imei as usernum, and
 * the detail's publisher id and linkman as the friend's phone and name.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class MessageDetailClickListener implements View.OnClickListener {

	final CheyuanxiangxiActivity activity;

	MessageDetailClickListener(CheyuanxiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Opens the chat with the truck's contact. detail must already be loaded.
		Intent intent = new Intent(activity, MessageDetailActivity.class);
		intent.putExtra("usernum", activity.imei);
		intent.putExtra("friendPhone", activity.detail.getPublisherId());
		intent.putExtra("friendName", activity.detail.getLinkman());
		activity.startActivity(intent);
	}

}
