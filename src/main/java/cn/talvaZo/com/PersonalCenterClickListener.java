/*
 * Opens PersonalCenterActivity for the truck's contact. It passes the detail's phone as the
 * profile user and the viewer's imei as usernum.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class PersonalCenterClickListener implements View.OnClickListener {

	final CheyuanxiangxiActivity activity;

	PersonalCenterClickListener(CheyuanxiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Only the contact name reacts. detail must be non-null here.
		switch (view.getId()) {
		case R.id.CheYuanXiangXiLinkmanText:
			Intent intent = new Intent(activity, PersonalCenterActivity.class);
			intent.putExtra("centerUser", activity.detail.getPhone());
			intent.putExtra("usernum", activity.imei);
			activity.startActivity(intent);
			break;
		}

	}

}
