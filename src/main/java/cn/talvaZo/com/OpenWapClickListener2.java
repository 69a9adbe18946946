/*
 * Opens WapActivity with the int extra "act" set to 17. The publishing activity is not finished,
 * so going back returns to it.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

    class OpenWapClickListener2 implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(activity, WapActivity.class);
            intent.putExtra("act", 17);
            activity.startActivity(intent);
        }

        OpenWapClickListener2(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        final FaBuHuoYuanActivity activity;
    }
