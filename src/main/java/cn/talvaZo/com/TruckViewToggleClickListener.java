/*
 * Handles the back button and the list/map toggle on the nearby-truck screen. The activity's
 * loading flag records which view is showing: true means list mode, and the button label then
 * offers the map. Each toggle fades the map out or in and swaps the list or spinner to match.
 */
package cn.talvaZo.com;

import android.view.View;

import cn.dorvoza.com.AppUtils;

class TruckViewToggleClickListener implements View.OnClickListener {
    private final NearByTruckActivity truckActivity;

    TruckViewToggleClickListener(NearByTruckActivity activity) {
        this.truckActivity = activity;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        switch (id) {
        case R.id.back_button:
            truckActivity.finish();
            break;
        case R.id.add_button:
            // Leaving list mode fades the map back in and hides both the list and the spinner.
            if (truckActivity.loading) {
                AppUtils.fadeIn(NearByTruckActivity.mapView);
                AppUtils.fadeOut(truckActivity.progressView);
                AppUtils.fadeOut(truckActivity.listView);
                truckActivity.loading = false;
                truckActivity.listButton.setText("查看列表");
            } else {
                AppUtils.fadeOut(NearByTruckActivity.mapView);
                truckActivity.loading = true;
                truckActivity.listButton.setText("查看地图");
                // 判断电子地图上车辆数据是否为0
                if (truckActivity.trucks.size() == 0) {
                    AppUtils.fadeOut(truckActivity.listView);
                    AppUtils.fadeIn(truckActivity.progressView);
                } else {
                    AppUtils.fadeIn(truckActivity.listView);
                    AppUtils.fadeOut(truckActivity.progressView);
                }
            }
            break;
        }
    }
}
