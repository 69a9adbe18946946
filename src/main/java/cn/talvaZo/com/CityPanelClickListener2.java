/*
 * Toggles the destination district grid, first checking that a province and a city have been
 * picked by comparing the button texts with their placeholders. A missing choice shows an alert
 * instead. Its OK listener, CityDialogOkListener or CityProvinceDialogOkListener, reaches the
 * activity through this object's owner field and opens the grid where the user must choose.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class CityPanelClickListener2 implements View.OnClickListener{
	
	
	
	CityPanelClickListener2(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onClick(View v) {
		// If the province is chosen but the city still shows its placeholder, ask for the city; if
		// both show placeholders, ask for the province; any other combination falls through to the
		// toggle.
		if(!owner.destProvinceButton.getText().equals("省份")
				&& owner.destCityButton.getText().equals("城市")){
			new AlertDialog.Builder(owner).setMessage("您还没有选择城市")
			.setPositiveButton("确定", new CityDialogOkListener(this))
			.create().show();
		}else if(owner.destProvinceButton.getText().equals("省份")
				&& owner.destCityButton.getText().equals("城市")){
			new AlertDialog.Builder(owner).setMessage("您还没有选择省份")
			.setPositiveButton("确定", new CityProvinceDialogOkListener(this))
			.create().show();
		}else{
			// isShown is false while the grid is hidden, so the first tap opens it and closes the
			// other two grids, and the next tap closes it.
			if(!owner.destDistrictGrid.isShown()){
				owner.destDistrictGrid.setVisibility(View.VISIBLE);
				owner.destDistrictButton.setBackgroundResource(R.drawable.btn_down_bg);
				owner.destProvinceGrid.setVisibility(View.GONE);
				owner.destProvinceButton.setBackgroundResource(R.drawable.btn_up_bg);
				owner.destCityGrid.setVisibility(View.GONE);
				owner.destCityButton.setBackgroundResource(R.drawable.btn_up_bg);
			}else{
				owner.destDistrictGrid.setVisibility(View.GONE);
				owner.destDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
			}
		}
	}
	
}
