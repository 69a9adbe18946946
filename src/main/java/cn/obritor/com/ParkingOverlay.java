package cn.obritor.com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.talvaZo.com.ParkingMapActivity;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One marker at the parking lot. A tap on it anchors ParkingMapActivity.calloutView (title,
 * address and the navigate button) above the marker; a tap elsewhere hides it.
 */
public class ParkingOverlay extends ItemizedOverlay {
	public List items = new ArrayList();
	private Drawable marker;
	Context context;
	private MapController mapController;

	public ParkingOverlay(Drawable defaultMarker, Context context, GeoPoint point,
			MapController mapController) {
		super(boundCenterBottom(defaultMarker));
		this.marker = defaultMarker;
		this.context = context;
		this.mapController = mapController;
		items.add(new OverlayItem(point, "", ""));
		populate();
	}

	@Override
	protected OverlayItem createItem(int index) {
		return (OverlayItem) items.get(index);
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		super.draw(canvas, mapView, shadow);
		boundCenterBottom(marker);
	}

	@Override
	public int size() {
		return items.size();
	}

	@Override
	protected boolean onTap(int index) {
		setFocus((OverlayItem) items.get(index));
		GeoPoint itemGeo = ((OverlayItem) items.get(index)).getPoint();
		mapController.animateTo(itemGeo);
		ParkingMapActivity.mapView.updateViewLayout(ParkingMapActivity.calloutView,
				new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
						MapView.LayoutParams.WRAP_CONTENT, itemGeo,
						MapView.LayoutParams.BOTTOM_CENTER));
		ParkingMapActivity.calloutView.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	public boolean onTap(GeoPoint arg0, MapView arg1) {
		ParkingMapActivity.calloutView.setVisibility(View.GONE);
		return super.onTap(arg0, arg1);
	}
}
