/*
 * Handles a tap on a destination district cell. The district's value goes on the district button
 * and the grid closes. The district label becomes destId at depth 3, the finest level, and is
 * saved to preferences under the activity's class name.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class DistrictListItemClickListener implements AdapterView.OnItemClickListener{
	final FaBuCheYuanActivity activity;
	DistrictListItemClickListener(FaBuCheYuanActivity faBuCheYuanActivity) {
		activity = faBuCheYuanActivity;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		ListItem item = (ListItem) activity.destDistricts.get(position);
		activity.destDistrictButton.setText(item.getValue());
		activity.destDistrictGrid.setVisibility(View.GONE);
		activity.destDistrictButton.setBackgroundResource(R.drawable.blue_button_panel_background);
		activity.destId = item.getLabel();
		activity.destDepth = 3;  
		activity.prefs.saveDestRecord(activity.localClassName, activity.destId,activity.destDepth + "");
	}

}
