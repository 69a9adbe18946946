package cn.talvaZo.com;

import android.view.KeyEvent;
import android.view.View;

/**
 * Runs the registration check when Enter is pressed in the phone field.
 */
class EnterKeyListener implements View.OnKeyListener {
	final InviteFriendsActivity activity;

	EnterKeyListener(InviteFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		// Only on ACTION_DOWN, so one press runs the check once.
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
			activity.checkRegistration();
		}
		return false;
	}
}
