/*
 * Click handler that finishes the held BianJiCheYuanActivity whenever the view it is attached to
 * is clicked.
 */
package cn.talvaZo.com;

import android.view.View;

class BianJiCheYuanCloseListener implements View.OnClickListener {
    final BianJiCheYuanActivity activity;

    BianJiCheYuanCloseListener(BianJiCheYuanActivity bianJiCheYuanActivity) {
        this.activity = bianJiCheYuanActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
