/*
 * Starts CheyuanxinxiActivity for a tapped history entry. It passes the user number and the
 * entry's start and destination ids, then plays a left slide transition on API level 5 and up.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.MyCustom;

class RouteHistoryItemClickListener implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	RouteHistoryItemClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// position must index historyItems, which needs to match the adapter's order.
		MyCustom myCustom = (MyCustom) activity.historyItems.get(position);

		// These are the same three extra keys that SearchRouteClickListener sends, so both paths
		// start the activity the same way.
		Intent intent = new Intent(activity, CheyuanxinxiActivity.class);
		intent.putExtra("usernum", activity.userNum);
		intent.putExtra("startid", myCustom.getStartId());
		intent.putExtra("destinationid", myCustom.getDestId());

		activity.startActivity(intent);

		if (Integer.valueOf(Build.VERSION.SDK) >= 5) {
			activity.overridePendingTransition(R.anim.push_left_in,
					R.anim.push_left_out);
		}
	}
}
