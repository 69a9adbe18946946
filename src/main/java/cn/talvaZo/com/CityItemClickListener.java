/*
 * Handles a tap on a city in the second-level grid. It shows the city's name on the level-two
 * button, loads that city's child places from the database into the district grid, and saves the
 * city as the start place at depth 2 in preferences. A later district tap replaces it at depth 3.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

class CityItemClickListener implements AdapterView.OnItemClickListener{
	private final TingCheChangActivity activity;
    CityItemClickListener(TingCheChangActivity activity)
    {
        this.activity = activity;
    }
	public void onItemClick(AdapterView<?> av, View arg1, int pos, long id)
	{
		ListItem listItem = (ListItem)activity.cities.get(pos);
		activity.levelTwoButton.setText(listItem.getValue());
		// Only a real city, not the placeholder label, closes both grids and resets the district
		// button to its default text.
		if(!activity.levelTwoButton.getText().equals("城市"))
		{
			activity.gridTwo.setVisibility(View.GONE);
			activity.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg_other);
			activity.gridThree.setVisibility(View.GONE);
			activity.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg);
			activity.levelThreeButton.setText("区县");
		}
		activity.districts = PlaceQuery.queryChildPlacesPlain(listItem.getLabel(),activity.database);
		if(activity.districts.size()==0)
		{

		}
		activity.startId=listItem.getLabel();
		activity.depth=2;
		activity.prefs.saveStartRecord(activity.className, activity.startId, activity.depth+"");
		activity.districtAdapter = new PlaceAdapter(activity,activity.districts);
		activity.gridThree.setAdapter(activity.districtAdapter);
	}

}
