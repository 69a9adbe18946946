/*
 * Toggles the county grid, but only once both province and city are chosen. The choice is judged
 * by whether each button still shows its placeholder text. A missing city raises an alert whose OK
 * opens the city grid; a missing province raises one whose OK opens the province grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class DistrictTabClickListener2 implements View.OnClickListener
{
	final QiYeMingLuActivity activity;

	DistrictTabClickListener2(QiYeMingLuActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if(!activity.provinceButton.getText().equals("省份") && activity.cityButton.getText().equals("城市")){
			new AlertDialog.Builder(activity).setMessage("您还没有选择城市").setPositiveButton("确定",new CityDialogOkListener2(this)).create().show();
		}else if(activity.provinceButton.getText().equals("省份") && activity.cityButton.getText().equals("城市")){
			new AlertDialog.Builder(activity).setMessage("您还没有选择省份").setPositiveButton("确定",new ProvinceDialogFromDistrictOkListener(this)).create().show();
		}else{
			// Opening the county grid closes the other two grids; a second tap closes it.
			if(!activity.countyGrid.isShown()){
				activity.countyGrid.setVisibility(View.VISIBLE);
				activity.countyButton.setBackgroundResource(R.drawable.bg_input_focused);

				activity.provinceGrid.setVisibility(View.GONE);
				activity.provinceButton.setBackgroundResource(R.drawable.input_selected);

				activity.cityGrid.setVisibility(View.GONE);
				activity.cityButton.setBackgroundResource(R.drawable.input_selected);
			}
			else{
				activity.countyGrid.setVisibility(View.GONE);
				activity.countyButton.setBackgroundResource(R.drawable.input_selected);
			}

		}
	}

}
