/*
 * Sends the homepage user to HuoYuanSouSuoActivity when userStatus is "1". Otherwise it shows a
 * toast and opens PersonalInfoActivity with isEdit set to true.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.widget.Toast;

import cn.dorvoza.com.Callback;

class HuoYuanSearchNavigator implements Callback {
	final HomepageActivity activity;

	HuoYuanSearchNavigator(HomepageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete() {
		Intent intent = new Intent();
		intent.putExtra("usernum", activity.userName);
		// userStatus must be non-null here, or equals cannot be called.
		if (activity.userStatus.equals("1")) {
			intent.setClass(activity, HuoYuanSouSuoActivity.class);
		} else {
			Toast.makeText(activity, "本功能需要完善资料才能使用", Toast.LENGTH_LONG)
					.show();
			intent.putExtra("isEdit", true);
			intent.setClass(activity, PersonalInfoActivity.class);
		}
		activity.startActivity(intent);
	}
}
