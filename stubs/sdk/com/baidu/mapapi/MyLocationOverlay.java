// Stand-in for the Baidu Map SDK's com.baidu.mapapi.MyLocationOverlay: shows "my position", which is
// the location set through MKLocationManager.setTestLocation (none by default).
package com.baidu.mapapi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;

public class MyLocationOverlay extends Overlay {
	private boolean enabled;

	public MyLocationOverlay(Context context, MapView mapView) {
	}

	public boolean enableMyLocation() {
		enabled = true;
		return true;
	}

	public void disableMyLocation() {
		enabled = false;
	}

	public boolean enableCompass() {
		return true;
	}

	public void disableCompass() {
	}

	/** The last known position, or null while disabled or when there is none. */
	public GeoPoint getMyLocation() {
		Location location = MKLocationManager.getTestLocation();
		if (!enabled || location == null) {
			return null;
		}
		return new GeoPoint((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6));
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		GeoPoint me = getMyLocation();
		if (me != null && !shadow) {
			Point p = mapView.getProjection().toPixels(me, null);
			Paint paint = new Paint();
			paint.setColor(0xff3070f0);
			canvas.drawCircle(p.x, p.y, 8, paint);
		}
	}
}
