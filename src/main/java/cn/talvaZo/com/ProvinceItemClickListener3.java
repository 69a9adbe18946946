package cn.talvaZo.com;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.CityAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

/**
 * Handles a destination province choice. It resets the city and district choices and reloads the
 * cities.
 */
class ProvinceItemClickListener3 implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	ProvinceItemClickListener3(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// arg2 is the list position; it must index provinceItems in the same order as the adapter.
		ListItem item = (ListItem) activity.provinceItems.get(arg2);
		activity.destProvinceTab.setText(item.getValue());

		// Picking the placeholder entry skips the reset and the selection, but the cities are
		// still reloaded below.
		if (!activity.destProvinceTab.getText().equals("省份")) {

			activity.destProvinceList.setVisibility(View.GONE);
			activity.destCityTab.setBackgroundResource(R.drawable.down);

			activity.destCityList.setVisibility(View.GONE);
			activity.destCityTab.setBackgroundResource(R.drawable.down_);

			activity.destDistrictList.setVisibility(View.GONE);
			activity.destDistrictTab.setBackgroundResource(R.drawable.down_);

			// The lower tabs go back to their placeholders, so stale city or district names are
			// not kept.
			activity.destCityTab.setText("城市");
			activity.destDistrictTab.setText("区县");
			// The label holds the place id. Level 1 is a province, 2 a city and 3 a district.
			activity.destinationId = item.getLabel();
			activity.destinationLevel = 1;
			// The level is passed as a string, for example 1 becomes "1".
			activity.placeSelector.selectPlace(activity.placeSelectorKey, activity.destinationId, activity.destinationLevel + "");
			

		}
		// The label is used as the parent id of the cities to load.
		activity.cityItems = PlaceQuery.queryNonZeroChildPlaces(item
				.getLabel(), activity.placeDatabase);
		// A new adapter replaces the old one, so the city list always matches the chosen province.
		activity.cityAdapter = new CityAdapter(activity, activity.cityItems);
		activity.destCityList.setAdapter(activity.cityAdapter);

		Log.e("城市数量", activity.cityItems.size()+"//////////");
	}
}
