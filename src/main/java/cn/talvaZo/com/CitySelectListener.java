/*
 * Handles a tap on an origin-city grid item. It writes the city's name to the city button. When
 * that name differs from the placeholder, it closes the city and county grids and puts back the
 * county placeholder. It then queries the counties for the city's code from the place database and
 * rebinds the county grid to a new adapter. The city code is stored in destCode, so a later county
 * pick overwrites it with a more specific code.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

class CitySelectListener implements AdapterView.OnItemClickListener {
    final LinesSettingsActivity activity;

    CitySelectListener(LinesSettingsActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
            int position, long id) {
        // 从城市列表中取出选中的条目
        cn.obritor.com.ListItem selected =
                (cn.obritor.com.ListItem) activity.fromCityData.get(position);
        activity.fromCityButton.setText(selected.getValue());

        if (!activity.fromCityButton.getText().equals("城市")) {
            activity.fromCityGrid.setVisibility(View.GONE);
            activity.fromCityButton.setBackgroundResource(R.drawable.btn_place_active);
            activity.fromCountyGrid.setVisibility(View.GONE);
            activity.fromCountyButton.setBackgroundResource(R.drawable.btn_place_normal);
            activity.fromCountyButton.setText("区县");
        }

        // 查询该城市下的区县列表
        activity.database = new PlaceDatabaseLoader(activity).getDatabase();
        activity.fromCountyData =
                PlaceQuery.queryChildPlacesAlt(selected.getLabel(), activity.database);

        if (activity.fromCountyData.size() == 0) {
        }

        activity.destCode = selected.getLabel();
        activity.fromCountyAdapter = new PlaceAdapter(activity, activity.fromCountyData);
        activity.fromCountyGrid.setAdapter(activity.fromCountyAdapter);
    }
}
