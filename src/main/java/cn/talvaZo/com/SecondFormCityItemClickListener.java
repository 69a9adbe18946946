/*
 * Handles a tap in the start city grid. The city name goes on startCityButton and startCode
 * becomes the city's code. The start district grid is then rebuilt from the places queried under
 * that code. It is the start-side counterpart of CityItemClickListener5.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;

class SecondFormCityItemClickListener implements AdapterView.OnItemClickListener{
	
	
	SecondFormCityItemClickListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.scrollView.smoothScrollTo(0, 0);
		// position indexes startCities, which SecondFormProvinceItemClickListener refilled for the
		// chosen province.
		ListItem item=(ListItem)owner.startCities.get(position);
		owner.startCityButton.setText(item.getValue());
		// A chosen city resets the district label to its placeholder and closes both grids.
		if(!owner.startCityButton.getText().equals("城市")){
			owner.startCityGrid.setVisibility(View.GONE);
			owner.startCityButton.setBackgroundResource(R.drawable.btn_down_bg);
			owner.startDistrictGrid.setVisibility(View.GONE);
			owner.startDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
			owner.startDistrictButton.setText("区县");
		}
		owner.startCode=item.getLabel();
		if (owner.database == null || !owner.database.isOpen())
			owner.database=new PlaceDatabaseLoader(owner).getDatabase();
		// The old district list is emptied, then replaced by the new query result and wrapped in a
		// new adapter; SecondFormDistrictItemClickListener indexes this new list.
		if(owner.startDistricts != null && owner.startDistricts.size() > 0)
			owner.startDistricts.clear();
		owner.startDistricts=PlaceQuery.queryChildPlacesPlain(item.getLabel(), owner.database);
		owner.startDistrictAdapterView=new PlaceAdapter(owner, owner.startDistricts);
		owner.startDistrictGrid.setAdapter(owner.startDistrictAdapterView);
	}

}
