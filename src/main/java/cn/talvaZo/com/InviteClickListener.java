/*
 * Click listener that opens InviteFriendsActivity, passing the web screen's imei value under the
 * usernum extra key.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class InviteClickListener implements View.OnClickListener{
	private final WapActivity activity;
    InviteClickListener(WapActivity activity)
    {
        this.activity = activity;
    }
	public void onClick(View v) {
		Intent intent = new Intent(activity,InviteFriendsActivity.class);
		intent.putExtra("usernum", activity.imei);
		activity.startActivity(intent);
	}

}
