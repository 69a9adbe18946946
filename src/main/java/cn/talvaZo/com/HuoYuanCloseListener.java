/*
 * Click handler that finishes the held WoDeHuoYuanActivity whenever the view it is attached to is
 * clicked.
 */
package cn.talvaZo.com;

import android.view.View;

class HuoYuanCloseListener implements View.OnClickListener {
    final WoDeHuoYuanActivity activity;

    HuoYuanCloseListener(WoDeHuoYuanActivity woDeHuoYuanActivity) {
        this.activity = woDeHuoYuanActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
