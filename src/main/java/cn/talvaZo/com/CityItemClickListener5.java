/*
 * Reacts to a tap in the destination city grid. It shows the chosen city on its button, records
 * the city's code as the destination, and fills the district grid with the places queried under
 * that code. It works on lists and views held by ChongFaCheYuanActivity, whose destCities list
 * ProvinceItemClickListener4 filled earlier.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;

class CityItemClickListener5 implements AdapterView.OnItemClickListener{
	
	
	
	CityItemClickListener5(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.scrollView.smoothScrollTo(0, 0);
		// position indexes destCities, the list behind the city grid's adapter, so the two must
		// stay in step.
		ListItem item=(ListItem)owner.destCities.get(position);
		owner.destCityButton.setText(item.getValue());
		// A chosen city resets the district button to its placeholder, since a district from an
		// earlier city no longer applies.
		if(!owner.destCityButton.getText().equals("城市")){
			owner.destCityGrid.setVisibility(View.GONE);
			owner.destCityButton.setBackgroundResource(R.drawable.btn_down_bg);
			owner.destDistrictGrid.setVisibility(View.GONE);
			owner.destDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
			owner.destDistrictButton.setText("区县");
		}
		// destCode now holds the city code; DistrictItemClickListener5 can later narrow it to a
		// district code.
		owner.destCode=item.getLabel();
		if (owner.database == null || !owner.database.isOpen())
			owner.database=new PlaceDatabaseLoader(owner).getDatabase();
		// The old list is emptied before the field points at the newly queried list, so an adapter
		// still bound to the old list shows no stale rows.
		if(owner.destDistricts != null && owner.destDistricts.size() > 0)
			owner.destDistricts.clear();
		owner.destDistricts=PlaceQuery.queryChildPlacesPlain(item.getLabel(), owner.database);
		owner.startDistrictAdapter=new PlaceAdapter(owner,owner.destDistricts);
		owner.destDistrictGrid.setAdapter(owner.startDistrictAdapter);
	}
}
