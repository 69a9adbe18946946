/*
 * Handles a tap in the district grid: it shows the district name, hides the grid, and saves the
 * district as the start place at depth 3, overwriting the city saved at depth 2.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class DistrictItemClickListener implements AdapterView.OnItemClickListener{
	private final TingCheChangActivity activity;
    DistrictItemClickListener(TingCheChangActivity activity)
    {
        this.activity = activity;
    }

	public void onItemClick(AdapterView<?> av, View arg1, int pos, long id)
	{
		ListItem listItem = (ListItem)activity.districts.get(pos);
		activity.levelThreeButton.setText(listItem.getValue());
		activity.gridThree.setVisibility(View.GONE);
		activity.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg_other);
		activity.startId=listItem.getLabel();
		activity.depth=3;
		activity.prefs.saveStartRecord(activity.className, activity.startId, activity.depth+"");
	}

}
