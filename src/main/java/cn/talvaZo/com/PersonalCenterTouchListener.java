/*
 * Opens WapActivity with act code 12 and the user number when a touch is released on the view. It
 * returns true for every event, so the view's own touch and click handling never receives them.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

class PersonalCenterTouchListener implements android.view.View.OnTouchListener {
    final PersonalCenterActivity activity;

    PersonalCenterTouchListener(PersonalCenterActivity personalcenteractivity) {
        activity = personalcenteractivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        if(motionevent.getAction() == MotionEvent.ACTION_UP){
			Intent i = new Intent(activity,
					WapActivity.class);
			i.putExtra("act", 12);
			i.putExtra("usernum", activity.userNum);
			activity.startActivity(i);
		}
		return true;
    }
}
