/*
 * Toggles the province grid. No earlier choice is needed, so unlike the city and county tabs this
 * one never shows an alert. Opening it closes the city and county grids and resets their
 * backgrounds; a second tap closes it.
 */
package cn.talvaZo.com;

import android.view.View;

class ProvinceTabClickListener2 implements View.OnClickListener
{
	final QiYeMingLuActivity activity;

	ProvinceTabClickListener2(QiYeMingLuActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if(!activity.provinceGrid.isShown()){
			activity.provinceGrid.setVisibility(View.VISIBLE);
			activity.provinceButton.setBackgroundResource(R.drawable.bg_input_focused);
			
			activity.cityGrid.setVisibility(View.GONE);
			activity.cityButton.setBackgroundResource(R.drawable.input_selected);
			
			activity.countyGrid.setVisibility(View.GONE);
			activity.countyButton.setBackgroundResource(R.drawable.input_selected);
		}
		else{
			activity.provinceGrid.setVisibility(View.GONE);
			activity.provinceButton.setBackgroundResource(R.drawable.input_selected);
		}
	}
	
}
