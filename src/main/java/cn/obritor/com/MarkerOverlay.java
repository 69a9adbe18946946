package cn.obritor.com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Markers on the map; a tap on one centres the map on it. As it stands: one marker at a located
 * user's point, titled with the place text. CalloutOverlay and NearByTruckOverlay build on it.
 */
public class MarkerOverlay extends ItemizedOverlay {
	public List items = new ArrayList();
	private Drawable marker;
	Context context;
	MapController mapController;

	/** Subclasses add their items and then call populate(). */
	protected MarkerOverlay(Drawable defaultMarker, Context context, MapController mapController) {
		super(boundCenterBottom(defaultMarker));
		this.marker = defaultMarker;
		this.context = context;
		this.mapController = mapController;
	}

	public MarkerOverlay(Drawable defaultMarker, Context context, GeoPoint point, String title,
			MapController mapController) {
		this(defaultMarker, context, mapController);
		items.add(new OverlayItem(point, title, ""));
		// populate() reads size() and createItem(), so it must follow the item.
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
		mapController.animateTo(((OverlayItem) items.get(index)).getPoint());
		return true;
	}
}
