/*
 * Toggles the start province grid with no precondition. Opening it closes the city and district
 * grids and sets their buttons to btn_up_bg; a tap while the grid is showing just closes it.
 */
package cn.talvaZo.com;

import android.view.View;

class SecondFormProvincePanelClickListener implements View.OnClickListener{
	
	
	SecondFormProvincePanelClickListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;

	@Override
	public void onClick(View v) {
		// isShown reports whether the grid is visible on screen, and that decides which branch
		// runs.
		if(!owner.startProvinceGrid.isShown()){
			owner.startProvinceGrid.setVisibility(View.VISIBLE);
			owner.startProvinceButton2.setBackgroundResource(R.drawable.btn_down_bg);
			owner.startCityGrid.setVisibility(View.GONE);
			owner.startCityButton.setBackgroundResource(R.drawable.btn_up_bg);
			owner.startDistrictGrid.setVisibility(View.GONE);
			owner.startDistrictButton.setBackgroundResource(R.drawable.btn_up_bg);
		}else{
			owner.startProvinceGrid.setVisibility(View.GONE);
			owner.startProvinceButton2.setBackgroundResource(R.drawable.btn_up_bg);
		}
	}
	
}
