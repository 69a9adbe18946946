/*
 * Records a tap in the destination district grid: the district name goes on its button, the grid
 * closes and destCode becomes the district's code.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class DistrictItemClickListener5 implements AdapterView.OnItemClickListener{
	
	
	DistrictItemClickListener5(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes destDistricts, the list CityItemClickListener5 last bound to the
		// district grid.
		ListItem item=(ListItem)owner.destDistricts.get(position);
		owner.destDistrictButton.setText(item.getValue());
		owner.destDistrictGrid.setVisibility(View.GONE);
		owner.destDistrictButton.setBackgroundResource(R.drawable.btn_down_bg);
		// Overwrites the city code with the finer district code.
		owner.destCode=item.getLabel();
	}
	
}
