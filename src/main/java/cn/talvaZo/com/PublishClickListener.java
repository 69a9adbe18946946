/*
 * Forwards a click on its view to the activity's publishGoods method; the listener carries no
 * logic of its own.
 */
package cn.talvaZo.com;

import android.view.View;

    class PublishClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            activity.publishGoods();
        }

        PublishClickListener(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        final FaBuHuoYuanActivity activity;
    }
