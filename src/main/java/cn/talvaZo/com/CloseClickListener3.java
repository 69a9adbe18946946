/*
 * Closes the publishing activity when the attached view is clicked, with no other work done first.
 */
package cn.talvaZo.com;

import android.view.View;

    class CloseClickListener3 implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            activity.finish();
        }

        CloseClickListener3(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        final FaBuHuoYuanActivity activity;
    }
