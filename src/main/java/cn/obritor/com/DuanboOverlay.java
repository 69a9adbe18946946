/*
 * Shows OrderDetail2 orders as markers on a Baidu map and fills NearByDuanboActivity's static
 * calloutView when one is tapped. The constructor builds one OverlayItem per order, in list order,
 * so a tap index picks both the item and its order. A tap centres the map, anchors the panel at
 * the marker and shows the order's contact, address, phone and creation time. It then attaches
 * dial, route and detail listeners that read context, myLocation, search and userNum back from
 * this overlay. A tap elsewhere on the map hides the panel.
 */
package cn.obritor.com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.talvaZo.com.R;
import cn.talvaZo.com.NearByDuanboActivity;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;
import com.baidu.mapapi.Projection;

import java.util.ArrayList;
import java.util.List;

public class DuanboOverlay extends ItemizedOverlay {
	/**
	 * Kept in the same order as duanbos, so index i in both lists refers to the same order.
	 */
	public List items = new ArrayList();
	private ArrayList duanbos;
	private Drawable marker;
	Context context;
	GeoPoint myLocation;
	private MapController mapController;
	MKSearch search = null;
	private TextView titleView, timeView, addressView, phoneView;
	private Button routeButton, detailButton;
	String userNum;
	
	public DuanboOverlay(Drawable defaultMarker, Context context, ArrayList dunabos, MapController
			mapController, MKSearch search, GeoPoint myLocation, String userNum) {
			super(boundCenterBottom(defaultMarker));
			this.context = context;
			this.mapController = mapController;
			this.search = search;
			this.myLocation = myLocation;
			this.userNum=userNum;
			this.duanbos = dunabos;
			this.marker = defaultMarker;
			// Longitude is parsed from getLongitude and latitude from getLatitude. A null or
			// non-numeric value throws and stops construction. Degrees become truncated
			// micro-degrees, so 31.25 becomes 31250000.
			for (OrderDetail2 duanbo : (ArrayList<OrderDetail2>) dunabos) {
				double longitude = Double.valueOf(duanbo.getLongitude());
				double latitude = Double.valueOf(duanbo.getLatitude());
				GeoPoint gp1 = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
				items.add(new OverlayItem(gp1, "", ""));
			}
			// Views come from the static panel NearByDuanboActivity.calloutView, which must already be
			// inflated when this overlay is built.
			titleView = (TextView) NearByDuanboActivity.calloutView.findViewById(R.id.amount);
			timeView = (TextView) NearByDuanboActivity.calloutView.findViewById(R.id.duanbo_time);
			addressView = (TextView) NearByDuanboActivity.calloutView.findViewById(R.id.startAddr);
			phoneView = (TextView) NearByDuanboActivity.calloutView.findViewById(R.id.phone);
			routeButton = (Button) NearByDuanboActivity.calloutView.findViewById(R.id.route);
			detailButton = (Button) NearByDuanboActivity.calloutView.findViewById(R.id.detail);
			// populate() pulls entries through size() and createItem, so it must follow the loop
			// that fills items.
			populate();
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		Projection projection = mapView.getProjection();
		for (int index = size() - 1; index >= 0; index--) {
			OverlayItem overLayItem = getItem(index);
			overLayItem.getTitle();
			projection.toPixels(overLayItem.getPoint(), null);
		}
		super.draw(canvas, mapView, shadow);
		boundCenterBottom(marker);
	}
	
	@Override
	public int size() {
		return items.size();
	}

	@Override
	protected boolean onTap(int arg0) {
		setFocus((OverlayItem)items.get(arg0));
		GeoPoint itemGeo = ((OverlayItem)items.get(arg0)).getPoint();
		mapController.animateTo(itemGeo);
		// Anchoring at BOTTOM_CENTER puts the panel's bottom middle on the marker point, so the
		// panel sits above the pin.
		NearByDuanboActivity.mapView.updateViewLayout(
				NearByDuanboActivity.calloutView,
				new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
						MapView.LayoutParams.WRAP_CONTENT,
						itemGeo, MapView.LayoutParams.BOTTOM_CENTER));
		OrderDetail2 dunabo = (OrderDetail2)duanbos.get(arg0);
		// The view with id amount shows the contact person.
		titleView.setText(dunabo.getLinkman());
		addressView.setText(dunabo.getAddress());
		phoneView.setText(dunabo.getPhone());
		timeView.setText(dunabo.getCreateTime());
		// Tapping the phone text opens the dialer for this order. Each tap swaps in fresh
		// listeners, since a view keeps only one click listener.
		phoneView.setOnClickListener(new DialClickListener(this, dunabo));
		
		routeButton.setOnClickListener(new DuanboRouteListener(this, itemGeo));
		detailButton.setOnClickListener(new DuanboDetailListener(this, dunabo));

		NearByDuanboActivity.calloutView.setVisibility(View.VISIBLE);
		return true;
	}
	
	@Override
	public boolean onTap(GeoPoint arg0, MapView arg1) {
		// The panel is hidden before the base class handles the tap, so it reappears only if
		// onTap(int) runs for a marker.
		NearByDuanboActivity.calloutView.setVisibility(View.GONE);
		return super.onTap(arg0, arg1);
	}
	
	@Override
	protected OverlayItem createItem(int i) {
		return (OverlayItem) items.get(i);
	}
	
}
