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
	private final TingCheChangActivity a;

	RegionItemClickListener(TingCheChangActivity activity) {
		a = activity;
	}

	public void onItemClick(AdapterView<?> av, View arg1, int pos, long id) {
		ListItem listItem = (ListItem) a.provinces.get(pos);
		a.levelOneButton.setText(listItem.getValue());
		a.gridOne.setVisibility(View.GONE);
		a.levelOneButton.setBackgroundResource(R.drawable.selector_without_bg_other);
		a.gridTwo.setVisibility(View.GONE);
		a.levelTwoButton.setBackgroundResource(R.drawable.selector_without_bg);
		a.gridThree.setVisibility(View.GONE);
		a.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg);
		a.levelTwoButton.setText("城市");
		a.levelThreeButton.setText("区县");
		a.startId = listItem.getLabel();
		a.depth = 1;
		a.prefs.saveStartRecord(a.className, a.startId, a.depth + "");
		a.cities = PlaceQuery.queryNonZeroChildPlaces(a.startId, a.database);
		a.cityAdapter = new PlaceAdapter(a, a.cities);
		a.gridTwo.setAdapter(a.cityAdapter);
	}
}
