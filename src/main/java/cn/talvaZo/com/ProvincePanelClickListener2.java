/*
 * Toggles the destination city grid. While the province button still shows its placeholder, it
 * shows an alert instead. That alert's OK listener, ProvinceDialogOkListener, opens the province
 * grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class ProvincePanelClickListener2 implements View.OnClickListener{
	
	ProvincePanelClickListener2(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onClick(View v) {
		if(owner.destProvinceButton.getText().equals("省份")){
			new AlertDialog.Builder(owner)
			.setMessage("您还没有选择省份")
			.setPositiveButton("确定", new ProvinceDialogOkListener(this))
			.create().show();
		}else{
			// Opening the city grid closes the province and district grids so only one list shows
			// at a time; a tap while it is showing only closes it.
			if(!owner.destCityGrid.isShown()){
				owner.destCityGrid.setVisibility(View.VISIBLE);
				owner.destCityButton.setBackgroundResource(R.drawable.btn_down_bg);
				owner.destProvinceGrid.setVisibility(View.GONE);
				owner.destProvinceButton.setBackgroundResource(R.drawable.btn_up_bg);
				owner.destDistrictGrid.setVisibility(View.GONE);
				owner.destDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
			}else{
				owner.destCityGrid.setVisibility(View.GONE);
				owner.destCityButton.setBackgroundResource(R.drawable.btn_up_bg);
			}
		}
	}
}
