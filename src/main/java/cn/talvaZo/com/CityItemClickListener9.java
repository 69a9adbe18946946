/*
 * Handles a tap on the destination-city grid. The chosen item's value becomes the city button text
 * and its label becomes toCode. The city and district grids collapse, and the district grid is
 * refilled with that city's child places read from the place database. The database handle is kept
 * on the activity for reuse.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;

class CityItemClickListener9 implements AdapterView.OnItemClickListener {
    private final BianJiCheYuanActivity cityActivity;

    CityItemClickListener9(BianJiCheYuanActivity activity) {
        this.cityActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
     
    	cityActivity.scrollView.smoothScrollTo(0, 0); 
    	//确定目的地址
    	ListItem toCityItem = (ListItem)cityActivity.toCityList.get(position);
    	cityActivity.toCityButton.setText(toCityItem.getValue())
        ;
        // Compares against the literal "城市", so an item whose value is that text leaves the grids
        // as they are. Otherwise the district button is reset to "区县", because a district chosen
        // earlier belongs to the previous city.
        if(!(cityActivity.toCityButton.getText().equals("城市"))){
        	cityActivity.toCityGrid.setVisibility(View.GONE);
        	cityActivity.toCityButton.setBackgroundResource(R.drawable.spin_city_selector);
        	cityActivity.toDistrictGrid.setVisibility(View.GONE);
           	cityActivity.toDistrictButton.setBackgroundResource(R.drawable.spin_block_selector);
        	cityActivity.toDistrictButton.setText("区县");
        }
        
           
        cityActivity.toCode = toCityItem.getLabel();
        
        PlaceDatabaseLoader databaseLoader = new PlaceDatabaseLoader(cityActivity);
        // A new handle is fetched only when none is stored or the stored one was closed.
        if (cityActivity.database == null || !cityActivity.database.isOpen()) {
            cityActivity.database = databaseLoader.getDatabase();
        }
        // Empties the old list object before the field is pointed at the new query result.
        if (cityActivity.toDistrictList != null && cityActivity.toDistrictList.size() > 0) {
        	cityActivity.toDistrictList.clear();
        }
        cityActivity.toDistrictList = PlaceQuery.queryChildPlacesPlain(toCityItem.getLabel(), cityActivity.database);
        cityActivity.toDistrictAdapter = new PlaceAdapter(cityActivity, cityActivity.toDistrictList);
        cityActivity.toDistrictGrid.setAdapter(cityActivity.toDistrictAdapter);
    } 

}
