/*
 * Applies a tapped destination city. It shows the city name, resets the district button, loads
 * that city's districts from the local place database into the district grid, and records the city
 * id at depth 2 as the destination in preferences.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

/** 目的地城市列表项点击监听器 */
class CityItemClickListener7 implements AdapterView.OnItemClickListener {
    final HuoYuanSouSuoActivity activity;

    CityItemClickListener7(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
        // arg2 indexes destCityList, which ProvinceItemClickListener5 rebuilds whenever a
        // destination province is picked.
        ListItem listItem = (ListItem) activity.destCityList.get(arg2);
        activity.destCityButton.setText(listItem.getValue());
        if (!activity.destCityButton.getText().equals("城市")) {
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.city_button_down);
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.city_button_up);
            activity.destDistrictButton.setText("区县");
        }
        // The city id from getLabel is the parent key for the district query.
        activity.destDistrictList = PlaceQuery.queryChildPlacesPlain(listItem.getLabel(), activity.database);
        if (activity.destDistrictList.size() == 0) {
        }
        activity.destId = listItem.getLabel();
        // Depth counts the level of the chosen place: 1 for a province, 2 for a city and 3 for a
        // district, matching the other item listeners.
        activity.destDeep = 2;
        // Saved before any district is chosen, so a city-level destination stays recorded until
        // DistrictItemClickListener6 overwrites it with depth 3.
        activity.preferences.saveDestRecord(activity.activityName, activity.destId, "" + activity.destDeep);
        activity.destDistrictAdapter = new PlaceAdapter(activity, activity.destDistrictList);
        activity.destDistrictGrid.setAdapter(activity.destDistrictAdapter);
    }
}
