package cn.talvaZo.com;

import android.view.View;

/**
 * Closes the line detail screen, whatever view it is attached to.
 */
class BackClickListener implements View.OnClickListener {
    final ZhuanXianXianXiActivity activity;

    BackClickListener(ZhuanXianXianXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
