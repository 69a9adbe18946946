/*
 * Handles a tap in the departure city grid. It shows the city on sortButton, collapses the city
 * and district grids, and resets the district label. It then loads the city's child places into
 * countyDataList, which backs a new adapter on countyGrid. It reads cityDataList, filled when a
 * departure province is tapped.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

/**
 * Sets the city label and fills the district grid from the selected city.
 *
 */
class OriginCityItemClickListener implements AdapterView.OnItemClickListener {

    /** Parent Activity */
    final LogisticsYellowPageActivity activity;

    OriginCityItemClickListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Get the list item based on the selected position.
        ListItem listItem = (ListItem) activity.cityDataList.get(i);
        activity.sortButton.setText(listItem.getValue());

        // The reset is skipped when the placeholder "城市" itself is chosen. Setting "区县" back keeps
        // a district from an earlier city from showing.
        if (!activity.sortButton.getText().equals("城市")) {
            activity.cityGrid.setVisibility(View.GONE);
            activity.sortButton.setBackgroundResource(R.drawable.btn_place_active);

            activity.countyGrid.setVisibility(View.GONE);
            activity.filterButton.setBackgroundResource(R.drawable.btn_place_normal);

            activity.filterButton.setText("区县");
        }

        activity.database = new PlaceDatabaseLoader(activity).getDatabase();
        activity.countyDataList = PlaceQuery.queryChildPlacesAlt(listItem.getLabel(), activity.database);

        if (activity.countyDataList.size() == 0) {
        }

        // selectedProvince takes the city label, so SearchClickListener2 sends the most specific
        // departure place chosen as startid.
        activity.selectedProvince = listItem.getLabel();
        activity.cityListener = new PlaceAdapter(activity, activity.countyDataList);
        activity.countyGrid.setAdapter(activity.cityListener);
    }
}
