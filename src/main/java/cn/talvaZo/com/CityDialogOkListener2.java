/*
 * OK handler for the district tab's "no city chosen" alert. It opens the city grid with the
 * focused background and closes the province and county grids, taking the user straight to the
 * missing choice.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.view.View;

class CityDialogOkListener2 implements DialogInterface.OnClickListener
{
	final DistrictTabClickListener2 parent;

	CityDialogOkListener2(DistrictTabClickListener2 parent)
	{
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		parent.activity.cityGrid.setVisibility(View.VISIBLE);
		parent.activity.cityButton.setBackgroundResource(R.drawable.bg_input_focused);

		parent.activity.provinceGrid.setVisibility(View.GONE);
		parent.activity.provinceButton.setBackgroundResource(R.drawable.input_selected);

		parent.activity.countyGrid.setVisibility(View.GONE);
		parent.activity.countyButton.setBackgroundResource(R.drawable.input_selected);
	}

}
