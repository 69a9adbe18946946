/*
 * Starts the search in CheyuanxinxiActivity from the chosen start and destination ids. A missing
 * destination becomes "0" and the search still runs. A start that is null, empty or "0" only shows
 * a toast.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

class SearchRouteClickListener implements View.OnClickListener {

	final CheYuanSouSuoActivity activity;

	SearchRouteClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Example: with no destination picked, destId is null here and goes out as "0". The start
		// id is checked separately and has no such default.
		if (activity.destId == null || activity.destId.length() == 0) {
			activity.destId = "0";
		}
		if (activity.startId == null || activity.startId.length() == 0
				|| activity.startId.equals("0")) {
			Toast.makeText(activity, "您还未选择出发地", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(activity, CheyuanxinxiActivity.class);
			intent.putExtra("usernum", activity.userNum);
			intent.putExtra("startid", activity.startId);
			intent.putExtra("destinationid", activity.destId);
			activity.startActivity(intent);

			if (Integer.valueOf(Build.VERSION.SDK) >= 5) {
				activity.overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}
		}
	}
}
