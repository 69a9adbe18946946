/*
 * Dims a thumbnail's drawable while it is pressed and restores full opacity on release or cancel.
 */
package cn.rallazo;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class ImageTouchListener implements View.OnTouchListener {

    final ImageAdapter adapter;

    ImageTouchListener(ImageAdapter adapter) {
        this.adapter = adapter;
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			((ImageView) v).getDrawable().setAlpha(100);
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL: {
			((ImageView) v).getDrawable().setAlpha(255);
			break;
		}
		}
		// Returning false leaves the touch unconsumed, so the view's click listener still fires.
		return false;
	}
}
