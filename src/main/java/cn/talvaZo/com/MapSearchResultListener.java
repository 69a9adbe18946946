/*
 * Receives map search callbacks for the map activity and draws any route it finds on the map view.
 * Only the driving, transit and walking callbacks act; the others are empty. On a nonzero error
 * code or a null result, an acting callback shows a short toast and returns. Otherwise it builds
 * an overlay from the first plan, puts it on the map, redraws the map and pans to the route start.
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

class MapSearchResultListener implements MKSearchListener {

	final CheYuanMapActivity activity;

	MapSearchResultListener(CheYuanMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo arg0, int arg1) {

	}

	@Override
	public void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {

	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult result,
			int iError) {
		if (iError != 0 || result == null) {
			Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		RouteOverlay routeOverlay = new RouteOverlay(activity, activity.mapView);
		// Only the first route of the first plan is drawn. Any other plans or routes in the result
		// are not shown.
		routeOverlay.setData(result.getPlan(0).getRoute(0));
		// Driving removes only the activity's own overlay and keeps any others, while the transit
		// and walking callbacks clear the whole overlay list.
		activity.mapView.getOverlays().remove(activity.overlay);
		activity.mapView.getOverlays().add(routeOverlay);
		// invalidate makes the map redraw with the changed overlay list.
		activity.mapView.invalidate();

		activity.mapView.getController().animateTo(result.getStart().pt);
	}

	@Override
	public void onGetPoiDetailSearchResult(int arg0, int arg1) {

	}

	@Override
	public void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {

	}

	@Override
	public void onGetRGCShareUrlResult(String url, int iError) {

	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {

	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult result,
			int iError) {
		if (iError != 0 || result == null) {
			Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		TransitOverlay routeOverlay = new TransitOverlay(activity, activity.mapView);
		// TransitOverlay takes the whole plan, not a single route within it.
		routeOverlay.setData(result.getPlan(0));
		activity.mapView.getOverlays().clear();
		activity.mapView.getOverlays().add(routeOverlay);
		activity.mapView.invalidate();

		// Panning after the redraw centres the map on the route's start point.
		activity.mapView.getController().animateTo(result.getStart().pt);

	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult result,
			int iError) {
		if (iError != 0 || result == null) {
			Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		RouteOverlay routeOverlay = new RouteOverlay(activity, activity.mapView);
		routeOverlay.setData(result.getPlan(0).getRoute(0));
		activity.mapView.getOverlays().clear();
		activity.mapView.getOverlays().add(routeOverlay);
		activity.mapView.invalidate();

		activity.mapView.getController().animateTo(result.getStart().pt);

	}
}
