package cn.talvaZo.com;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 手机号输入监听:手动输入(逐个字符增删)的号码不再算作选中的联系人;
 * 选联系人或通话记录时整段写入号码,不受影响。
 */
class PhoneTextWatcher implements TextWatcher {

	final InviteFriendsActivity activity;

	PhoneTextWatcher(InviteFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (Math.abs(count - before) == 1 && (count == 0 || before == 0)) {
			this.activity.contactPicked = false;
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
