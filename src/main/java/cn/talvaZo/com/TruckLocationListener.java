/*
 * Uses the first location fix after autoRefresh is set to centre the map on the user and start
 * loading nearby trucks.
 */
package cn.talvaZo.com;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;

class TruckLocationListener implements LocationListener {
    private final NearByTruckActivity truckLocationActivity;

    TruckLocationListener(NearByTruckActivity activity) {
        this.truckLocationActivity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (truckLocationActivity.autoRefresh) {
            // GeoPoint takes microdegrees: for example, a latitude of 31.2304 becomes 31230400,
            // and the int cast drops any further digits.
            truckLocationActivity.geoPoint = new GeoPoint
                ((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6));
            truckLocationActivity.mapController.animateTo(truckLocationActivity.geoPoint);

            // Latitude and longitude are stored as strings; LoadTruckInfoTask sends them as lat
            // and lng.
            truckLocationActivity.pendingTitle = String.valueOf(location.getLatitude());
            truckLocationActivity.pendingAddress = String.valueOf(location.getLongitude());
            // Resetting autoRefresh before the task starts makes later fixes skip this block, so
            // each request triggers one load.
            truckLocationActivity.autoRefresh = false;
            // 执行线程加载车辆数据
            truckLocationActivity.listTask = new LoadTruckInfoTask(truckLocationActivity);
            truckLocationActivity.listTask.execute();
        }
    }
}
