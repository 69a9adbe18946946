/*
 * Copies the spinner's selected position into the activity's currentDepth; when nothing is
 * selected, the last value is kept.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.AdapterView;

/**
 * 企业导航下拉框选择监听器
 * 
 */
class QiYeSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

	final QiYeMingLuActivity activity;

	QiYeSpinnerSelectListener(QiYeMingLuActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		this.activity.currentDepth = position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
