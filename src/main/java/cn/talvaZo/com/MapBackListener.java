/*
 * Ends the map screen on any click, whatever view it is attached to.
 */
package cn.talvaZo.com;

import android.view.View;

class MapBackListener implements View.OnClickListener {
    final ZhuanXianMapActivity activity;

    MapBackListener(ZhuanXianMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
