package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

/**
 * Handles a tap in the district grid. The district label replaces the city as startId, and depth
 * becomes 3.
 */
class DistrictItemClickListener implements AdapterView.OnItemClickListener{
	private final TingCheChangActivity a;
    DistrictItemClickListener(TingCheChangActivity activity)
    {
        a = activity;
    }

	public void onItemClick(AdapterView<?> av, View arg1, int pos, long id)
	{
		ListItem listItem = (ListItem)a.districts.get(pos);
		a.levelThreeButton.setText(listItem.getValue());
		a.gridThree.setVisibility(View.GONE);
		a.levelThreeButton.setBackgroundResource(R.drawable.selector_without_bg_other);
		a.startId=listItem.getLabel();
		a.depth=3;
		// depth is saved as a string, e.g. "3".
		a.prefs.saveStartRecord(a.className, a.startId, a.depth+"");
	}

}
