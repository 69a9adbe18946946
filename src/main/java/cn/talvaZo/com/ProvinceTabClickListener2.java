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
			activity.provinceGrid.setVisibility(0);
			activity.provinceButton.setBackgroundResource(R.drawable.bg_input_focused);
			
			activity.cityGrid.setVisibility(8);
			activity.cityButton.setBackgroundResource(R.drawable.input_selected);
			
			activity.countyGrid.setVisibility(8);
			activity.countyButton.setBackgroundResource(R.drawable.input_selected);
		}
		else{
			activity.provinceGrid.setVisibility(8);
			activity.provinceButton.setBackgroundResource(R.drawable.input_selected);
		}
	}
	
}
