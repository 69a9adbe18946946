/*
 * Handles a tap on a destination city cell. It shows the chosen city on the city button, collapses
 * the city and district grids, and resets the district button. It then loads that city's districts
 * from the local database into the district grid and saves the city as the destination at depth 2
 * in preferences.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;

class CityListItemClickListener implements AdapterView.OnItemClickListener{
	final FaBuCheYuanActivity activity;
	CityListItemClickListener( FaBuCheYuanActivity faBuCheYuanActivity) {
		activity = faBuCheYuanActivity;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Scrolls back to the top so the collapsed panels and buttons are in view after the pick.
		activity.scrollView.smoothScrollTo(0, 0);
		ListItem item = (ListItem) activity.destCities.get(position);
		activity.destCityButton.setText(item.getValue());
		// The panel changes are skipped only when the picked item's value is the city placeholder
		// text itself.
		if (!activity.destCityButton.getText().equals("城市")) {
			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.blue_button_panel_background);

			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.blue_button_background);
			activity.destDistrictButton.setText("区县");  
		}
		// Rebuilds the district list from the city's label, so destDistricts and the district grid
		// follow the latest city pick.
		activity.destDistricts = PlaceQuery.queryChildPlacesPlain(item.getLabel(), 
										activity.database); 
		
		if(activity.destDistricts.size()==0)
		{
			activity.destId = item.getLabel();
		}

		activity.destId = item.getLabel();
		// Depth 2 marks a city-level destination; province picks store 1 and district picks store
		// 3.
		activity.destDepth = 2;
		activity.prefs.saveDestRecord(activity.localClassName, activity.destId,
				activity.destDepth + "");
		activity.destDistrictAdapter = new PlaceAdapter(activity, activity.destDistricts);
		activity.destDistrictGrid.setAdapter(activity.destDistrictAdapter);
	}
		
}
