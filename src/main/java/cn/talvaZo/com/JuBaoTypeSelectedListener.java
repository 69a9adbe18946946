/*
 * Records the chosen report type: the typeNames entry at the selected position goes into
 * reportedNumber and reportContent, which submit requires to be non-null.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

class JuBaoTypeSelectedListener implements AdapterView.OnItemSelectedListener {
	final JuBaoActivity activity;
	JuBaoTypeSelectedListener(final JuBaoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		activity.reportedNumber = activity.typeNames[position];
		activity.reportContent = activity.reportedNumber;
	}

	/**
	 * Keeps the previous selection when nothing is selected.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
