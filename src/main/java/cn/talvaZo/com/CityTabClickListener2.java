/*
 * Toggles the city grid. While the province button still shows its placeholder, an alert appears
 * instead, and its OK button opens the province grid. Otherwise a tap opens the city grid and
 * closes the other two, and a second tap closes it.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class CityTabClickListener2 implements View.OnClickListener
{
	final QiYeMingLuActivity activity;

	CityTabClickListener2(QiYeMingLuActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if(activity.provinceButton.getText().equals("省份")){
			new AlertDialog.Builder(activity).setMessage("您还没有选择省份").setPositiveButton("确定",new ProvinceDialogOkListener2(this)).create().show();
		}
		else{
			// isShown decides whether this tap opens or closes the grid.
			if(!activity.cityGrid.isShown()){
				activity.cityGrid.setVisibility(View.VISIBLE);
				activity.cityButton.setBackgroundResource(R.drawable.bg_input_focused);

				activity.provinceGrid.setVisibility(View.GONE);
				activity.provinceButton.setBackgroundResource(R.drawable.input_selected);

				activity.countyGrid.setVisibility(View.GONE);
				activity.countyButton.setBackgroundResource(R.drawable.input_selected);
			}
			else{
				activity.cityGrid.setVisibility(View.GONE);
				activity.cityButton.setBackgroundResource(R.drawable.input_selected);
			}

		}
	}
	
}
