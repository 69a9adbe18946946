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
 * One marker at a located user's point, titled with the place text; a tap centres the map on it.
 */
public class ExpressPointOverlay extends ItemizedOverlay {
	public List items = new ArrayList();
	private Drawable marker;
	Context context;
	private MapController mapController;

	public ExpressPointOverlay(Drawable defaultMarker, Context context, GeoPoint point, String title,
			MapController mapController) {
		super(boundCenterBottom(defaultMarker));
		this.marker = defaultMarker;
		this.context = context;
		this.mapController = mapController;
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
