/*
 * Handles a tap in the county grid. It shows the county on its button, closes the grid, and
 * records the county's label as the selection at level 3, the deepest level. The selection is
 * saved the same way the province and city listeners save theirs.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class DistrictItemClickListener9 implements AdapterView.OnItemClickListener
{
	final QiYeMingLuActivity activity;

	DistrictItemClickListener9(QiYeMingLuActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		ListItem item=(ListItem)activity.counties.get(position);
		activity.countyButton.setText(item.getValue());
		activity.countyGrid.setVisibility(View.GONE);
		activity.countyButton.setBackgroundResource(R.drawable.bg_input_focused);
		
		activity.selectedId=item.getLabel();
		activity.selectedLevel=3;
		activity.preferences.saveStartRecord(activity.className, activity.selectedId, activity.selectedLevel+"");
	}
	
}
