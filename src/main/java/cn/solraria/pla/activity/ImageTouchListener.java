/*
 * Dims a pressed ImageView's drawable and restores full opacity when the touch ends.
 */
package cn.solraria.pla.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class ImageTouchListener
    implements android.view.View.OnTouchListener
{

    public boolean onTouch(View view, MotionEvent event)
    {
        switch(event.getAction())
        {
        default:
            break;

        // 0 is ACTION_DOWN; alpha 100 out of 255 dims the image.
        case 0:
            ((ImageView)view).getDrawable().setAlpha(100);
            break;

        // 1 is ACTION_UP and 3 is ACTION_CANCEL, so both a release and an aborted touch restore
        // alpha 255.
        case 1:
        case 3:
            ((ImageView)view).getDrawable().setAlpha(255);
            break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

    ImageTouchListener(PhotoAdapter photoadapter)
    {
        adapter = photoadapter;
    }

    final PhotoAdapter adapter;
}
