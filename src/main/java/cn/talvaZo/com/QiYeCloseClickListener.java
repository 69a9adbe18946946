/*
 * Closes the enterprise navigation screen when its close button is clicked.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * 企业导航关闭按钮点击监听器
 * 
 */
class QiYeCloseClickListener implements View.OnClickListener {

	final QiYeMingLuActivity activity;

	QiYeCloseClickListener(QiYeMingLuActivity myOuter) {
		this.activity = myOuter;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
