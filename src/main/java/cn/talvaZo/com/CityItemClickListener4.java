package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;

/**
 * Handles a destination city choice. It sets the destination to the city at level 2 and loads its
 * districts.
 */
class CityItemClickListener4 implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	CityItemClickListener4(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// arg2 must index cityItems, which the province listener rebuilds.
		ListItem item = (ListItem) activity.cityItems.get(arg2);

		activity.destCityTab.setText(item.getValue());

		if (!activity.destCityTab.getText().equals("城市")) {
			activity.destCityList.setVisibility(View.GONE);
			activity.destCityTab.setBackgroundResource(R.drawable.down);

			activity.destDistrictList.setVisibility(View.GONE);
			activity.destDistrictTab.setBackgroundResource(R.drawable.down_);
			// Any earlier district choice is cleared, because it belonged to another city.
			activity.destDistrictTab.setText("区县");
		}
		activity.districtItems = PlaceQuery.queryChildPlacesPlain(item.getLabel(), activity.placeDatabase);
		if(activity.districtItems.size()==0){
		}
		// Unlike the province handler, the destination is set even when the chosen entry is the
		// placeholder.
		activity.destinationId = item.getLabel();
		activity.destinationLevel = 2;
		activity.placeSelector.selectPlace(activity.placeSelectorKey, activity.destinationId, activity.destinationLevel + "");
		
		
		// districtItems may be empty. The list then just shows no rows.
		activity.districtAdapter = new PlaceAdapter(activity, activity.districtItems);
		activity.destDistrictList.setAdapter(activity.districtAdapter);
	}
}
