// Stand-in for the Baidu Map SDK's com.baidu.mapapi.MKRoute: one route, here the straight way from
// its start point to its end point.
package com.baidu.mapapi;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

public class MKRoute {
	final GeoPoint start;
	final GeoPoint end;

	MKRoute(GeoPoint start, GeoPoint end) {
		this.start = start;
		this.end = end;
	}

	void draw(Canvas canvas, MapView mapView) {
		Point a = mapView.getProjection().toPixels(start, null);
		Point b = mapView.getProjection().toPixels(end, null);
		Paint paint = new Paint();
		paint.setColor(0xc03060ff);
		paint.setStrokeWidth(6);
		canvas.drawLine(a.x, a.y, b.x, b.y, paint);
	}
}
