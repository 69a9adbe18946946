/*
 * Handles a pick in PeiHuiShiChangActivity's city grid. The item's value goes on the city tab, the
 * grids collapse and the district tab is reset. The item's label is then used to query its child
 * places from the place database, and those places back a fresh adapter on the district grid.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

class CityItemClickListener10 implements android.widget.AdapterView.OnItemClickListener {
    final PeiHuiShiChangActivity activity;

    CityItemClickListener10(PeiHuiShiChangActivity peihuishichangactivity) {
        activity = peihuishichangactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // The city grid's positions index districtList, the list that ProvinceItemClickListener8
        // built for this grid.
        ListItem listitem = (ListItem) activity.districtList.get(i);
		activity.cityTab.setText(listitem.getValue());
		Log.e("tag11", listitem.getValue());
		if (activity.cityTab.getText().equals("城市") == false) {
			activity.cityGrid.setVisibility(View.GONE);
			activity.cityTab.setBackgroundResource(R.drawable.up_bg);
			activity.districtGrid.setVisibility(View.GONE);
			activity.districtTab.setBackgroundResource(R.drawable.tab_btn_bg);
			// Any earlier district choice is cleared, because the district list is about to be
			// rebuilt for the new city.
			activity.districtTab.setText("区县");
		}
		activity.database = new PlaceDatabaseLoader(activity)
				.getDatabase();
		// The result is stored as cityList, which DistrictItemClickListener8 indexes by position,
		// so the list and the grid's adapter must stay in step.
		activity.cityList = PlaceQuery.queryChildPlacesAlt(listitem.getLabel(),
				activity.database);
		if (activity.cityList.size() == 0) {
		}
		// selectedProvince holds this city's label until a district is picked.
		activity.selectedProvince = listitem.getLabel();
		activity.districtAdapter = new PlaceAdapter(activity,
				activity.cityList);
		activity.districtGrid.setAdapter(activity.districtAdapter);
    }
}
