package cn.talvaZo.com;

import android.app.Activity;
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
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.RouteOverlay;
import com.baidu.mapapi.TransitOverlay;

/**
 * 附近物流公司、短驳车、快递地图上的路线搜索结果:驾车路线画在界面的 routeOverlay 上并显示列表按钮,
 * 公交和步行路线换掉地图上的全部覆盖物。
 */
class NearByRouteSearchListener implements MKSearchListener {
    private final Activity activity;
    private final MapView mapView;
    private final RouteOverlay routeOverlay;
    private final View listButton;

    NearByRouteSearchListener(Activity activity, MapView mapView, RouteOverlay routeOverlay, View listButton) {
        this.activity = activity;
        this.mapView = mapView;
        this.routeOverlay = routeOverlay;
        this.listButton = listButton;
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

        routeOverlay.setData(result.getPlan(0).getRoute(0));
        mapView.getOverlays().remove(routeOverlay);
        mapView.getOverlays().add(routeOverlay);
        mapView.invalidate();
        listButton.setVisibility(View.VISIBLE);

        mapView.getController().animateTo(result.getStart().pt);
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

        TransitOverlay transitOverlay = new TransitOverlay(activity, mapView);
        transitOverlay.setData(result.getPlan(0));

        mapView.getOverlays().clear();
        mapView.getOverlays().add(transitOverlay);
        mapView.invalidate();

        mapView.getController().animateTo(result.getStart().pt);
    }

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
        if (error != 0 || result == null) {
            Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();

            return;
        }

        RouteOverlay routeOverlay = new RouteOverlay(activity, mapView);
        routeOverlay.setData(result.getPlan(0).getRoute(0));

        mapView.getOverlays().clear();
        mapView.getOverlays().add(routeOverlay);
        mapView.invalidate();

        mapView.getController().animateTo(result.getStart().pt);
    }

	@Override
	public void onGetRGCShareUrlResult(String shareUrl, int error) {
	}
}
