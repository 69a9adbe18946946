/*
 * Handles a tap in the start province grid. The province name goes on startProvinceButton2, the
 * city and district labels return to placeholders, and startCode becomes the province code.
 * startCities is then refilled from the place database under that code and bound through a new
 * adapter. SecondFormCityItemClickListener later indexes the refilled list.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;

class SecondFormProvinceItemClickListener implements AdapterView.OnItemClickListener{
	
	
	SecondFormProvinceItemClickListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.scrollView.smoothScrollTo(0, 0);
		
		// position indexes provinces, the list backing the start province grid.
		ListItem item=(ListItem)owner.provinces.get(position);
		owner.startProvinceButton2.setText(item.getValue());
		// a new province resets the city and district selections
		if(!owner.startProvinceButton2.getText().equals("省份")){
			owner.startProvinceGrid.setVisibility(View.GONE);
			owner.startCityButton.setBackgroundResource(R.drawable.btn_down_bg);
			owner.startCityGrid.setVisibility(View.GONE);
			owner.startCityButton.setBackgroundResource(R.drawable.btn_up_bg);
			owner.startDistrictGrid.setVisibility(View.GONE);
			owner.startDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
			owner.startCityButton.setText("城市");
			owner.startDistrictButton.setText("区县");
		}
		
		owner.startCode=item.getLabel();
		
		// Reopens the shared database if it is missing or closed, since the query needs an open
		// handle.
		if (owner.database == null || !owner.database.isOpen())
			owner.database=new PlaceDatabaseLoader(owner).getDatabase();
		// startCities must be non-null here: it is read for logging, then emptied and refilled in
		// place rather than replaced.
		Log.e("点击前citydata", owner.startCities.size()+"");
		if(owner.startCities != null && owner.startCities.size() > 0)
			owner.startCities.clear();
		
		owner.startCities.addAll(PlaceQuery.queryNonZeroChildPlaces(item.getLabel(), owner.database));
		Log.e("点击后citydata", owner.startCities.size()+"");
		// A new adapter wraps the refilled list; the surrounding log calls print the list size
		// before and after the refill.
		owner.startCityAdapterView = new PlaceAdapter(owner, owner.startCities);
		owner.startCityGrid.setAdapter(owner.startCityAdapterView);
		
		Log.e("城市数量", owner.startCities.size()+"//////////");
		
	}
}
