/*
 * Keeps owner.truckCategory in step with the spinner choice; PublishTruckRunnable sends that value
 * as TruckCategory.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

class TruckCategorySelectListener implements AdapterView.OnItemSelectedListener{
	
	final ChongFaCheYuanActivity owner;
	
	TruckCategorySelectListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// position must be a valid index into typeNames, so the array and the spinner's items need
		// the same order and length.
		owner.truckCategory=owner.typeNames[position];
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
