/*
 * Toggles the start district grid after checking the province and city choices through their
 * button texts. A missing choice raises an alert. Its OK listener, SecondFormCityDialogOkListener
 * or SecondFormCityProvinceDialogOkListener, reaches the activity through this object's owner
 * field and opens the grid that needs a choice.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class SecondFormDistrictPanelClickListener implements View.OnClickListener{
	
	
	
	SecondFormDistrictPanelClickListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onClick(View v) {
		// A province chosen without a city asks for the city; neither chosen asks for the
		// province; every other combination reaches the toggle.
		if(!owner.startProvinceButton2.getText().equals("省份")
				&& owner.startCityButton.getText().equals("城市")){
			new AlertDialog.Builder(owner).setMessage("您还没有选择城市")
			.setPositiveButton("确定", new SecondFormCityDialogOkListener(this))
			.create().show();
		}else if(owner.startProvinceButton2.getText().equals("省份")
				&& owner.startCityButton.getText().equals("城市")){
			new AlertDialog.Builder(owner).setMessage("您还没有选择省份")
			.setPositiveButton("确定", new SecondFormCityProvinceDialogOkListener(this))
			.create().show();
		}else{
			// The first tap opens the district grid and closes the province and city grids; a tap
			// while it is showing closes it again.
			if(!owner.startDistrictGrid.isShown()){
				owner.startDistrictGrid.setVisibility(View.VISIBLE);
				owner.startDistrictButton.setBackgroundResource(R.drawable.btn_down_bg);
				owner.startProvinceGrid.setVisibility(View.GONE);
				owner.startProvinceButton2.setBackgroundResource(R.drawable.btn_up_bg);
				owner.startCityGrid.setVisibility(View.GONE);
				owner.startCityButton.setBackgroundResource(R.drawable.btn_up_bg);
			}else{
				owner.startDistrictGrid.setVisibility(View.GONE);
				owner.startDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
			}
		}
	}
	

	
}
