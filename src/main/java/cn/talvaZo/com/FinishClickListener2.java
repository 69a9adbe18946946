/*
 * Closes the password screen when its done button is clicked, without checking or saving anything.
 */
package cn.talvaZo.com;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 此类为更改密码界面的完成键点击事件监听器
 */
class FinishClickListener2 implements OnClickListener {

	final XiuGaiMiMaActivity activity;

	FinishClickListener2(XiuGaiMiMaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		//结束当前活动，返回上一个活动界面
		activity.finish();
	}
}
