/*
 * Receives Baidu map search callbacks for the nearby-truck screen and draws driving, transit and
 * walking routes; the other callbacks are empty. Each route handler returns if the static mapView
 * is null, and shows a "no result" toast on a non-zero error code or a null result. Driving reuses
 * the activity's routeOverlay and keeps the other overlays, then reveals listButton. Transit and
 * walking build a fresh overlay and clear the map first.
 */
package cn.talvaZo.com;

import android.view.View;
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

class TruckRouteSearchListener implements MKSearchListener {
    private final NearByTruckActivity truckRouteActivity;

    TruckRouteSearchListener(NearByTruckActivity activity) {
        this.truckRouteActivity = activity;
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
        if (NearByTruckActivity.mapView == null) {
            return;
        }
        if (error != 0 || result == null) {
            Toast.makeText(truckRouteActivity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();

            return;
        }

        // Only plan 0, route 0 is drawn, into the shared routeOverlay.
        truckRouteActivity.routeOverlay.setData(result.getPlan(0).getRoute(0));
        // Removing before adding keeps a single copy of routeOverlay in the overlay list when a
        // route is searched again.
        NearByTruckActivity.mapView.getOverlays().remove(truckRouteActivity.routeOverlay);
        NearByTruckActivity.mapView.getOverlays().add(truckRouteActivity.routeOverlay);
        NearByTruckActivity.mapView.invalidate();
        // listButton is made visible only after a driving route is shown.
        truckRouteActivity.listButton.setVisibility(View.VISIBLE);

        NearByTruckActivity.mapView.getController().animateTo(result.getStart().pt);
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
        if (NearByTruckActivity.mapView == null) {
            return;
        }
        if (error != 0 || result == null) {
            Toast.makeText(truckRouteActivity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();

            return;
        }

        TransitOverlay transitOverlay = new TransitOverlay(truckRouteActivity, NearByTruckActivity.mapView);
        // Transit draws the whole first plan rather than a single route.
        transitOverlay.setData(result.getPlan(0));

        // Clearing drops the truck markers and any earlier route, leaving only this route.
        NearByTruckActivity.mapView.getOverlays().clear();
        NearByTruckActivity.mapView.getOverlays().add(transitOverlay);
        NearByTruckActivity.mapView.invalidate();

        NearByTruckActivity.mapView.getController().animateTo(result.getStart().pt);
    }

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
        // The screen may have been closed while the search ran.
        if (NearByTruckActivity.mapView == null) {
            return;
        }
        if (error != 0 || result == null) {
            Toast.makeText(truckRouteActivity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();

            return;
        }

        RouteOverlay routeOverlay = new RouteOverlay(truckRouteActivity, NearByTruckActivity.mapView);
        routeOverlay.setData(result.getPlan(0).getRoute(0));

        // Same full clear as transit, unlike driving, which keeps the other overlays.
        NearByTruckActivity.mapView.getOverlays().clear();
        NearByTruckActivity.mapView.getOverlays().add(routeOverlay);
        NearByTruckActivity.mapView.invalidate();

        NearByTruckActivity.mapView.getController().animateTo(result.getStart().pt);
    }

	@Override
	public void onGetRGCShareUrlResult(String shareUrl, int error) {
	}
}
