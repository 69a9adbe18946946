/*
 * OK handler for the district tab's "no province chosen" alert. It opens the province grid with
 * the focused background and closes the city and county grids. It does the same as
 * ProvinceDialogOkListener2, but is built from the district listener.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class ProvinceDialogFromDistrictOkListener implements DialogInterface.OnClickListener
{
	final DistrictTabClickListener2 parent;

	ProvinceDialogFromDistrictOkListener(DistrictTabClickListener2 parent)
	{
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		parent.activity.provinceGrid.setVisibility(View.VISIBLE);
		parent.activity.provinceButton.setBackgroundResource(R.drawable.bg_input_focused);

		parent.activity.cityGrid.setVisibility(View.GONE);
		parent.activity.cityButton.setBackgroundResource(R.drawable.input_selected);

		parent.activity.countyGrid.setVisibility(View.GONE);
		parent.activity.countyButton.setBackgroundResource(R.drawable.input_selected);
	}

}
