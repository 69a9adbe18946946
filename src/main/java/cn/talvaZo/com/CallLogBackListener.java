package cn.talvaZo.com;

import android.view.View;

/**
 * 【最近通话】界面的返回按钮，关闭界面，不返回号码
 */
class CallLogBackListener implements View.OnClickListener {
	final MyCallLogActivity activity;

	CallLogBackListener(MyCallLogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
