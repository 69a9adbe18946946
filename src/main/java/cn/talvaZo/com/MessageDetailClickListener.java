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
		// Opens the chat with the truck's contact. truckInfo must already be loaded.
		Intent intent = new Intent(activity, MessageDetailActivity.class);
		intent.putExtra("usernum", activity.userNum);
		intent.putExtra("friendPhone", activity.truckInfo.getPhone());
		intent.putExtra("friendName", activity.truckInfo.getContactName());
		activity.startActivity(intent);
	}

}
