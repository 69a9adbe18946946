/*
 * Starts WapActivity with the integer extra act set to 17. What that value selects is decided
 * inside WapActivity, so the two must agree.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class OpenWapClickListener implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	OpenWapClickListener(FaBuCheYuanActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, WapActivity.class);
        intent.putExtra("act", 17);
        activity.startActivity(intent);
	}

}
