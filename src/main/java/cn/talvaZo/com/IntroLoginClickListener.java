package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

/**
 * 介绍页最后一页的点击：进入登录界面
 */
class IntroLoginClickListener implements View.OnClickListener {

	final IntroductionActivity activity;

	IntroLoginClickListener(IntroductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, LoginActivity.class));
		activity.finish();
	}
}
