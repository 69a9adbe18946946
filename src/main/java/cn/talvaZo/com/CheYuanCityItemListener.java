/*
 * Handles a tap in the origin city grid. It shows the chosen name on the city tab and makes the
 * city code the current fromCode. It then reloads the district grid with that city's children from
 * the local place database.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;

class CheYuanCityItemListener implements AdapterView.OnItemClickListener {
    CheYuanCityItemListener(BianJiCheYuanActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
    	  activity.scrollView.smoothScrollTo(0, 0);
          ListItem item = (ListItem) activity.fromCityList.get(position);
          activity.fromCityButton.setText(item.getValue());
          // If the picked item's own value is "城市", the grids keep their state. Any other name
          // closes the city and district grids and resets the district tab to "区县".
          if (!activity.fromCityButton.getText().equals("城市")) {
              activity.fromCityGrid.setVisibility(View.GONE);
              activity.fromCityButton
                      .setBackgroundResource(R.drawable.tab_bg_selected);
              activity.fromDistrictGrid.setVisibility(View.GONE);
              activity.fromDistrictButton
                      .setBackgroundResource(R.drawable.tab_bg);
              activity.fromDistrictButton.setText("区县");
          }
          // fromCode now holds the city code in place of the province code, and a later district
          // pick replaces it again.
          activity.fromCode = item.getLabel();
          // The database is reopened only when the handle is missing or has been closed.
          if (activity.database == null || !activity.database.isOpen()) {
              activity.database = (new PlaceDatabaseLoader(activity)).getDatabase();
          }
          if (activity.fromDistrictList != null
                  && activity.fromDistrictList.size() > 0) {
              activity.fromDistrictList.clear();
          }
          activity.fromDistrictList = PlaceQuery.queryChildPlacesPlain(
                  item.getLabel(), activity.database);
          activity.fromDistrictAdapter = new PlaceAdapter(activity,
                  activity.fromDistrictList);
          activity.fromDistrictGrid.setAdapter(activity.fromDistrictAdapter);
    }

    final BianJiCheYuanActivity activity;
}
