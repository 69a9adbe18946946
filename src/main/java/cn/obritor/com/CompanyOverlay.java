/*
 * Shows a list of Company objects as markers on a Baidu map and drives a shared popup panel. The
 * constructor turns each company's coordinates into an OverlayItem, kept in items in the same
 * order as companies, so one tap index selects both the marker and its company. Tapping a marker
 * centres the map on it, moves NearByCompanyActivity's static calloutView there, fills it and
 * attaches route and detail listeners, and tapping the map hides the panel. Those listeners read
 * context, myLocation, search, userNum and type back from this overlay.
 */
package cn.obritor.com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.talvaZo.com.R;
import cn.talvaZo.com.NearByCompanyActivity;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;
import com.baidu.mapapi.Projection;

import java.util.ArrayList;
import java.util.List;

public class CompanyOverlay extends ItemizedOverlay{
	/**
	 * Parallel to companies: item i was built from company i, and both size and createItem read
	 * this list.
	 */
	public List items = new ArrayList();
	private ArrayList companies;
	private Drawable marker;
	Context context;
	GeoPoint myLocation;
	private MapController mapController;
	MKSearch search = null;
	private TextView nameView, addressView, contentView;
	private Button routeButton, detailButton;
	String userNum;
	int type;
	
	public CompanyOverlay(Drawable defaultMarker, Context context, ArrayList companies, MKSearch search,
			MapController mapController, GeoPoint myLocation, String userNum, int type) {
		super(boundCenterBottom(defaultMarker));
		this.marker=defaultMarker;
		this.context=context;
		this.mapController=mapController;
		this.search=search;
		this.myLocation=myLocation;
		this.userNum=userNum;
		this.type = type;
		this.companies=companies;
		// GeoPoint takes latitude first. Double.valueOf throws on null or non-numeric text, which
		// aborts the whole overlay. Degrees are scaled to integer micro-degrees and truncated, so
		// 116.5 becomes 116500000.
		for (Company com : (ArrayList<Company>) companies) {
			double latitude = Double.valueOf(com.getLatitude());
			double longitude = Double.valueOf(com.getLongitude());
			GeoPoint gp1 = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
			items.add(new OverlayItem(gp1, "", ""));
		}
		// The popup views are looked up once, from the static panel NearByCompanyActivity.calloutView, so
		// that panel must exist before this overlay is built.
		nameView = (TextView) NearByCompanyActivity.calloutView.findViewById(R.id.name);
		addressView = (TextView) NearByCompanyActivity.calloutView.findViewById(R.id.address);
		contentView = (TextView) NearByCompanyActivity.calloutView.findViewById(R.id.time);
		routeButton = (Button) NearByCompanyActivity.calloutView.findViewById(R.id.route);
		detailButton = (Button) NearByCompanyActivity.calloutView.findViewById(R.id.detail);
		// populate() makes the base class pull entries through size() and createItem, so it comes
		// after items is filled.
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
		// The panel is re-anchored at the marker's point with its bottom centre on that point, so
		// it sits above the marker pin.
		NearByCompanyActivity.mapView.updateViewLayout(
				NearByCompanyActivity.calloutView,
				new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
						MapView.LayoutParams.WRAP_CONTENT,
						itemGeo, MapView.LayoutParams.BOTTOM_CENTER));
		
		nameView.setText(((Company)companies.get(arg0)).getCompanyName());
		// The second line of the panel shows the phone field split on '|', with at most the first
		// two parts joined by two spaces, so "111|222|333" gives "111  222". A value made only of
		// bars, such as "|", splits to length 0 and blanks the line, and a null phone throws.
		String[] addrSplit = ((Company)companies.get(arg0)).getPhone().split("\\|");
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
		// The view found under R.id.time shows the company address.
		contentView.setText(((Company)companies.get(arg0)).getAddress());
		
		// Each tap sets new listeners that replace those from the previous tap, since a view holds
		// only one click listener.
		routeButton.setOnClickListener(new DrivingRouteListener(this, itemGeo));
		String id = ((Company)companies.get(arg0)).getCompanyId();
		detailButton.setOnClickListener(new CompanyDetailListener(this, id));

		NearByCompanyActivity.calloutView.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	public boolean onTap(GeoPoint arg0, MapView arg1) {
		// Hides the panel before handing the tap to the base class, so it stays hidden unless
		// onTap(int) shows it again for a marker.
		NearByCompanyActivity.calloutView.setVisibility(View.GONE);
		return super.onTap(arg0, arg1);
	}
	
}
