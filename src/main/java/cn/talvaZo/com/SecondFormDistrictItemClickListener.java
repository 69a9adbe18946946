/*
 * Records a tap in the start district grid: it shows the district on its button, closes the grid
 * and sets startCode to the district code.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ListItem;

class SecondFormDistrictItemClickListener implements AdapterView.OnItemClickListener{
	
	
	
	SecondFormDistrictItemClickListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes startDistricts, the list SecondFormCityItemClickListener last bound to
		// this grid.
		ListItem item=(ListItem)owner.startDistricts.get(position);
		owner.startDistrictButton.setText(item.getValue());
		owner.startDistrictGrid.setVisibility(View.GONE);
		owner.startDistrictButton.setBackgroundResource(R.drawable.btn_down_bg);
		owner.startCode=item.getLabel();
	}
}
