/*
 * Click handler that delegates to the parking map activity's startDrivingRoute; it keeps no state
 * beyond that activity reference.
 */
package cn.talvaZo.com;

import android.view.View;

class ParkingSearchClickListener implements View.OnClickListener {
    private final ParkingMapActivity parkingSearchActivity;

    ParkingSearchClickListener(ParkingMapActivity activity) {
        this.parkingSearchActivity = activity;
    }

    @Override
    public void onClick(View v) {
        parkingSearchActivity.startDrivingRoute();
    }

}
