/*
 * Handles a pick in the destination province list. It shows the province name, collapses all three
 * lists, resets the city and district labels and records the province as the destination at depth
 * 1. It then loads the province's non-zero child places as destCities and rebuilds the city
 * adapter, which the city item listener later indexes.
 */
package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

class ProvinceItemClickListener3 implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	ProvinceItemClickListener3(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// arg2 is the list position; it must index destProvinces in the same order as the adapter.
		ListItem item = (ListItem) activity.destProvinces.get(arg2);
		activity.destProvinceButton.setText(item.getValue());

		// The branch is skipped only when the picked value is itself the placeholder text. The
		// city list below is rebuilt in both cases.
		if (!activity.destProvinceButton.getText().equals("省份")) {

			activity.destProvinceGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.down);

			activity.destCityGrid.setVisibility(View.GONE);
			activity.destCityButton.setBackgroundResource(R.drawable.down_);

			activity.destDistrictGrid.setVisibility(View.GONE);
			activity.destDistrictButton.setBackgroundResource(R.drawable.down_);

			activity.destCityButton.setText("城市");
			activity.destDistrictButton.setText("区县");
			activity.destId = item.getLabel();
			activity.destDeep = 1;
			activity.prefs.saveDestRecord(activity.className, activity.destId, activity.destDeep + "");
			

		}
		activity.destCities = PlaceQuery.queryNonZeroChildPlaces(item
				.getLabel(), activity.database);
		activity.destCityAdapter = new PlaceAdapter(activity, activity.destCities);
		activity.destCityGrid.setAdapter(activity.destCityAdapter);

		// Logs the number of loaded cities at error level on every pick.
		Log.e("城市数量", activity.destCities.size()+"//////////");
	}
}
