package cn.obritor.com;

import android.view.View;

import cn.talvaZo.com.NearByExpressActivity;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;

class ExpressRouteListener implements View.OnClickListener {
	final ExpressOverlay overlay;
	final GeoPoint point;

	ExpressRouteListener(ExpressOverlay llocationOverlay, GeoPoint itemGeo) {
		overlay = llocationOverlay;
		point = itemGeo;
	}

	/**
	 * Hides the popup, then requests a driving route from the overlay's myLocation to the tapped
	 * line's point; the result comes back through the listener attached to search.
	 */
	@Override
	public void onClick(View arg0) {
		NearByExpressActivity.calloutView.setVisibility(View.GONE);
		MKPlanNode start = new MKPlanNode();
		start.pt = overlay.myLocation;
		MKPlanNode end = new MKPlanNode();
		end.pt = point;
		overlay.search.drivingSearch(null, start, null, end);
	}

}
