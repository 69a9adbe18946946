/*
 * Fills the second level of the origin picker. A tap makes the entry's code the current originId
 * and replaces originDistricts with that place's children, so HuoYuanCityItemListener later picks
 * from the new list.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;

/**
 * Picks from originCities: shows the name, resets the district label, and refills the district grid
 * with the children of that place.
 */
class HuoYuanProvinceItemListener implements AdapterView.OnItemClickListener {
    HuoYuanProvinceItemListener(BianJiHuoYuanActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
    	 activity.scrollView.smoothScrollTo(0, 0);
         ListItem item = (ListItem) activity.originCities.get(position);
         activity.originCityButton.setText(item.getValue());
         // If the picked value equals "城市" itself, the grids and district label stay as they were.
         // Any other name closes both grids and resets the district tab.
         if (!activity.originCityButton.getText().equals("城市")) {
             activity.originCityGrid.setVisibility(View.GONE);
             activity.originCityButton
                     .setBackgroundResource(R.drawable.tab_bg_selected);
             activity.originDistrictGrid.setVisibility(View.GONE);
             activity.originDistrictButton
                     .setBackgroundResource(R.drawable.tab_bg);
             activity.originDistrictButton.setText("区县");
         }
         // originId is overwritten by each finer pick.
         activity.originId = item.getLabel();
         // The place database is reopened only when the handle is missing or closed.
         if (activity.databaseHandle == null || !activity.databaseHandle.isOpen())
             activity.databaseHandle = (new PlaceDatabaseLoader(activity)).getDatabase();
         // The old list is cleared and then replaced by a new one. A new PlaceAdapter is set so
         // the grid shows the new list.
         if (activity.originDistricts != null && activity.originDistricts.size() > 0)
             activity.originDistricts.clear();
         activity.originDistricts = PlaceQuery.queryChildPlacesPlain(
                 item.getLabel(), activity.databaseHandle);
         activity.originDistrictAdapter = new PlaceAdapter(activity,
                 activity.originDistricts);
         activity.originDistrictGrid.setAdapter(activity.originDistrictAdapter);
    }

    final BianJiHuoYuanActivity activity;
}
