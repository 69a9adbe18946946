/*
 * Applies a tapped start district. It shows the district name, closes the district grid and stores
 * the district id at depth 3 as the start, overwriting the city-level record.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.ListItem;

/** 出发地区县列表项点击监听器 */
class SearchDistrictItemClickListener implements AdapterView.OnItemClickListener {
    final HuoYuanSouSuoActivity activity;

    SearchDistrictItemClickListener(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
        // arg2 indexes startDistrictList, which SearchCityItemClickListener fills when a city is
        // picked.
        ListItem listItem = (ListItem) activity.startDistrictList.get(arg2);
        activity.startDistrictButton.setText(listItem.getValue());
        activity.startDistrictGrid.setVisibility(View.GONE);
        activity.startDistrictButton.setBackgroundResource(R.drawable.city_button_down);
        activity.startId = listItem.getLabel();
        activity.startDeep = 3;
        activity.preferences.saveStartRecord(activity.activityName, activity.startId, "" + activity.startDeep);
    }
}
