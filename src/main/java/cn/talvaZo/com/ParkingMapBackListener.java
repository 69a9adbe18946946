/*
 * Back button for the parking map screen: a click finishes the activity and returns to the
 * previous screen.
 */
package cn.talvaZo.com;

import android.view.View;

class ParkingMapBackListener implements View.OnClickListener {
    private final ParkingMapActivity parkingMapActivity;

    ParkingMapBackListener(ParkingMapActivity activity) {
        this.parkingMapActivity = activity;
    }

    @Override
    public void onClick(View v) {
        parkingMapActivity.finish();
    }

}
