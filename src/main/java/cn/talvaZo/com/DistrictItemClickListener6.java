/*
 * Applies a tapped destination district. It shows the district name, closes the district grid and
 * stores the district id at depth 3 as the destination, replacing the city-level record saved
 * earlier.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.ListItem;

/** 目的地区县列表项点击监听器 */
class DistrictItemClickListener6 implements AdapterView.OnItemClickListener {
    final HuoYuanSouSuoActivity activity;

    DistrictItemClickListener6(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
        // arg2 indexes destDistrictList, which CityItemClickListener7 fills when a city is picked.
        ListItem listItem = (ListItem) activity.destDistrictList.get(arg2);
        activity.destDistrictButton.setText(listItem.getValue());
        activity.destDistrictGrid.setVisibility(View.GONE);
        activity.destDistrictButton.setBackgroundResource(R.drawable.city_button_down);
        activity.destId = listItem.getLabel();
        activity.destDeep = 3;
        activity.preferences.saveDestRecord(activity.activityName, activity.destId, "" + activity.destDeep);
    }
}
