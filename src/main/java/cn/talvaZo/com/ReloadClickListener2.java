/*
 * Re-runs the cargo edit screen's search when tapped, the same call SearchClickListener makes.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * 该监听器在按钮被点击时重新执行【编辑货源】界面的查询操作
 */
class ReloadClickListener2 implements View.OnClickListener{
	BianJiHuoYuanActivity activity;
	
	ReloadClickListener2(BianJiHuoYuanActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.search();
	}
}
