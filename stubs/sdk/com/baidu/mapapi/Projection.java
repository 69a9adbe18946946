// Stand-in for the Baidu Map SDK's com.baidu.mapapi.Projection: map point <-> view pixel, a plain
// linear projection around the MapView's centre (256 px per 360 degrees at zoom 0).
package com.baidu.mapapi;

import android.graphics.Point;

public class Projection {
	private final MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	private double pixelsPerMicrodegree() {
		return 256.0 * Math.pow(2, mapView.zoom) / 360e6;
	}

	public Point toPixels(GeoPoint point, Point out) {
		if (out == null) {
			out = new Point();
		}
		double k = pixelsPerMicrodegree();
		out.x = mapView.getWidth() / 2 + (int) Math.round((point.getLongitudeE6() - mapView.center.getLongitudeE6()) * k);
		out.y = mapView.getHeight() / 2 - (int) Math.round((point.getLatitudeE6() - mapView.center.getLatitudeE6()) * k);
		return out;
	}

	public GeoPoint fromPixels(int x, int y) {
		double k = pixelsPerMicrodegree();
		return new GeoPoint(mapView.center.getLatitudeE6() - (int) Math.round((y - mapView.getHeight() / 2) / k),
				mapView.center.getLongitudeE6() + (int) Math.round((x - mapView.getWidth() / 2) / k));
	}
}
