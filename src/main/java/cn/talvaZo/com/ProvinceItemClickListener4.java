/*
 * Handles a tap in the destination province grid. It shows the province on its button, resets the
 * city and district labels, and sets destCode to the province code. It then refills the city grid
 * from the place database. The cities land in destCities, which CityItemClickListener5 later
 * indexes by grid position.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;

class ProvinceItemClickListener4 implements AdapterView.OnItemClickListener{
	
	
	ProvinceItemClickListener4(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		owner.scrollView.smoothScrollTo(0, 0);
		
		// position indexes destProvinces, the list backing the province grid.
		ListItem item=(ListItem)owner.destProvinces.get(position);
		owner.destProvinceButton.setText(item.getValue());
		
		// a new province resets the city and district selections
		if(!owner.destProvinceButton.getText().equals("省份")){
			owner.destProvinceGrid.setVisibility(View.GONE);
			owner.destCityButton.setBackgroundResource(R.drawable.btn_down_bg);
			owner.destCityGrid.setVisibility(View.GONE);
			owner.destCityButton.setBackgroundResource(R.drawable.btn_up_bg);
			owner.destDistrictGrid.setVisibility(View.GONE);
			owner.destDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
			owner.destCityButton.setText("城市");
			owner.destDistrictButton.setText("区县");
		}
		
		// destCode holds the province code until a city or district is picked.
		owner.destCode=item.getLabel();
		
		// Reopens the shared place database if it was never opened or has been closed, since the
		// query below needs an open handle.
		if (owner.database == null || !owner.database.isOpen())
			owner.database=new PlaceDatabaseLoader(owner).getDatabase();
		
		// destCities is emptied and refilled in place rather than replaced, so it must already be
		// non-null; the size check only skips a needless clear.
		if(owner.destCities != null && owner.destCities.size() > 0)
			owner.destCities.clear();
		
		// The query is keyed on the province code from getLabel, and a new PlaceAdapter is bound
		// so the grid shows the refilled list.
		owner.destCities.addAll(PlaceQuery.queryNonZeroChildPlaces(item.getLabel(), owner.database));
		owner.startCityAdapter = new PlaceAdapter(owner, owner.destCities);
		owner.destCityGrid.setAdapter(owner.startCityAdapter);
		
		// Logs the city count at error level on every tap.
		Log.e("城市数量", owner.destCities.size()+"//////////");
		
	}
}
