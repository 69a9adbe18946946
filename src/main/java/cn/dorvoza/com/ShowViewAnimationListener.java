package cn.dorvoza.com;

import android.view.View;
import android.view.animation.Animation;

/**
 * 淡入动画开始时显示视图（HideViewAnimationListener 的反面）。
 */
final class ShowViewAnimationListener implements Animation.AnimationListener {

	final View targetView;

	ShowViewAnimationListener(View v) {
		targetView = v;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		targetView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
