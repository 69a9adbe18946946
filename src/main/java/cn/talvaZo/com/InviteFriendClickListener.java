/*
 * Dispatches clicks on the invite-friend screen by view id. The cancel button closes the activity.
 */
package cn.talvaZo.com;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 此类为邀请好友按钮点击事件监听器
 */
class InviteFriendClickListener implements OnClickListener {

	final YaoQingHaoYouActivity activity;

	InviteFriendClickListener(YaoQingHaoYouActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Ids not listed fall to default and are ignored.
		switch (v.getId()) {
		// 当按钮被点击的时候执行
		case R.id.btn_all_cancel:
			activity.finish();
			break;
		case R.id.mBtn_all_sure:

			break;
		case R.id.mEdt_return_price:
			if (activity.phoneEdit.getText() == null) {

			}
			break;
		default:
			break;
		}
	}

}
