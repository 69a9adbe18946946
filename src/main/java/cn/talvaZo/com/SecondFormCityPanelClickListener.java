/*
 * Toggles the start city grid once a start province is chosen. While startProvinceButton2 still
 * shows its placeholder, it raises an alert instead. That alert's OK handler,
 * SecondFormProvinceDialogOkListener, opens the province grid.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

class SecondFormCityPanelClickListener implements View.OnClickListener{

	
	SecondFormCityPanelClickListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onClick(View v) {
		if(owner.startProvinceButton2.getText().equals("省份")){
			new AlertDialog.Builder(owner).setMessage("您还没有选择省份")
			.setPositiveButton("确定", new SecondFormProvinceDialogOkListener(this))
			.create().show();
		}else{
			// Opening closes the province and district grids and sets their buttons to btn_up_bg;
			// a tap while the city grid is showing only closes it.
			if(!owner.startCityGrid.isShown()){
				owner.startCityGrid.setVisibility(View.VISIBLE);
				owner.startCityButton.setBackgroundResource(R.drawable.btn_down_bg);
				owner.startProvinceGrid.setVisibility(View.GONE);
				owner.startProvinceButton2.setBackgroundResource(R.drawable.btn_up_bg);
				owner.startDistrictGrid.setVisibility(View.GONE);
				owner.startDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
			}else{
				owner.startCityGrid.setVisibility(View.GONE);
				owner.startCityButton.setBackgroundResource(R.drawable.btn_up_bg);
			}
		}
	}
	
}
