/*
 * Handles a tap in the origin province grid, the first of three chained selectors. The chosen
 * province's value goes on its button. Unless that value equals the "省份" placeholder, the three
 * grids close and the city and county buttons go back to "城市" and "区县", which drops choices made
 * under the previous province. The province is then saved as the start point at depth 1, and its
 * cities are loaded into countyData, which backs the city grid and which CityItemClickListener8
 * reads on the next tap.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

class ProvinceItemClickListener7 implements AdapterView.OnItemClickListener {
    final LingDanZhuanXianActivity activity;

    ProvinceItemClickListener7(LingDanZhuanXianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ListItem item = (ListItem)this.activity.provinceData.get(position);
        this.activity.fromProvinceButton.setText(item.getValue());
        if(!this.activity.fromProvinceButton.getText().equals("省份")) {
            this.activity.fromProvinceGrid.setVisibility(View.GONE);
            this.activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_active);
            this.activity.fromCityGrid.setVisibility(View.GONE);
            this.activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            this.activity.fromCountyGrid.setVisibility(View.GONE);
            this.activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
            this.activity.fromCityButton.setText("城市");
            this.activity.fromCountyButton.setText("区县");
        }

        this.activity.startId = item.getLabel();
        this.activity.startDeep = 1;
        this.activity.preferenceHelper.saveStartRecord(this.activity.activityName, this.activity.startId, this.activity.startDeep + "");
        this.activity.countyData = PlaceQuery.queryCities(item.getLabel(), this.activity.database);
        this.activity.fromCityAdapter = new PlaceAdapter(this.activity, this.activity.countyData);
        this.activity.fromCityGrid.setAdapter(this.activity.fromCityAdapter);
        Log.e("城市数量", this.activity.countyData.size() + "//////////");
    }
}
