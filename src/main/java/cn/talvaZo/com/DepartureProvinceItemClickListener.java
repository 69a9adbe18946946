/*
 * Handles a tap in the destination province grid. It shows the province on addButton, collapses
 * all three grids and resets the city and district labels to their placeholders. It then loads the
 * province's child places from the place database into villageData, which backs a new adapter on
 * subRegionGrid. DepartureCityItemClickListener later indexes into that same villageData list.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

/**
 * Sets the destination province label and fills the destination city grid.
 *
 */
class DepartureProvinceItemClickListener implements AdapterView.OnItemClickListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    DepartureProvinceItemClickListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes cityData, the list behind the province grid.
        ListItem listItem = (ListItem) activity.cityData.get(i);
        activity.addButton.setText(listItem.getValue());

        // When a real province is chosen, the city and district labels go back to "城市" and "区县".
        // TogglePanelListener2 and ToggleThirdPanelListener test those placeholders to tell that
        // the later steps are still unchosen.
        if (!activity.addButton.getText().equals("省份")) {
            activity.regionGrid.setVisibility(View.GONE);
            activity.removeButton.setBackgroundResource(R.drawable.btn_place_active);

            activity.subRegionGrid.setVisibility(View.GONE);
            activity.removeButton.setBackgroundResource(R.drawable.btn_place_normal);

            activity.detailGrid.setVisibility(View.GONE);
            activity.clearButton.setBackgroundResource(R.drawable.btn_place_normal);

            activity.removeButton.setText("城市");
            activity.clearButton.setText("区县");
            activity.selectedCity = listItem.getLabel();
        }

        // A new loader opens the database on every tap. This step uses queryChildPlaces, while the
        // city step uses queryChildPlacesAlt.
        activity.database = new PlaceDatabaseLoader(activity).getDatabase();
        activity.villageData = PlaceQuery.queryChildPlaces(listItem.getLabel(), activity.database);

        activity.countyLoader = new PlaceAdapter(activity, activity.villageData);
        activity.subRegionGrid.setAdapter(activity.countyLoader);
        // Logs the number of cities found, at error level.
        Log.e("城市数量", activity.villageData.size() + "//////////");
    }

}
