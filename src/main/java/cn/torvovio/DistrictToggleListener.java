/*
 * Click handler for the district button. It checks the province and city buttons for their
 * placeholder labels and either prompts for a missing level or toggles the district grid open or
 * closed.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.view.View;

import cn.talvaZo.com.R;

	class DistrictToggleListener implements View.OnClickListener{

		final CompanyInfoFragment fragment;
		
		DistrictToggleListener(CompanyInfoFragment fragment){
			this.fragment=fragment;
		}
		
		@Override
		public void onClick(View v) {
			
			// Province chosen but city still 城市: confirming the dialog opens the city grid through
			// CityAlertListener.
			if (!fragment.provinceButton.getText().equals("省份") && fragment.cityButton.getText().equals("城市")) {
				new AlertDialog.Builder(fragment.getActivity()).setMessage("您还没有选择城市")
						.setPositiveButton("确定", new CityAlertListener(this)).create().show();
			} else if (fragment.provinceButton.getText().equals("省份") && fragment.cityButton.getText().equals("城市")) {
				// Neither level chosen: confirming opens the province grid instead. If the
				// province shows 省份 but the city label is something other than 城市, neither prompt
				// fires and the toggle below runs.
				new AlertDialog.Builder(fragment.getActivity()).setMessage("您还没有选择省份")
						.setPositiveButton("确定", new ProvinceAlertDistrictListener(this)).create().show();
				
			}else{
				if (fragment.districtGrid.isShown()) {
					fragment.districtGrid.setVisibility(View.GONE);
					fragment.districtButton.setBackgroundResource(R.drawable.expandable_wrong);
				}else {
					// Opening the district grid also closes the province and city grids, as the
					// other toggles do for theirs.
					fragment.districtGrid.setVisibility(View.VISIBLE);
					fragment.districtButton.setBackgroundResource(R.drawable.expandable_ok);	
					fragment.provinceGrid.setVisibility(View.GONE);
					fragment.provinceButton.setBackgroundResource(R.drawable.expandable_wrong);
					fragment.cityGrid.setVisibility(View.GONE);
					fragment.cityButton.setBackgroundResource(R.drawable.expandable_wrong);
					
				}		
			}			
		}
		
	}
