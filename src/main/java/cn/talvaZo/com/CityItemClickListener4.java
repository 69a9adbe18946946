/*
 * Handles a pick in the destination city list. It puts the city on the city button, collapses the
 * city and district lists and resets the district label. It then loads the city's child places as
 * destDistricts, rebuilds the district adapter and records the city as the destination at depth 2
 * in prefs.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

class CityItemClickListener4 implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	CityItemClickListener4(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// arg2 must index destCities, which the province listener rebuilds.
		ListItem item = (ListItem) activity.destCities.get(arg2);

		activity.destCityButton.setText(item.getValue());

		// The test runs after setText, so it fails only when the picked item's own value is the
		// placeholder text, and then the lists keep their state.
		if (!activity.destCityButton.getText().equals("城市")) {
			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.down);

			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.down_);
			activity.destDistrictButton.setText("区县");
		}
		activity.destDistricts = PlaceQuery.queryChildPlacesPlain(item.getLabel(), activity.database);
		if(activity.destDistricts.size()==0){
		}
		activity.destId = item.getLabel();
		// destDeep is the level of destId: 1 for a province, 2 for a city and 3 for a district, as
		// set by the three item listeners.
		activity.destDeep = 2;
		activity.prefs.saveDestRecord(activity.className, activity.destId, activity.destDeep + "");
		
		
		// destDistricts may be empty. The list then just shows no rows.
		activity.destDistrictAdapter = new PlaceAdapter(activity, activity.destDistricts);
		activity.destDistrictGrid.setAdapter(activity.destDistrictAdapter);
	}
}
