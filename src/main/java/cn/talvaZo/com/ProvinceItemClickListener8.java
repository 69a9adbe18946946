/*
 * Handles a pick in PeiHuiShiChangActivity's province grid. The province tab takes the item's
 * value, and the lower-level tabs and grids are reset. The item's label is used to load its child
 * places into districtList, which then backs a new adapter on the city grid. The label is also
 * stored as selectedProvince, where a later city or district pick overwrites it.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

class ProvinceItemClickListener8 implements android.widget.AdapterView.OnItemClickListener {
    final PeiHuiShiChangActivity activity;

    ProvinceItemClickListener8(PeiHuiShiChangActivity peihuishichangactivity) {
        activity = peihuishichangactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        ListItem listitem = (ListItem) activity.provinceList.get(i);
        activity.provinceTab.setText(listitem.getValue());
		// Unless the chosen value is the placeholder 省份, the city and district tabs go back to
		// their placeholders. CityClickListener2 then treats them as unchosen.
		if (activity.provinceTab.getText().equals("省份") == false) {
			activity.provinceGrid.setVisibility(View.GONE);
			activity.cityTab.setBackgroundResource(R.drawable.up_bg);
			activity.cityGrid.setVisibility(View.GONE);
			activity.cityTab.setBackgroundResource(R.drawable.tab_btn_bg);
			activity.districtGrid.setVisibility(View.GONE);
			activity.districtTab.setBackgroundResource(R.drawable.tab_btn_bg);
			activity.cityTab.setText("城市");
			activity.districtTab.setText("区县");
		}
		activity.selectedProvince = listitem.getLabel();
		// The previous database handle is closed before a new one is opened for this query.
		if (activity.database != null) {
			activity.database.close();
		}
		activity.database = new PlaceDatabaseLoader(activity)
				.getDatabase();
		activity.districtList = PlaceQuery.queryChildPlaces(listitem.getLabel(),
				activity.database);
		activity.cityAdapter = new PlaceAdapter(activity,
				activity.districtList);
		activity.cityGrid.setAdapter(activity.cityAdapter);
		Log.e("城市数量", activity.districtList.size() + "//////////");
    }
}
