package cn.obritor.com;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.function.Supplier;

/**
 * One marker at a place (the parking lot of ParkingMapActivity, the line company of
 * ZhuanXianMapActivity). A tap on it anchors the screen's callout view above the marker; a tap
 * elsewhere hides it. The map and callout are the screen's static fields, read at tap time.
 */
public class CalloutOverlay extends MarkerOverlay {
	private final Supplier<MapView> mapView;
	private final Supplier<View> calloutView;

	public CalloutOverlay(Drawable defaultMarker, Context context, GeoPoint point,
			MapController mapController, Supplier<MapView> mapView, Supplier<View> calloutView) {
		super(defaultMarker, context, point, "", mapController);
		this.mapView = mapView;
		this.calloutView = calloutView;
	}

	@Override
	protected boolean onTap(int index) {
		super.onTap(index);
		GeoPoint itemGeo = ((OverlayItem) items.get(index)).getPoint();
		mapView.get().updateViewLayout(calloutView.get(),
				new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
						MapView.LayoutParams.WRAP_CONTENT, itemGeo,
						MapView.LayoutParams.BOTTOM_CENTER));
		calloutView.get().setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	public boolean onTap(GeoPoint arg0, MapView arg1) {
		calloutView.get().setVisibility(View.GONE);
		return super.onTap(arg0, arg1);
	}
}
