/*
 * Handles a tap on the start-province grid. It shows the province, collapses all three grids, puts
 * the city and district buttons back to their placeholder texts, records the province as the start
 * place at depth 1 and loads its cities into the city grid.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;

class CheYuanProvinceItemClickListener implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	CheYuanProvinceItemClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItem item = (ListItem) activity.startProvinces.get(position);
		activity.startProvinceButton.setText(item.getValue());
		// The collapse and reset run only when the chosen value is not the placeholder 省份. The
		// start record and city list are updated either way.
		if (!activity.startProvinceButton.getText().equals("省份")) {
			activity.startProvinceGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.btn_place_active);
			activity.startCityGrid.setVisibility(View.GONE);
			activity.startCityButton.setBackgroundResource(R.drawable.btn_place_normal);
			activity.startDistrictGrid.setVisibility(View.GONE);
			activity.startDistrictButton.setBackgroundResource(R.drawable.btn_place_normal);
			activity.startCityButton.setText("城市");
			activity.startDistrictButton.setText("区县");
		}
		activity.startId = item.getLabel();
		activity.startDeep = 1;
		// Saved before the city query, so the record holds depth 1 as "1" even if the query finds
		// no cities.
		activity.prefs.saveStartRecord(activity.className, activity.startId, "" + activity.startDeep);
		// 加载地级市数据，设置地级市适配器
		activity.startCities = PlaceQuery.queryNonZeroChildPlaces(item.getLabel(), activity.database);
		activity.startCityAdapter = new PlaceAdapter(activity, activity.startCities);
		activity.startCityGrid.setAdapter(activity.startCityAdapter);
		Log.e("城市数量", activity.startCities.size() + "//////////");
	}

}
