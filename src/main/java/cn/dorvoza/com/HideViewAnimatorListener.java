/*
 * Property-animator listener that sets its target view to GONE when the animation ends, removing
 * it from layout.
 */
package cn.dorvoza.com;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideViewAnimatorListener extends AnimatorListenerAdapter {

	final View targetView;

	HideViewAnimatorListener(View view) {
		this.targetView = view;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		targetView.setVisibility(View.GONE);
	}
}
