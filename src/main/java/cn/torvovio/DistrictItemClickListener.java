/*
 * Handles a tap in the district grid. It shows the district name on its button, collapses the grid
 * and makes that district's code the selectedCode that CompanyInfoSaveTask sends.
 */
package cn.torvovio;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;
import cn.talvaZo.com.R;

	class DistrictItemClickListener implements AdapterView.OnItemClickListener{

		final CompanyInfoFragment fragment;
		
		DistrictItemClickListener(CompanyInfoFragment fragment){
			this.fragment=fragment;
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The position indexes fragment.districts, which must be the list behind the district
			// grid's current adapter.
			ListItem item = (ListItem)fragment.districts.get(position);				
			fragment.districtButton.setText(item.getValue());
			fragment.districtGrid.setVisibility(View.GONE);
			fragment.districtButton.setBackgroundResource(R.drawable.expandable_ok);	
			fragment.selectedCode=item.getLabel();
		}
		
	}
