/*
 * Handles a tap in the origin city grid, whose list countyData holds the cities
 * ProvinceItemClickListener7 loaded for the chosen province. The chosen city's value goes on the
 * city button, the city and county grids close, and the county button returns to its "区县"
 * placeholder. The city's child places are then queried from the database into cityData, which
 * backs the new county adapter and which DistrictItemClickListener7 reads on the next tap.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

class CityItemClickListener8 implements AdapterView.OnItemClickListener {
    final LingDanZhuanXianActivity activity;

    CityItemClickListener8(LingDanZhuanXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ListItem item = (ListItem)this.activity.countyData.get(position);
        this.activity.fromCityButton.setText(item.getValue());
        if(!this.activity.fromCityButton.getText().equals("城市")) {
            this.activity.fromCityGrid.setVisibility(View.GONE);
            this.activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_active);
            this.activity.fromCountyGrid.setVisibility(View.GONE);
            this.activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
            this.activity.fromCountyButton.setText("区县");
        }

        this.activity.cityData = PlaceQuery.queryChildPlacesPlain(item.getLabel(), this.activity.database);
        if(this.activity.cityData.size() == 0) {
            ;
        }

        this.activity.startId = item.getLabel();
        // Depth 2 marks a city-level start, between the 1 saved for a province and the 3 saved for
        // a county; saveStartRecord receives it as a string, so the stored value is "2".
        this.activity.startDeep = 2;
        this.activity.preferenceHelper.saveStartRecord(this.activity.activityName, this.activity.startId, this.activity.startDeep + "");
        this.activity.fromCountyAdapter = new PlaceAdapter(this.activity, this.activity.cityData);
        this.activity.fromCountyGrid.setAdapter(this.activity.fromCountyAdapter);
    }
}
