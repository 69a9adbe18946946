/*
 * Handles a tap on the start-district grid. It shows the district, closes the grid and records the
 * district as the start place at depth 3. The province listener writes depth 1 and the city
 * listener depth 2.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class CheYuanDistrictItemClickListener implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	CheYuanDistrictItemClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItem item = (ListItem) activity.startDistricts.get(position);
		activity.startDistrictButton.setText(item.getValue());
		activity.startDistrictGrid.setVisibility(View.GONE);
		activity.startDistrictButton.setBackgroundResource(R.drawable.btn_place_active);
		activity.startId = item.getLabel();
		activity.startDeep = 3;
		activity.prefs.saveStartRecord(activity.className, activity.startId, "" + activity.startDeep);
	}

}
