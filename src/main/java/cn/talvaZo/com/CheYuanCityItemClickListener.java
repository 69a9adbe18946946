package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.rallazo.PlaceAdapter;
import cn.quarivel.db.PlaceQuery;
import cn.obritor.com.ListItem;

/**
 * A city pick is saved as the selected region at level 2, and its districts are loaded into the
 * district grid.
 */
class CheYuanCityItemClickListener implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	CheYuanCityItemClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItem item = (ListItem) activity.cities.get(position);
		activity.cityTab.setText(item.getValue());
		// Picking a real city closes the city and district grids and resets the district tab to
		// its placeholder.
		if (!activity.cityTab.getText().equals("城市")) {
			activity.cityGrid.setVisibility(View.GONE);
			activity.cityTab.setBackgroundResource(2130837617);
			activity.districtGrid.setVisibility(View.GONE);
			activity.districtTab.setBackgroundResource(2130837616);
			activity.districtTab.setText("区县");
		}
		// 加载区县数据，设置区县适配器
		activity.districts = PlaceQuery.queryChildPlacesPlain(item.getLabel(), activity.database);
		if (activity.districts.size() == 0) {}
		activity.selectedId = item.getLabel();
		activity.level = 2;
		activity.recorder.saveRegion(activity.userNum, activity.selectedId, "" + activity.level);
		// An empty district list still gets an adapter, so the grid just shows nothing.
		activity.districtAdapter = new PlaceAdapter(activity, activity.districts);
		activity.districtGrid.setAdapter(activity.districtAdapter);
	}

}
