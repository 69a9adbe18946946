/*
 * Click handler for the city button. While the province button still shows its placeholder 省份, it
 * asks the user to pick a province first. Otherwise it toggles the city grid open or closed.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.view.View;

import cn.talvaZo.com.R;

	class CityToggleListener implements View.OnClickListener{

		final CompanyInfoFragment fragment;
		
		CityToggleListener(CompanyInfoFragment fragment){
			this.fragment=fragment;
		}
		
		@Override
		public void onClick(View v) {
		
			if (fragment.provinceButton.getText().equals("省份")) {
				// Confirming this dialog opens the province grid through ProvinceAlertListener,
				// which reaches the fragment via this listener's fragment field.
				new AlertDialog.Builder(fragment.getActivity())
						.setMessage("您还没有选择省份")
						.setPositiveButton("确定", new ProvinceAlertListener(this)).create().show();
				
			} else {
				if (fragment.cityGrid.isShown()) {
					fragment.cityGrid.setVisibility(View.GONE);
					fragment.cityButton.setBackgroundResource(R.drawable.expandable_wrong);
				}
				else{
					// Opening the city grid also closes the province and district grids, so the
					// pickers do not stack.
					fragment.cityGrid.setVisibility(View.VISIBLE);
					fragment.cityButton.setBackgroundResource(R.drawable.expandable_ok);	
					fragment.provinceGrid.setVisibility(View.GONE);
					fragment.provinceButton.setBackgroundResource(R.drawable.expandable_wrong);
					fragment.districtGrid.setVisibility(View.GONE);
					fragment.districtButton.setBackgroundResource(R.drawable.expandable_wrong);
					
				}
			}			
		}
		
	}
