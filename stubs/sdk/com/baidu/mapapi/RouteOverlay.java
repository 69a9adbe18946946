// Stand-in for the Baidu Map SDK's com.baidu.mapapi.RouteOverlay: draws a route as a line.
package com.baidu.mapapi;

import android.app.Activity;
import android.graphics.Canvas;

public class RouteOverlay extends Overlay {
	MKRoute route;

	public RouteOverlay(Activity activity, MapView mapView) {
	}

	public void setData(MKRoute route) {
		this.route = route;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		if (route != null && !shadow) {
			route.draw(canvas, mapView);
		}
	}
}
