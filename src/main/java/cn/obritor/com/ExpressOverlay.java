/*
 * Shows ZhuanXianXiangXi entries as markers on a Baidu map and fills NearByExpressActivity's
 * static calloutView when one is tapped. Each entry becomes one OverlayItem, in list order, so a
 * tap index addresses the same entry in items and zhuanxians. A tap centres the map, anchors the
 * panel at the marker and shows the name, the address split on '|' and the phone. It also attaches
 * route and detail listeners that read the overlay's context, location, search and user number.
 */
package cn.obritor.com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.talvaZo.com.R;
import cn.talvaZo.com.NearByExpressActivity;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;
import com.baidu.mapapi.Projection;

import java.util.ArrayList;
import java.util.List;

public class ExpressOverlay extends ItemizedOverlay{
	public List items = new ArrayList();
	private ArrayList zhuanxians;
	private Drawable marker;
	Context context;
	GeoPoint myLocation;
	private MapController mapController;
	MKSearch search = null;
	private TextView titleView, addressView, phoneView;
	private Button routeButton, detailButton;
	String userNum;

	public ExpressOverlay(Drawable defaultMarker, Context context,
			ArrayList zhuanxians, MKSearch search,
			MapController mapController, GeoPoint myLocation, String userNum) {
		super(boundCenterBottom(defaultMarker));
		this.marker = defaultMarker;
		this.context = context;
		this.mapController = mapController;
		this.search = search;
		this.myLocation = myLocation;
		this.userNum = userNum;
		this.zhuanxians = zhuanxians;
		// Despite the local names, the first GeoPoint argument comes from getLatitude and the
		// second from getLongitude. Each is scaled to truncated micro-degrees, so 30.5 becomes
		// 30500000. Null or non-numeric text throws and stops construction.
		for (ZhuanXianXiangXi route : (ArrayList<ZhuanXianXiangXi>) zhuanxians) {
			double longitude = Double.valueOf(route.getLatitude());
			double latitude = Double.valueOf(route.getLongitude());
			GeoPoint gp1 = new GeoPoint((int) (longitude * 1E6),
					(int) (latitude * 1E6));
			items.add(new OverlayItem(gp1, "", ""));
		}
		// Views are looked up once from the static panel NearByExpressActivity.calloutView, which must exist
		// before this overlay is built.
		titleView = (TextView) NearByExpressActivity.calloutView.findViewById(R.id.name);
		addressView = (TextView) NearByExpressActivity.calloutView.findViewById(R.id.address);
		phoneView = (TextView) NearByExpressActivity.calloutView.findViewById(R.id.time);
		routeButton = (Button) NearByExpressActivity.calloutView.findViewById(R.id.route);
		detailButton = (Button) NearByExpressActivity.calloutView.findViewById(R.id.detail);
		// populate() reads size() and createItem, so it must run after items is filled.
		populate();
	}

	@Override
	protected OverlayItem createItem(int index) {
		return (OverlayItem) items.get(index);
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
		NearByExpressActivity.mapView.updateViewLayout(
				NearByExpressActivity.calloutView,
				new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
						MapView.LayoutParams.WRAP_CONTENT,
						itemGeo, MapView.LayoutParams.BOTTOM_CENTER));
		
		titleView.setText(((ZhuanXianXiangXi)zhuanxians.get(arg0)).getName());
		// Only the first two '|' parts are shown, joined by two spaces, so "Road 1|Gate 2|Dock"
		// shows "Road 1  Gate 2". Text made only of bars splits to length 0 and blanks the view,
		// and a null address throws.
		String[] addrSplit = ((ZhuanXianXiangXi)zhuanxians.get(arg0)).getAddress().split("\\|");
		switch (addrSplit.length) {
		case 0:
			addressView.setText("");
			break;
		case 1:
			addressView.setText(addrSplit[0]);
			break;
		default:
			addressView.setText(addrSplit[0] + "  " + addrSplit[1]);
			break;
		}
		// The view with id time shows the phone.
		phoneView.setText(((ZhuanXianXiangXi)zhuanxians.get(arg0)).getPhone());
		
		routeButton.setOnClickListener(new ExpressRouteListener(this, itemGeo));
		String id = ((ZhuanXianXiangXi)zhuanxians.get(arg0)).getId();
		// The detail listener gets only the entry's id, and these fresh listeners replace the ones
		// from the previous tap.
		detailButton.setOnClickListener(new RouteDetailListener(this, id));

		NearByExpressActivity.calloutView.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	public boolean onTap(GeoPoint arg0, MapView arg1) {
		// Hiding first means the panel stays closed unless onTap(int) runs for a marker.
		NearByExpressActivity.calloutView.setVisibility(View.GONE);
		return super.onTap(arg0, arg1);
	}
}
