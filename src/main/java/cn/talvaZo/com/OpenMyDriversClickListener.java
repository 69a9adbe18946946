/*
 * Opens WoDeCheYuanActivity with the user number and the current start and destination ids as
 * extras. These are the same extras PublishResultHandler2 sends after a successful publish.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class OpenMyDriversClickListener implements View.OnClickListener{
	final FaBuCheYuanActivity activity;
	OpenMyDriversClickListener( FaBuCheYuanActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, WoDeCheYuanActivity.class);
        intent.putExtra("usernum", activity.userNum);
        intent.putExtra("startid", activity.startId);
        intent.putExtra("destinationid", activity.destId);
        activity.startActivity(intent);
        // Build.VERSION.SDK is a string, so it is parsed to an int. The zoom transition is applied
        // only on API level 5 or later, where overridePendingTransition exists.
        int version = Integer.valueOf(Build.VERSION.SDK);
        if (version >=  5) {
            activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
	}

}
