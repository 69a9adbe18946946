/*
 * Applies a tapped start province, the first of the three start steps. It shows the name, closes
 * the start grids, resets the city and district buttons to their placeholders, saves the province
 * id at depth 1 and loads the province's cities into the city grid. The log lines record the saved
 * values and the number of cities.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

/** 出发地省份列表项点击监听器 */
class SearchProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final HuoYuanSouSuoActivity activity;

    SearchProvinceItemClickListener(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
        ListItem listItem = (ListItem) activity.startProvinceList.get(arg2);
        activity.startProvinceButton.setText(listItem.getValue());
        // The reset runs only when the name differs from 省份. startId, the saved record and the
        // city list are updated either way.
        if (!activity.startProvinceButton.getText().equals("省份")) {
            activity.startProvinceGrid.setVisibility(View.GONE);
            activity.startCityButton.setBackgroundResource(R.drawable.city_button_down);
            activity.startCityGrid.setVisibility(View.GONE);
            activity.startCityButton.setBackgroundResource(R.drawable.city_button_up);
            activity.startDistrictGrid.setVisibility(View.GONE);
            activity.startDistrictButton.setBackgroundResource(R.drawable.city_button_up);
            activity.startCityButton.setText("城市");
            activity.startDistrictButton.setText("区县");
        }
        // Choosing a province replaces any city or district id held before, so a search then
        // starts from the province.
        activity.startId = listItem.getLabel();
        activity.startDeep = 1;
        Log.i("errorclassName", activity.activityName);
        Log.i("errorstartid", activity.startId);
        Log.i("errorstartDeep", activity.startDeep + "");
        activity.preferences.saveStartRecord(activity.activityName, activity.startId, "" + activity.startDeep);
        // The province id is the parent key. The new list replaces startCityList, which
        // SearchCityItemClickListener indexes by position.
        activity.startCityList = PlaceQuery.queryNonZeroChildPlaces(listItem.getLabel(), activity.database);
        activity.startCityAdapter = new PlaceAdapter(activity, activity.startCityList);
        activity.startCityGrid.setAdapter(activity.startCityAdapter);
        Log.e("城市数量", activity.startCityList.size() + "//////////");
    }
}
