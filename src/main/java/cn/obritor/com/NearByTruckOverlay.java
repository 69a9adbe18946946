package cn.obritor.com;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.talvaZo.com.CheyuanxiangxiActivity;
import cn.talvaZo.com.NearByTruckActivity;
import cn.talvaZo.com.R;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;

/**
 * One marker per located CheYuanTruck. items and trucks share indexes, so onTap(int) uses the
 * marker index to pick the truck shown in the popup.
 */
public class NearByTruckOverlay extends MarkerOverlay {
	private ArrayList trucks;
	GeoPoint myLocation;
	MKSearch search = null;
	private TextView routeView, infoView, telView;
	private Button routeButton, detailButton;
	String userNum;

	public NearByTruckOverlay(Drawable defaultMarker, Context context, ArrayList trucks,
			MapController mapController, MKSearch search, GeoPoint myLocation, String userNum) {
		super(defaultMarker, context, mapController);
		this.search = search;
		this.myLocation = myLocation;
		this.userNum = userNum;
		this.trucks = trucks;
		// getLatitude and getLongitude are in degrees; GeoPoint takes
		// micro-degrees, latitude first.
		for (CheYuanTruck truck : (ArrayList<CheYuanTruck>) trucks) {
			double latitude = Double.valueOf(truck.getLatitude());
			double longitude = Double.valueOf(truck.getLongitude());
			items.add(new OverlayItem(new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6)), "", ""));
		}
		routeView = (TextView) NearByTruckActivity.calloutView.findViewById(R.id.name);
		infoView = (TextView) NearByTruckActivity.calloutView.findViewById(R.id.address);
		telView = (TextView) NearByTruckActivity.calloutView.findViewById(R.id.time);
		routeButton = (Button) NearByTruckActivity.calloutView.findViewById(R.id.route);
		detailButton = (Button) NearByTruckActivity.calloutView.findViewById(R.id.detail);
		populate();
	}

	@Override
	protected boolean onTap(int index) {
		super.onTap(index);
		final GeoPoint itemGeo = ((OverlayItem) items.get(index)).getPoint();
		NearByTruckActivity.mapView.updateViewLayout(NearByTruckActivity.calloutView,
				new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
						MapView.LayoutParams.WRAP_CONTENT, itemGeo,
						MapView.LayoutParams.BOTTOM_CENTER));
		final CheYuanTruck truck = (CheYuanTruck) trucks.get(index);
		routeView.setText(truck.getStartId() + "-" + truck.getDestinationIds());
		infoView.setText(truck.getInfo());
		telView.setText(truck.getTel().replaceAll("\\|", ","));
		// Both listeners are replaced on every tap, so they act on the last tapped truck.
		routeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NearByTruckActivity.calloutView.setVisibility(View.GONE);
				MKPlanNode start = new MKPlanNode();
				start.pt = myLocation;
				MKPlanNode end = new MKPlanNode();
				end.pt = itemGeo;
				search.drivingSearch(null, start, null, end);
			}
		});
		detailButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, CheyuanxiangxiActivity.class);
				intent.putExtra("id", truck.getId());
				intent.putExtra("imei", userNum);
				intent.putExtra("truck", truck);
				context.startActivity(intent);
			}
		});
		NearByTruckActivity.calloutView.setVisibility(View.VISIBLE);
		return true;
	}

	@Override
	public boolean onTap(GeoPoint arg0, MapView arg1) {
		NearByTruckActivity.calloutView.setVisibility(View.GONE);
		return super.onTap(arg0, arg1);
	}
}
