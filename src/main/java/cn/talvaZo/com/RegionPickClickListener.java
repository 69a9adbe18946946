/*
 * Handles a tap on a start district cell. The district's value goes on the start district button
 * and the grid closes. The label becomes startId at depth 3 and is saved through saveStartPlace
 * under the activity's class name.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class RegionPickClickListener implements AdapterView.OnItemClickListener{
	final FaBuCheYuanActivity activity;
	RegionPickClickListener(FaBuCheYuanActivity faBuCheYuanActivity) {
		activity = faBuCheYuanActivity;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The position indexes startDistricts, so that list must match the adapter on the start
		// district grid.
		ListItem item = (ListItem) activity.startDistricts.get(position);
		activity.startDistrictButton.setText(item.getValue());
		activity.startDistrictGrid.setVisibility(View.GONE);
		activity.startDistrictButton.setBackgroundResource(R.drawable.blue_button_panel_background); 
		activity.startId = item.getLabel();
		activity.startDepth = 3;
		activity.prefs.saveStartPlace(activity.localClassName,  activity.startId, activity.startDepth + "");
	}

}
