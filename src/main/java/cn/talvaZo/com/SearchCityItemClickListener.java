/*
 * Applies a tapped start city. It shows the city name, resets the district button, loads that
 * city's districts from the place database into the district grid and saves the city id at depth 2
 * as the start record.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

/** 出发地城市列表项点击监听器 */
class SearchCityItemClickListener implements AdapterView.OnItemClickListener {
    final HuoYuanSouSuoActivity activity;

    SearchCityItemClickListener(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
        // arg2 indexes startCityList, which SearchProvinceItemClickListener rebuilds on each
        // province pick.
        ListItem listItem = (ListItem) activity.startCityList.get(arg2);
        activity.startCityButton.setText(listItem.getValue());
        // The name is set before this check, so the check sees the tapped item's value.
        if (!activity.startCityButton.getText().equals("城市")) {
            activity.startCityGrid.setVisibility(View.GONE);
            activity.startCityButton.setBackgroundResource(R.drawable.city_button_down);
            activity.startDistrictGrid.setVisibility(View.GONE);
            activity.startDistrictButton.setBackgroundResource(R.drawable.city_button_up);
            activity.startDistrictButton.setText("区县");
        }
        activity.startDistrictList = PlaceQuery.queryChildPlacesPlain(listItem.getLabel(), activity.database);
        if (activity.startDistrictList.size() == 0) {
        }
        // startId now holds a city id, so SearchButtonClickListener searches from the city unless
        // a district is picked afterwards.
        activity.startId = listItem.getLabel();
        activity.startDeep = 2;
        activity.preferences.saveStartRecord(activity.activityName, activity.startId, "" + activity.startDeep);
        activity.startDistrictAdapter = new PlaceAdapter(activity, activity.startDistrictList);
        activity.startDistrictGrid.setAdapter(activity.startDistrictAdapter);
    }
}
