/*
 * Applies a tapped destination province. It shows the province name, closes all three destination
 * grids, resets the city and district buttons to their placeholders and stores the province id at
 * depth 1. It then loads the province's cities into the city grid for the next step.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

/** 目的地省份列表项点击监听器 */
class ProvinceItemClickListener5 implements AdapterView.OnItemClickListener {
    final HuoYuanSouSuoActivity activity;

    ProvinceItemClickListener5(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
        ListItem listItem = (ListItem) activity.destProvinceList.get(arg2);
        activity.destProvinceButton.setText(listItem.getValue());
        // The reset and the saved destination apply only when the chosen name differs from the
        // placeholder 省份. The city list is reloaded in both cases.
        if (!activity.destProvinceButton.getText().equals("省份")) {
            activity.destProvinceGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.city_button_down);
            activity.destCityGrid.setVisibility(View.GONE);
            activity.destCityButton.setBackgroundResource(R.drawable.city_button_up);
            activity.destDistrictGrid.setVisibility(View.GONE);
            activity.destDistrictButton.setBackgroundResource(R.drawable.city_button_up);
            activity.destCityButton.setText("城市");
            activity.destDistrictButton.setText("区县");
            activity.destId = listItem.getLabel();
            activity.destDeep = 1;
            activity.preferences.saveDestRecord(activity.activityName, activity.destId, "" + activity.destDeep);
        }
        // The province id is the parent key. The new list replaces destCityList, which
        // CityItemClickListener7 indexes by position.
        activity.destCityList = PlaceQuery.queryNonZeroChildPlaces(listItem.getLabel(), activity.database);
        activity.destCityAdapter = new PlaceAdapter(activity, activity.destCityList);
        activity.destCityGrid.setAdapter(activity.destCityAdapter);
    }
}
