/*
 * Click handler for the company panel's route button. It hides the panel and asks the overlay's
 * MKSearch for a driving route from the user's location to the tapped company.
 */
package cn.obritor.com;

import android.view.View;

import cn.talvaZo.com.NearByCompanyActivity;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;

class DrivingRouteListener implements View.OnClickListener {
	final CompanyOverlay overlay;
	final GeoPoint point;

	DrivingRouteListener(CompanyOverlay llocationOverlay, GeoPoint itemGeo) {
		overlay = llocationOverlay;
		point = itemGeo;
	}

	@Override
	public void onClick(View arg0) {
		NearByCompanyActivity.calloutView.setVisibility(View.GONE);
		MKPlanNode start = new MKPlanNode();
		// myLocation is read at click time, so the overlay's current location becomes the start
		// point. This method only starts the request and handles no route itself.
		start.pt = overlay.myLocation;
		MKPlanNode end = new MKPlanNode();
		end.pt = point;
		overlay.search.drivingSearch(null, start, null, end);
	}

}
