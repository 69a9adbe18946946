package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.quarivel.db.PlaceQuery;
import cn.rallazo.PlaceAdapter;

/**
 * Handles a tap in the province grid: shows the province, resets the lower levels, saves the
 * province label as the start record at depth 1 and fills the city grid.
 */
class RegionItemClickListener implements AdapterView.OnItemClickListener {
	private final TingCheChangActivity activity;

	RegionItemClickListener(TingCheChangActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> av, View arg1, int pos, long id) {
		ListItem listItem = (ListItem) activity.provinces.get(pos);
		activity.levelOneButton.setText(listItem.getValue());
		activity.gridOne.setVisibility(View.GONE);
		activity.levelOneButton.setBackgroundResource(R.drawable.selector_without_bg_other);
		activity.gridTwo.setVisibility(View.GONE);
		activity.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg);
		activity.gridThree.setVisibility(View.GONE);
		activity.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg);
		activity.levelTwoButton.setText("城市");
		activity.levelThreeButton.setText("区县");
		activity.startId = listItem.getLabel();
		activity.depth = 1;
		activity.prefs.saveStartRecord(activity.className, activity.startId, activity.depth + "");
		activity.cities = PlaceQuery.queryNonZeroChildPlaces(activity.startId, activity.database);
		activity.cityAdapter = new PlaceAdapter(activity, activity.cities);
		activity.gridTwo.setAdapter(activity.cityAdapter);
	}
}
