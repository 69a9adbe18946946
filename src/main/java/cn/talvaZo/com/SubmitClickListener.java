/*
 * Forwards a click to publishGoods, the same action PublishClickListener triggers, so two
 * different views can start a publish.
 */
package cn.talvaZo.com;

import android.view.View;

    class SubmitClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            activity.publishGoods();
        }

        SubmitClickListener(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        final FaBuHuoYuanActivity activity;
    }
