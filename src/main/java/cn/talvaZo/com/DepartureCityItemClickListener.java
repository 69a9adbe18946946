/*
 * Handles a tap in the destination city grid. It shows the city on removeButton, closes the city
 * and district steps, and resets the district label. It then loads the city's child places into
 * streetData, which backs a new adapter on detailGrid. It reads villageData, which
 * DepartureProvinceItemClickListener fills, and DepartureDistrictItemClickListener later reads
 * streetData.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

/**
 * Sets the destination city label and fills the district grid.
 *
 */
class DepartureCityItemClickListener implements AdapterView.OnItemClickListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    DepartureCityItemClickListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes villageData, so that list must be the one behind the adapter
        // currently on subRegionGrid.
        ListItem listItem = (ListItem) activity.villageData.get(i);
        activity.removeButton.setText(listItem.getValue());

        // The reset is skipped when the placeholder "城市" itself is chosen. Putting "区县" back on
        // the district button keeps a district from an earlier city from showing.
        if (!activity.removeButton.getText().equals("城市")) {
            activity.subRegionGrid.setVisibility(View.GONE);
            activity.removeButton.setBackgroundResource(R.drawable.btn_place_active);

            activity.detailGrid.setVisibility(View.GONE);
            activity.clearButton.setBackgroundResource(R.drawable.btn_place_normal);

            activity.clearButton.setText("区县");
        }

        activity.database = new PlaceDatabaseLoader(activity).getDatabase();
        activity.streetData = PlaceQuery.queryChildPlacesAlt(listItem.getLabel(), activity.database);

        if (activity.streetData.size() == 0) {
        }

        // selectedCity takes the city label here, and a later district pick replaces it.
        activity.selectedCity = listItem.getLabel();
        activity.countyListener = new PlaceAdapter(activity, activity.streetData);
        activity.detailGrid.setAdapter(activity.countyListener);
    }
}
