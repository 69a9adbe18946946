/*
 * A map overlay that holds one marker at the point given to the constructor. The base overlay
 * reads its items through size and createItem, both backed by overlayItems. Tapping the marker
 * pans to it and shows the map activity's popup view above it; a tap elsewhere on the map hides
 * the popup.
 */
package cn.talvaZo.com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;
import com.baidu.mapapi.Projection;

import java.util.ArrayList;
import java.util.List;

class TruckItemOverlay extends ItemizedOverlay {

	private Drawable marker;
	private Context context;
	private MapController mapController;

	public List overlayItems = new ArrayList();

	final CheYuanMapActivity mapActivity;

	public TruckItemOverlay(CheYuanMapActivity mapActivity, Drawable marker,
			Context context, GeoPoint pt, MapController mapController) {
		// boundCenterBottom sets the marker's bounds so that its bottom centre sits on the geo
		// point.
		super(boundCenterBottom(marker));
		this.mapActivity = mapActivity;
		this.marker = marker;
		this.context = context;
		this.mapController = mapController;
		overlayItems.add(new OverlayItem(pt, "", ""));
		// populate follows the add so that the base overlay picks up the item through size and
		// createItem.
		populate();
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		// Projection接口用于屏幕像素坐标点和经纬度坐标点之间的变换
		Projection projection = mapView.getProjection();
		for (int i = size() - 1; i >= 0; i--) { // 遍历所有覆盖物
			OverlayItem overLayItem = getItem(i); // 得到给定索引的item
			overLayItem.getTitle();
			// 把经纬度变换到相对于MapView左上角的屏幕像素坐标
			projection.toPixels(overLayItem.getPoint(), null);
		}

		// 调用父类绘制覆盖物
		super.draw(canvas, mapView, shadow);

		boundCenterBottom(marker);
	}

	@Override
	protected OverlayItem createItem(int i) {
		return (OverlayItem) overlayItems.get(i);
	}

	@Override
	public int size() {
		return overlayItems.size();
	}

	@Override
	protected boolean onTap(int i) {

		// Focus, the pan target and the popup position all come from the same tapped item, so they
		// stay consistent.
		setFocus((OverlayItem) overlayItems.get(i));
		GeoPoint pt = ((OverlayItem) overlayItems.get(i)).getPoint();
		mapController.animateTo(pt);
		// The popup is laid out at the item's geo point and anchored at its bottom centre, so it
		// sits over the marker.
		MapView.LayoutParams p = new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, pt,
				MapView.LayoutParams.BOTTOM_CENTER);
		mapActivity.mapView.updateViewLayout(mapActivity.popupView, p);
		mapActivity.popupView.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	public boolean onTap(GeoPoint pt, MapView mapView) {

		// Any tap on the map hides the popup before the base overlay handles the tap.
		mapActivity.popupView.setVisibility(View.GONE);
		return super.onTap(pt, mapView);
	}

}
