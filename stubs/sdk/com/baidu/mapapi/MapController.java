// Stand-in for the Baidu Map SDK's com.baidu.mapapi.MapController: moves and zooms its MapView.
package com.baidu.mapapi;

public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setZoom(int zoom) {
		mapView.zoom = Math.min(zoom, mapView.maxZoom);
		changed();
	}

	public void setMaxZoomLevel(int maxZoom) {
		mapView.maxZoom = maxZoom;
		setZoom(mapView.zoom);
	}

	public void setCenter(GeoPoint point) {
		if (point != null) {
			mapView.center = point;
			changed();
		}
	}

	public void animateTo(GeoPoint point) {
		setCenter(point);
	}

	private void changed() {
		mapView.requestLayout();
		mapView.invalidate();
	}
}
