/*
 * A touch listener that returns false for every event, so touches are never consumed and the view
 * handles them as usual.
 */
package cn.talvaZo.com;

import android.view.MotionEvent;
import android.view.View;

    class NoOpTouchListener implements android.view.View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionevent) {
            return false;
        }

        NoOpTouchListener(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        final FaBuHuoYuanActivity activity;
    }
