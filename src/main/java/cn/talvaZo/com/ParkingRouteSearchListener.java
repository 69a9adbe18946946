/*
 * Receives Baidu map search callbacks for the parking map screen and draws driving, transit and
 * walking routes; the other callbacks are empty. Each route handler first returns if the static
 * mapView is null. On a non-zero error code or a null result it shows a "no result" toast.
 * Otherwise it builds an overlay from the first plan, adds it to the map and animates to the route
 * start. Driving removes only parkingOverlay and keeps the other overlays, while transit and
 * walking clear every overlay.
 */
package cn.talvaZo.com;

import android.widget.Toast;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;
import com.baidu.mapapi.RouteOverlay;
import com.baidu.mapapi.TransitOverlay;

class ParkingRouteSearchListener implements MKSearchListener {
    private final ParkingMapActivity parkingRouteActivity;

    ParkingRouteSearchListener(ParkingMapActivity activity) {
        this.parkingRouteActivity = activity;
    }

    @Override
    public void onGetAddrResult(MKAddrInfo result, int error) {
    }

    @Override
    public void onGetBusDetailResult(MKBusLineResult result, int error) {
    }

    @Override
    public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
        // The screen may have been closed while the search ran.
        if (ParkingMapActivity.mapView == null) {
            return;
        }
        if (error != 0 || result == null) {
            Toast.makeText(parkingRouteActivity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();

            return;
        }

        RouteOverlay routeOverlay = new RouteOverlay(parkingRouteActivity, ParkingMapActivity.mapView);
        // Only plan 0, route 0 is drawn; any other alternatives in the result are not shown.
        routeOverlay.setData(result.getPlan(0).getRoute(0));

        // The parking markers are taken off before the route goes on, while other overlays stay in
        // place.
        ParkingMapActivity.mapView.getOverlays().remove(parkingRouteActivity.parkingOverlay);
        ParkingMapActivity.mapView.getOverlays().add(routeOverlay);
        ParkingMapActivity.mapView.invalidate();

        // Redraw first, then animate, so the camera moves to result.getStart().pt with the route
        // already on the map.
        ParkingMapActivity.mapView.getController().animateTo(result.getStart().pt);
    }

    @Override
    public void onGetPoiDetailSearchResult(int type, int error) {
    }

    @Override
    public void onGetPoiResult(MKPoiResult result, int type, int error) {
    }

    @Override
    public void onGetSuggestionResult(MKSuggestionResult result, int error) {
    }

    @Override
    public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
        // The screen may have been closed while the search ran.
        if (ParkingMapActivity.mapView == null) {
            return;
        }
        if (error != 0 || result == null) {
            Toast.makeText(parkingRouteActivity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();

            return;
        }

        TransitOverlay transitOverlay = new TransitOverlay(parkingRouteActivity,
                ParkingMapActivity.mapView);
        // Transit draws the whole first plan rather than a single route from it.
        transitOverlay.setData(result.getPlan(0));

        // Clearing removes parkingOverlay and any earlier route, so only this route is visible.
        ParkingMapActivity.mapView.getOverlays().clear();
        ParkingMapActivity.mapView.getOverlays().add(transitOverlay);
        ParkingMapActivity.mapView.invalidate();

        ParkingMapActivity.mapView.getController().animateTo(result.getStart().pt);
    
    }

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
        // The screen may have been closed while the search ran.
        if (ParkingMapActivity.mapView == null) {
            return;
        }
        if (error != 0 || result == null) {
            Toast.makeText(parkingRouteActivity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();

            return;
        }

        RouteOverlay routeOverlay = new RouteOverlay(parkingRouteActivity,
                ParkingMapActivity.mapView);
        routeOverlay.setData(result.getPlan(0).getRoute(0));

        // Same full clear as transit, unlike driving, which keeps the non-parking overlays.
        ParkingMapActivity.mapView.getOverlays().clear();
        ParkingMapActivity.mapView.getOverlays().add(routeOverlay);
        ParkingMapActivity.mapView.invalidate();

        ParkingMapActivity.mapView.getController().animateTo(result.getStart().pt);
    }

	@Override
	public void onGetRGCShareUrlResult(String shareUrl, int error) {
	}
}
