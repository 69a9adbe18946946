/*
 * Starts the cargo edit screen's search by calling activity.search when the button is tapped.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * 此监听器在按钮被点击时执行【编辑货源】界面的查询操作
 */
class SearchClickListener implements View.OnClickListener{
	BianJiHuoYuanActivity activity;
	
	SearchClickListener(BianJiHuoYuanActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.search();
	}
}
