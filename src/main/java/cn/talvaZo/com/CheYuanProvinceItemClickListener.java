package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.CityAdapter;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;

/**
 * A province pick is saved as the selected region at level 1, and the city grid is reloaded from
 * the local database.
 */
class CheYuanProvinceItemClickListener implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	CheYuanProvinceItemClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItem item = (ListItem) activity.provinces.get(position);
		activity.provinceTab.setText(item.getValue());
		// Picking a real province closes the grids and resets the city and district tabs to their
		// placeholder labels.
		if (!activity.provinceTab.getText().equals("省份")) {
			activity.provinceGrid.setVisibility(View.GONE);
			activity.cityTab.setBackgroundResource(2130837617);
			activity.cityGrid.setVisibility(View.GONE);
			activity.cityTab.setBackgroundResource(2130837616);
			activity.districtGrid.setVisibility(View.GONE);
			activity.districtTab.setBackgroundResource(2130837616);
			activity.cityTab.setText("城市");
			activity.districtTab.setText("区县");
		}
		// The item's label is used as the region id and stored together with the level.
		activity.selectedId = item.getLabel();
		activity.level = 1;
		activity.recorder.saveRegion(activity.userNum, activity.selectedId, "" + activity.level);
		// 加载地级市数据，设置地级市适配器
		activity.cities = PlaceQuery.queryNonZeroChildPlaces(item.getLabel(), activity.database);
		activity.cityAdapter = new CityAdapter(activity, activity.cities);
		activity.cityGrid.setAdapter(activity.cityAdapter);
		Log.e("城市数量", activity.cities.size() + "//////////");
	}

}
