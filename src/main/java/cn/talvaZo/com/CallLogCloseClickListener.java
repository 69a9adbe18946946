/*
 * Closes the call log screen on click by finishing the held activity, which returns to the
 * previous screen.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * 此适配器使【通话记录】界面的关闭图标被点击后，执行关闭界面的动作，回到上一级界面。
 */
class CallLogCloseClickListener implements View.OnClickListener{
	CallLogActivity activity;
	
	CallLogCloseClickListener(CallLogActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// 退出通话记录界面
		activity.finish();
	}
	
}
