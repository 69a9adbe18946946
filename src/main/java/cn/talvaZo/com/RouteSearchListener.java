/*
 * Receives the map search results for the map screen and draws driving, transit or walking routes.
 * Each drawing callback checks that the map still exists, shows a toast on an error or empty
 * result, builds an overlay from the first plan, adds it, redraws, and centres on the start point.
 * The callbacks differ in how they clear the old overlays.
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

/**
 * All other search callbacks are empty, so address, POI, bus, suggestion and share-URL results are
 * ignored.
 */
class RouteSearchListener implements MKSearchListener {
    final ZhuanXianMapActivity activity;

    RouteSearchListener(ZhuanXianMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetAddrResult(MKAddrInfo res, int error) {
    }

    @Override
    public void onGetPoiResult(MKPoiResult res, int type, int error) {
    }

    @Override
    public void onGetBusDetailResult(MKBusLineResult result, int iError) {
    }

    @Override
    public void onGetSuggestionResult(MKSuggestionResult res, int error) {
    }

    @Override
    public void onGetPoiDetailSearchResult(int type, int iError) {
    }

    @Override
    public void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {
        // The screen may have been closed while the search ran.
        if (ZhuanXianMapActivity.mapView == null) {
            return;
        }
        // A non-zero error or null result leaves the current overlays untouched.
        if (error != 0 || res == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        // mapView is a static field on the activity, so it is read through the class, not the
        // instance.
        RouteOverlay routeOverlay = new RouteOverlay(activity, ZhuanXianMapActivity.mapView);
        // Only the first route of the first plan is drawn; other plans are ignored.
        routeOverlay.setData(res.getPlan(0).getRoute(0));
        // Removes only the marker overlay (routeOverlay) and keeps any other overlays. Transit and walking results
        // clear the whole list instead.
        ZhuanXianMapActivity.mapView.getOverlays().remove(activity.routeOverlay);
        ZhuanXianMapActivity.mapView.getOverlays().add(routeOverlay);
        ZhuanXianMapActivity.mapView.invalidate();
        // The camera moves to the result's start point, not the company marker.
        ZhuanXianMapActivity.mapView.getController().animateTo(res.getStart().pt);
    }

    @Override
    public void onGetTransitRouteResult(MKTransitRouteResult res, int error) {
        // The screen may have been closed while the search ran.
        if (ZhuanXianMapActivity.mapView == null) {
            return;
        }
        if (error != 0 || res == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        TransitOverlay transitOverlay = new TransitOverlay(activity, ZhuanXianMapActivity.mapView);
        // A transit plan is passed whole, unlike driving and walking, which take one route from
        // the plan.
        transitOverlay.setData(res.getPlan(0));
        // Clears every overlay, routeOverlay included.
        ZhuanXianMapActivity.mapView.getOverlays().clear();
        ZhuanXianMapActivity.mapView.getOverlays().add(transitOverlay);
        ZhuanXianMapActivity.mapView.invalidate();
        ZhuanXianMapActivity.mapView.getController().animateTo(res.getStart().pt);
    }

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {
        // The screen may have been closed while the search ran.
        if (ZhuanXianMapActivity.mapView == null) {
            return;
        }
        if (error != 0 || res == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        RouteOverlay routeOverlay = new RouteOverlay(activity, ZhuanXianMapActivity.mapView);
        // Matches the driving callback except that it clears all overlays first.
        routeOverlay.setData(res.getPlan(0).getRoute(0));
        ZhuanXianMapActivity.mapView.getOverlays().clear();
        ZhuanXianMapActivity.mapView.getOverlays().add(routeOverlay);
        ZhuanXianMapActivity.mapView.invalidate();
        ZhuanXianMapActivity.mapView.getController().animateTo(res.getStart().pt);
    }

    @Override
    public void onGetRGCShareUrlResult(String url, int error) {
    }
}
