/*
 * Handles a tap on the start-city grid. It shows the chosen city, collapses the city and district
 * grids, resets the district button, records the city as the start place at depth 2 and loads its
 * districts into the district grid. It reads and changes the same CheYuanSouSuoActivity
 * start-place fields as the province and district listeners.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;

class CheYuanCityItemClickListener implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	CheYuanCityItemClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItem item = (ListItem) activity.startCities.get(position);
		activity.startCityButton.setText(item.getValue());
		// The collapse and reset run only when the chosen value is not the placeholder 城市. The
		// start record and district list are updated either way.
		if (!activity.startCityButton.getText().equals("城市")) {
			activity.startCityGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.btn_place_active);
			activity.startDistrictGrid.setVisibility(View.GONE);
			activity.startDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
			activity.startDistrictButton.setText("区县");
		}
		// 加载区县数据，设置区县适配器
		activity.startDistricts = PlaceQuery.queryChildPlacesPlain(item.getLabel(), activity.database);
		if (activity.startDistricts.size() == 0) {}
		activity.startId = item.getLabel();
		activity.startDeep = 2;
		// The record is saved on every tap, with depth 2 written as the string "2".
		activity.prefs.saveStartRecord(activity.className, activity.startId, "" + activity.startDeep);
		activity.startDistrictAdapter = new PlaceAdapter(activity, activity.startDistricts);
		activity.startDistrictGrid.setAdapter(activity.startDistrictAdapter);
	}

}
