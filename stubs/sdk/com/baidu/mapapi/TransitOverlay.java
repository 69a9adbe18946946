// Stand-in for the Baidu Map SDK's com.baidu.mapapi.TransitOverlay: draws a transit plan as a line.
package com.baidu.mapapi;

import android.app.Activity;
import android.graphics.Canvas;

public class TransitOverlay extends Overlay {
	MKTransitRoutePlan plan;

	public TransitOverlay(Activity activity, MapView mapView) {
	}

	public void setData(MKTransitRoutePlan plan) {
		this.plan = plan;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		if (plan != null && !shadow) {
			plan.route.draw(canvas, mapView);
		}
	}
}
