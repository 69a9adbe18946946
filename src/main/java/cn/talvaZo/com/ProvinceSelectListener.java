/*
 * Handles a tap on an origin-province grid item and resets the levels below it. After the province
 * name is written to its button, a name other than the placeholder closes all three grids and
 * marks the province button active. It also restores the city and county placeholder texts, so the
 * toggles' checks treat them as unchosen, and stores the province code in destCode. It then
 * queries that province's cities from the place database and binds a new adapter to the city grid.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

class ProvinceSelectListener implements AdapterView.OnItemClickListener {
    final LinesSettingsActivity activity;

    ProvinceSelectListener(LinesSettingsActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // 从省份列表中取出选中的条目
        cn.obritor.com.ListItem selected =
                (cn.obritor.com.ListItem) activity.fromProvinceData.get(position);
        activity.fromProvinceButton.setText(selected.getValue());

        if (!activity.fromProvinceButton.getText().equals("省份")) {
            activity.fromProvinceGrid.setVisibility(View.GONE);
            activity.fromProvinceButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.fromCityGrid.setVisibility(View.GONE);
            activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.fromCountyGrid.setVisibility(View.GONE);
            activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.fromCityButton.setText("城市");
            activity.fromCountyButton.setText("区县");
            // 保存所选省份的编码
            activity.destCode = selected.getLabel();
        }

        // 查询该省下的城市列表
        PlaceDatabaseLoader loader = new PlaceDatabaseLoader(activity);
        activity.database = loader.getDatabase();
        activity.fromCityData =
                PlaceQuery.queryChildPlaces(selected.getLabel(), activity.database);
        activity.fromCityAdapter = new PlaceAdapter(activity, activity.fromCityData);
        activity.fromCityGrid.setAdapter(activity.fromCityAdapter);
    }
}
