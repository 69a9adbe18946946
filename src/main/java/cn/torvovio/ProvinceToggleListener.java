/*
 * Click handler for the province button, which needs no earlier choice. It collapses the province
 * grid if it is showing; otherwise it opens that grid and collapses the city and district grids so
 * only one picker shows.
 */
package cn.torvovio;

import android.view.View;

import cn.talvaZo.com.R;

	class ProvinceToggleListener implements View.OnClickListener{

		final CompanyInfoFragment fragment;
		
		ProvinceToggleListener(CompanyInfoFragment fragment){
			this.fragment=fragment;
		}
		
		@Override
		public void onClick(View v) {
			// 收起
			if (fragment.provinceGrid.isShown()) {
				fragment.provinceGrid.setVisibility(View.GONE);
				fragment.provinceButton.setBackgroundResource(R.drawable.expandable_wrong);
				}
				
			// 显示
			else{
				// Reached whenever isShown is false, which also happens when an ancestor view is
				// hidden, not only the grid itself.
				fragment.provinceGrid.setVisibility(View.VISIBLE);
				fragment.provinceButton.setBackgroundResource(R.drawable.expandable_ok);
				fragment.cityGrid.setVisibility(View.GONE);
				fragment.cityButton.setBackgroundResource(R.drawable.expandable_wrong);
				fragment.districtGrid.setVisibility(View.GONE);
				fragment.districtButton.setBackgroundResource(R.drawable.expandable_wrong);
			}	
			
		}
		
	}
