package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

/**
 * Handles a tap in the city grid: shows the city, reloads the district grid from the city's label
 * and saves that label as the start record at depth 2.
 */
class CityItemClickListener implements AdapterView.OnItemClickListener{
	private final TingCheChangActivity a;
    CityItemClickListener(TingCheChangActivity activity)
    {
        a = activity;
    }
	public void onItemClick(AdapterView<?> av, View arg1, int pos, long id)
	{
		ListItem listItem = (ListItem)a.cities.get(pos);
		a.levelTwoButton.setText(listItem.getValue());
		// The grids close only when the shown text differs from the "城市" placeholder.
		if(!a.levelTwoButton.getText().equals("城市"))
		{
			a.gridTwo.setVisibility(View.GONE);
			a.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg_other);
			a.gridThree.setVisibility(View.GONE);
			a.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg);
			a.levelThreeButton.setText("区县");
		}
		// Districts are looked up by the city's label, not its displayed value.
		a.districts = PlaceQuery.queryChildPlacesPlain(listItem.getLabel(),a.database);
		if(a.districts.size()==0)
		{

		}
		a.startId=listItem.getLabel();
		a.depth=2;
		a.prefs.saveStartRecord(a.className, a.startId, a.depth+"");
		a.districtAdapter = new PlaceAdapter(a,a.districts);
		a.gridThree.setAdapter(a.districtAdapter);
	}

}
