/*
 * Click listener that calls finish() on LiChengYunJiaActivity, closing that screen.
 */
package cn.talvaZo.com;

import android.view.View;

class LiChengBackListener
        implements View.OnClickListener
{
        final LiChengYunJiaActivity activity;

        LiChengBackListener(LiChengYunJiaActivity activity)
        {
            this.activity = activity;
        }

        public void onClick(View v)
        {
            activity.finish();
        }
}
