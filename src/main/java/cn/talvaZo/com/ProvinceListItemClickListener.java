/*
 * Handles a tap on a destination province cell. The name goes on the province button, the city and
 * district buttons fall back to their placeholders, and all grids close. The province becomes
 * destId at depth 1 in preferences, and the city grid is refilled with that province's children
 * from the local database.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;

class ProvinceListItemClickListener implements AdapterView.OnItemClickListener{
	final FaBuCheYuanActivity activity;
	ProvinceListItemClickListener(FaBuCheYuanActivity faBuCheYuanActivity) {
		activity = faBuCheYuanActivity;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		activity.scrollView.smoothScrollTo(0, 0);
		ListItem item = (ListItem) activity.destProvinces.get(position);
		activity.destProvinceButton.setText(item.getValue());
		// Resetting the panels and saving happen only when the picked value differs from the
		// province placeholder, but the city list is reloaded either way.
		if (!activity.destProvinceButton.getText().equals("省份")) {
			activity.destProvinceGrid.setVisibility(View.GONE);

			activity.destCityButton.setBackgroundResource(R.drawable.blue_button_panel_background);

			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.blue_button_background);

			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.blue_button_background);

			// Clearing the lower-level texts forces DistrictButtonClickListener to demand a new
			// city before districts can open.
			activity.destCityButton.setText("城市");
			activity.destDistrictButton.setText("区县");
			activity.destId = item.getLabel();
			activity.destDepth = 1;
			activity.prefs.saveDestPlace(activity.localClassName, activity.destId, activity.destDepth + "");
		}
		// This list is what CityListItemClickListener indexes by position, so destCities and the
		// city grid's adapter must stay in step.
		activity.destCities = PlaceQuery.queryNonZeroChildPlaces(item.getLabel(),
				activity.database);
		activity.destCityAdapter = new PlaceAdapter(activity, activity.destCities);
		activity.destCityGrid.setAdapter(activity.destCityAdapter);
		// Logs the number of cities loaded at error level.
		Log.e("城市数量", activity.destCities.size() + "//////////");
	}

}
