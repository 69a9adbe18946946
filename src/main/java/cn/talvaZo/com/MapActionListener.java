/*
 * Holds only the map screen, so the route work and its results stay in the activity; any number of
 * views can share one instance.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * Passes every click to the activity's planDrivingRoute().
 */
class MapActionListener implements View.OnClickListener {
    final ZhuanXianMapActivity activity;

    MapActionListener(ZhuanXianMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.planDrivingRoute();
    }
}
