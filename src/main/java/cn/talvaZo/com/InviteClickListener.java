package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class InviteClickListener implements View.OnClickListener{
	private final WapActivity a;
    InviteClickListener(WapActivity activity)
    {
        a = activity;
    }
	/**
	 * Opens InviteFriendsActivity, passing a.imei under the "usernum" key.
	 */
	public void onClick(View v) {
		Intent intent = new Intent(a,InviteFriendsActivity.class);
		intent.putExtra("usernum", a.imei);
		a.startActivity(intent);
	}

}
