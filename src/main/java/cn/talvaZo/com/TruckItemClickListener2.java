/*
 * Opens the detail screen for a tapped truck row with a slide transition, passing the truck's id
 * and the user number.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.CheYuanTruck;

class TruckItemClickListener2 implements AdapterView.OnItemClickListener {

	final CheyuanxinxiActivity activity;

	TruckItemClickListener2(CheyuanxinxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is skipped and rows are read at position - 1, since the list has one leading
		// row. For example, tapping position 3 opens trucks.get(2).
		if (position != 0) {
			// The footer row has no truck behind it.
			if (view == activity.footerView) { return; }

			CheYuanTruck truck = (CheYuanTruck) activity.trucks.get(position - 1);
			if (truck != null) {
				Intent intent = new Intent(activity,
						CheyuanxiangxiActivity.class);
				intent.putExtra("id", truck.getId());
				intent.putExtra("imei", activity.userNum);
				activity.startActivity(intent);
				// Build.VERSION.SDK is a string, parsed here so the transition runs only on API
				// level 5 or above.
				if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
					activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
			}
		}
	}

}
