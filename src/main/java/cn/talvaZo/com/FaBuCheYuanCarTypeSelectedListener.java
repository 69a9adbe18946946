/*
 * Copies the category chosen in a spinner into the activity's truckCategory field.
 * FaBuCheYuanPublishTask later sends that field as the TruckCategory request parameter.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

/**
 * spinner监听器
 * 
 */
class FaBuCheYuanCarTypeSelectedListener implements AdapterView.OnItemSelectedListener
{
	// 外部类
	final FaBuCheYuanActivity	activity;

	FaBuCheYuanCarTypeSelectedListener(FaBuCheYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id)
	{
		// position indexes categories directly, so the spinner must list the same entries in the
		// same order and number as that array.
		activity.truckCategory = activity.categories[position];
	}

	@Override
	public void onNothingSelected(AdapterView parent)
	{
	}
}
