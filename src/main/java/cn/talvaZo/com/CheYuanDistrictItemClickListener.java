package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

/**
 * A district pick is the deepest level, 3. It closes the district grid and saves the district as
 * the selected region.
 */
class CheYuanDistrictItemClickListener implements AdapterView.OnItemClickListener {

	final CheYuanSouSuoActivity activity;

	CheYuanDistrictItemClickListener(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItem item = (ListItem) activity.districts.get(position);
		activity.districtTab.setText(item.getValue());
		activity.districtGrid.setVisibility(View.GONE);
		activity.districtTab.setBackgroundResource(2130837617);
		activity.selectedId = item.getLabel();
		activity.level = 3;
		activity.recorder.saveRegion(activity.userNum, activity.selectedId, "" + activity.level);
	}

}
