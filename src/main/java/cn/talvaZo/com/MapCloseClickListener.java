/*
 * Closes the truck map screen when its close button is tapped, returning to the previous screen.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * 此适配器使【车源地图】页面中的关闭按钮被点击后执行关闭当前界面的动作，
 * 回到上一级界面。
 */
class MapCloseClickListener implements View.OnClickListener{
	CheYuanMapActivity activity;
	
	MapCloseClickListener(CheYuanMapActivity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
