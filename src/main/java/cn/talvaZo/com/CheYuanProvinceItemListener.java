/*
 * Handles a tap in the origin province grid. It shows the chosen name, resets the city and
 * district tabs to their placeholder labels and sets fromCode to the province code. It then
 * refills the city grid with the child places returned by the non-zero query. Unlike the city
 * step, the existing fromCityList object is cleared and refilled in place, then wrapped in a new
 * adapter.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;

class CheYuanProvinceItemListener implements AdapterView.OnItemClickListener {
    CheYuanProvinceItemListener(BianJiCheYuanActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position,
            long id) {
    	 activity.scrollView.smoothScrollTo(0, 0);
         ListItem item = (ListItem) activity.fromProvinceList.get(position);
         activity.fromProvinceButton.setText(item.getValue());
         // When the picked value differs from "省份", all three grids close and the lower tabs
         // return to "城市" and "区县". CheYuanTabClickListener reads these labels to tell whether a
         // city has been picked.
         if (!activity.fromProvinceButton.getText().equals("省份")) {
             activity.fromProvinceGrid.setVisibility(View.GONE);
             activity.fromCityButton
                     .setBackgroundResource(R.drawable.tab_bg_selected);
             activity.fromCityGrid.setVisibility(View.GONE);
             activity.fromCityButton.setBackgroundResource(R.drawable.tab_bg);
             activity.fromDistrictGrid.setVisibility(View.GONE);
             activity.fromDistrictButton
                     .setBackgroundResource(R.drawable.tab_bg);
             activity.fromCityButton.setText("城市");
             activity.fromDistrictButton.setText("区县");
         }

         activity.fromCode = item.getLabel();
         if (activity.database == null || !activity.database.isOpen()) {
             activity.database = (new PlaceDatabaseLoader(activity)).getDatabase();
         }
         // fromCityList must already exist, because it is read here and then filled with addAll
         // rather than replaced.
         Log.e("点击前citydata", "" + activity.fromCityList.size());
         if (activity.fromCityList != null && activity.fromCityList.size() > 0) {
             activity.fromCityList.clear();
         }
         activity.fromCityList.addAll(PlaceQuery.queryNonZeroChildPlaces(
                 item.getLabel(), activity.database));

         Log.e("点击后citydata", "" + activity.fromCityList.size());
         activity.fromCityAdapter = new PlaceAdapter(activity,
                 activity.fromCityList);
         activity.fromCityGrid.setAdapter(activity.fromCityAdapter);
         Log.e("城市数量", activity.fromCityList.size() + "//////////");
    }

    final BianJiCheYuanActivity activity;
}
