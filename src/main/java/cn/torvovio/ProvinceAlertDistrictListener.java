/*
 * Dialog confirm handler for the district toggle when neither a province nor a city is chosen. It
 * opens the province grid, gives its button the expanded background, and collapses the city and
 * district grids. Its steps match ProvinceAlertListener; only the owning listener type differs.
 */
package cn.torvovio;

import android.content.DialogInterface;
import android.view.View;

import cn.talvaZo.com.R;

	class ProvinceAlertDistrictListener implements DialogInterface.OnClickListener{

		final DistrictToggleListener owner;
		
		ProvinceAlertDistrictListener(DistrictToggleListener owner) {
			this.owner=owner;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			owner.fragment.provinceGrid.setVisibility(View.VISIBLE);
			owner.fragment.provinceButton.setBackgroundResource(R.drawable.expandable_ok);	
			owner.fragment.cityGrid.setVisibility(View.GONE);
			owner.fragment.cityButton.setBackgroundResource(R.drawable.expandable_wrong);
			owner.fragment.districtGrid.setVisibility(View.GONE);
			owner.fragment.districtButton.setBackgroundResource(R.drawable.expandable_wrong);		
		}
		
	}
