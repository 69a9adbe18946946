package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

/**
 * Sets menu text and fills the city grid.
 *
 */
class OriginProvinceItemClickListener implements AdapterView.OnItemClickListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    OriginProvinceItemClickListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Display the selected province on its button
        ListItem listItem = (ListItem) activity.cityData.get(i);
        activity.toggleAreaButton.setText(listItem.getValue());

        // Only collapse the grids and reset the labels if displayed item is a valid province
        if (!activity.toggleAreaButton.getText().equals("省份")) {
            activity.provinceGrid.setVisibility(View.GONE);
            activity.toggleAreaButton.setBackgroundResource(R.drawable.btn_place_active);

            activity.cityGrid.setVisibility(View.GONE);
            activity.sortButton.setBackgroundResource(R.drawable.btn_place_normal);

            activity.countyGrid.setVisibility(View.GONE);
            activity.filterButton.setBackgroundResource(R.drawable.btn_place_normal);

            activity.sortButton.setText("城市");
            activity.filterButton.setText("区县");
        }

        activity.selectedProvince = listItem.getLabel();

        // Query the database to find the province's cities
        activity.database = new PlaceDatabaseLoader(activity).getDatabase();
        activity.cityDataList = PlaceQuery.queryChildPlaces(listItem.getLabel(), activity.database);

        // Set the results of the previous query to the city grid
        activity.cityLoader = new PlaceAdapter(activity, activity.cityDataList);
        activity.cityGrid.setAdapter(activity.cityLoader);

        Log.e("城市数量", activity.cityDataList.size() + "//////////");
    }
}
