/*
 * Click handler for BianJiCheYuanActivity that opens WoDeCheYuanActivity. It passes usernum,
 * startid and destinationid from the activity's userNumber, fromCode and toCode, and uses a zoom
 * transition from API level 5 on. The current screen is not finished.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class OpenMyDriverOnClickListener implements View.OnClickListener{
	final BianJiCheYuanActivity activity;

	OpenMyDriverOnClickListener(BianJiCheYuanActivity parent){
		this.activity=parent;
	}
	@Override
	public void onClick(View v) {
		Intent intent=new Intent(activity,WoDeCheYuanActivity.class);
		intent.putExtra("usernum", activity.userNumber);
		intent.putExtra("startid", activity.fromCode);
		intent.putExtra("destinationid",activity.toCode);

		activity.startActivity(intent);
		if (Integer.valueOf(Build.VERSION.SDK) >= 5)
			activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);		
	}
}
