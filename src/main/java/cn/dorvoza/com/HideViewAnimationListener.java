/*
 * View-animation listener that sets its target view to GONE when the animation ends. The start and
 * repeat callbacks do nothing.
 */
package cn.dorvoza.com;

import android.view.View;
import android.view.animation.Animation;

final class HideViewAnimationListener implements Animation.AnimationListener {

	final View targetView;

	HideViewAnimationListener(View v) {
		targetView = v;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		targetView.setVisibility(View.GONE);

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
