/*
 * Handles a pick in the destination district list. It shows the district name, closes the list and
 * records the district as the destination at depth 3, the deepest level the item listeners set.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class DistrictItemClickListener4 implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	DistrictItemClickListener4(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// arg2 indexes destDistricts, which the city listener replaces along with the adapter, so
		// the two stay in step.
		ListItem item = (ListItem) activity.destDistricts.get(arg2);
		activity.destDistrictButton.setText(item.getValue());

		activity.destDistrictGrid.setVisibility(View.GONE);
		activity.destDistrictButton.setBackgroundResource(R.drawable.down);

		activity.destId = item.getLabel();
		activity.destDeep = 3;
		activity.prefs.saveDestRecord(activity.className, activity.destId, activity.destDeep + "");
	}
}
