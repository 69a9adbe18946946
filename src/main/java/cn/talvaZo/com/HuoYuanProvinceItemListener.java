package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;

/**
 * Picks from cityList: shows the name, resets the district label, and refills the district grid
 * with the children of that place.
 */
class HuoYuanProvinceItemListener implements AdapterView.OnItemClickListener {
    HuoYuanProvinceItemListener(BianJiHuoYuanActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
    	 activity.scrollView.smoothScrollTo(0, 0);
         ListItem item = (ListItem) activity.cityList.get(position);
         activity.fromCityButton.setText(item.getValue());
         // If the picked value equals the placeholder, the district label is kept.
         if (!activity.fromCityButton.getText().equals("城市")) {
             activity.fromCityGrid.setVisibility(View.GONE);
             activity.fromCityButton
                     .setBackgroundResource(R.drawable.tab_bg_selected);
             activity.fromDistrictGrid.setVisibility(View.GONE);
             activity.fromDistrictButton
                     .setBackgroundResource(R.drawable.tab_bg);
             activity.fromDistrictButton.setText("区县");
         }
         // selectedCode is overwritten by each finer pick.
         activity.selectedCode = item.getLabel();
         activity.database = (new PlaceDatabaseLoader(activity)).getDatabase();
         // The old list is emptied before the field is replaced with the query result.
         if (activity.districtList != null && activity.districtList.size() > 0)
             activity.districtList.clear();
         activity.districtList = PlaceQuery.queryChildPlacesPlain(
                 item.getLabel(), activity.database);
         activity.districtAdapter = new PlaceAdapter(activity,
                 activity.districtList);
         activity.fromDistrictGrid.setAdapter(activity.districtAdapter);
    }

    final BianJiHuoYuanActivity activity;
}
