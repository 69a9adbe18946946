/*
 * Shows one UserLocation, passed as the parcelable extra "message", as text fields and as a flag
 * marker on a map centred on its coordinates. The map manager lives on MyApplication and is
 * shared: onCreate creates and initialises it only if it is absent and then starts it, onPause
 * stops it and onResume starts it again. The id decides two extras: "-10" and "-1" hide the action
 * button, and "-10" also zooms in closer.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.obritor.com.MarkerOverlay;
import cn.obritor.com.UserLocation;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.umeng.analytics.MobclickAgent;

public class MapLocationActivity extends MapActivity {

	MapView mapView = null;
	private TextView nameView;
	private TextView timeView;
	private TextView phoneView;
	private TextView companyView;
	private Button backButton;

	private Button navigateButton;
	MarkerOverlay locationOverlay = null;
	boolean destroyed = false;
	String userNum;
	private TextView remarkView;
	String friendPhone;

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_map_location);

		Intent intent = getIntent();
		UserLocation userLoc = (UserLocation) intent
				.getParcelableExtra("message");
		userNum = getIntent().getStringExtra("usernum");

		remarkView = (TextView) findViewById(R.id.address);

		nameView = (TextView) findViewById(R.id.mk_max_number);
		timeView = (TextView) findViewById(R.id.mk_area);
		phoneView = (TextView) findViewById(R.id.mk_max_weight);

		companyView = (TextView) findViewById(R.id.update_time);

		// Each view is paired with a UserLocation getter as written on these lines, not by
		// matching names, so check here before changing what a view shows.
		companyView.setText(userLoc.getCreateTime());
		phoneView.setText(userLoc.getName());
		nameView.setText(userLoc.getPhone());
		timeView.setText(userLoc.getLicensePlate());
		remarkView.setText(userLoc.getCompany());

		backButton = (Button) findViewById(R.id.map_location_title_button_return);

		backButton.setOnClickListener(new MapLocationBackListener(this));
		final DeleteHandler handler = new DeleteHandler(this);
		navigateButton = (Button) findViewById(R.id.navigation);

		// getId must be non-null because equals is called on it; for any other id, the button gets
		// a delete listener that shares the DeleteHandler.
		if (userLoc.getId().equals("-10") || userLoc.getId().equals("-1")) {
			navigateButton.setVisibility(View.GONE);
		} else {
			navigateButton
					.setOnClickListener(new MapLocationDeleteClickListener(
							this, userLoc, handler));
		}

		MyApplication app = (MyApplication) getApplication();
		// Creates and initialises the shared manager only on first use; later instances reuse it
		// and only call start.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplication());
			app.mapManager.init(app.mapKey, null);
		}
		app.mapManager.start();

		super.initMapActivity(app.mapManager);

		// Longitude and latitude arrive as strings and are parsed with Double.valueOf; a
		// non-numeric value throws NumberFormatException here.
		double longitude = Double.valueOf(userLoc.getLongitude());
		double latitude = Double.valueOf(userLoc.getLatitude());

		mapView = (MapView) findViewById(R.id.map_location_bmapsView_show);
		mapView.setBuiltInZoomControls(true);
		mapView.setDrawOverlayWhenZooming(true);

		MapController mapController = mapView.getController();

		// GeoPoint takes integer micro-degrees, so degrees are scaled by 1E6 and truncated; for
		// example, latitude 39.915 becomes 39915000.
		GeoPoint point = new GeoPoint((int) (latitude * 1E6),
				(int) (longitude * 1E6));
		mapController.setCenter(point);

		Drawable marker = getResources().getDrawable(R.drawable.customer_flag);
		// The marker gets explicit bounds at its intrinsic size before the overlay draws it.
		marker.setBounds(0, 0, marker.getIntrinsicWidth(),
				marker.getIntrinsicHeight());

		locationOverlay = new MarkerOverlay(marker, this, point,
				userLoc.getCompany(), mapController);

		mapView.getOverlays().add(locationOverlay);

		if (userLoc.getId().equals("-10")) {
			mapController.setZoom(18);
		} else {
			mapController.setZoom(16);
		}
	}

	@Override
	protected void onPause() {
		MyApplication app = (MyApplication) getApplication();
		if (app.mapManager != null) {

			app.mapManager.stop();
		}

		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MyApplication app = (MyApplication) getApplication();
		// Relies on onCreate, which runs before the first onResume, having created the shared
		// manager.
		app.mapManager.start();
		MobclickAgent.onResume(this);
		super.onResume();
	}

}
