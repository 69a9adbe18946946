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

class NearByCompanySearchListener implements MKSearchListener {
    private final NearByCompanyActivity activity;

    NearByCompanySearchListener(NearByCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetAddrResult(MKAddrInfo result, int error) {
    }

    @Override
    public void onGetBusDetailResult(MKBusLineResult result, int error) {
    }

    @Override
    public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
        if (error != 0 || result == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();

            return;
        }

        activity.routeOverlay.setData(result.getPlan(0).getRoute(0));
        NearByCompanyActivity.mapView.getOverlays().add(activity.routeOverlay);
        NearByCompanyActivity.mapView.invalidate();
        activity.listButton.setVisibility(View.VISIBLE);

        NearByCompanyActivity.mapView.getController().animateTo(result.getStart().pt);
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
        if (error != 0 || result == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();

            return;
        }

        TransitOverlay transitOverlay = new TransitOverlay(activity, NearByCompanyActivity.mapView);
        transitOverlay.setData(result.getPlan(0));

        NearByCompanyActivity.mapView.getOverlays().clear();
        NearByCompanyActivity.mapView.getOverlays().add(transitOverlay);
        NearByCompanyActivity.mapView.invalidate();

        NearByCompanyActivity.mapView.getController().animateTo(result.getStart().pt);
    }

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
        if (error != 0 || result == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();

            return;
        }

        RouteOverlay routeOverlay = new RouteOverlay(activity, NearByCompanyActivity.mapView);
        routeOverlay.setData(result.getPlan(0).getRoute(0));

        NearByCompanyActivity.mapView.getOverlays().clear();
        NearByCompanyActivity.mapView.getOverlays().add(routeOverlay);
        NearByCompanyActivity.mapView.invalidate();

        NearByCompanyActivity.mapView.getController().animateTo(result.getStart().pt);
    }

	@Override
	public void onGetRGCShareUrlResult(String shareUrl, int error) {
	}
}
