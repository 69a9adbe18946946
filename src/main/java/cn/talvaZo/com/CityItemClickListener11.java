/*
 * Handles a tap in the city grid. It shows the chosen city, closes the city grid and resets the
 * county choice, records the city as the selection at level 2, and loads that city's counties into
 * the county grid.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

class CityItemClickListener11 implements AdapterView.OnItemClickListener
{
	final QiYeMingLuActivity activity;

	CityItemClickListener11(QiYeMingLuActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		ListItem item=(ListItem)activity.cities.get(position);
		activity.cityButton.setText(item.getValue());
		// The grid closes and the county resets only when the chosen value differs from the city
		// placeholder text.
		if(!activity.cityButton.getText().equals("城市")){
			activity.cityGrid.setVisibility(View.GONE);
			activity.cityButton.setBackgroundResource(R.drawable.bg_input_focused);
			
			activity.countyGrid.setVisibility(View.GONE);
			activity.countyButton.setBackgroundResource(R.drawable.input_selected);
			activity.countyButton.setText("区县");
		}

		// The city's label serves as the parent id for the child lookup.
		activity.counties=PlaceQuery.queryChildPlacesPlain(item.getLabel(), activity.database);
		if(activity.counties.size()==0){
		}
		activity.selectedId=item.getLabel();
		activity.selectedLevel=2;
		// The id and the level, as text (here "2"), are stored under the activity's className.
		activity.preferences.saveStartRecord(activity.className, activity.selectedId, activity.selectedLevel+"");
		// A fresh adapter replaces the old one, so counties left from an earlier city are no
		// longer shown.
		activity.countyAdapter=new PlaceAdapter(activity,activity.counties);
		activity.countyGrid.setAdapter(activity.countyAdapter);
	}
	
}
