/*
 * Forwards a click to the activity's resetForm method, so the form reset is done entirely by the
 * activity.
 */
package cn.talvaZo.com;

import android.view.View;

    class ResetClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            activity.resetForm();
        }

        ResetClickListener(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        final FaBuHuoYuanActivity activity;
    }
