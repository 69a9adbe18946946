/*
 * Shows one place on a map as a marker, using the title, longitude, latitude and address extras. A
 * callout holds the title and address and a button tied to a driving-route search from the user's
 * location to that place. onCreate parses the coordinates, centres the map on them, adds the
 * marker overlay, callout and location overlay, and registers ParkingRouteSearchListener with the
 * search once. startDrivingRoute hides the callout and issues the driving search, and its result
 * comes back through that listener. onResume and onPause switch the location overlay and shared
 * map manager on and off, and onDestroy clears the static views only if they still belong to this
 * screen.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.obritor.com.CalloutOverlay;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;
import com.umeng.analytics.MobclickAgent;

public class ParkingMapActivity extends MapActivity {

	public static MapView mapView = null;
	 MyLocationOverlay locationOverlay = null;
	 CalloutOverlay parkingOverlay;
	 Button navigateButton;
	public static View calloutView;
	// 地址标题
	 TextView titleView;
	// 地址详细
	 TextView addressView;

	//目的地
	 GeoPoint destination;

	// 百度地图搜索
   	 MKSearch search = null;
	
	 String title;
	 String longitude;
	 String latitude;
	 String address;
	 
 	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_address_detail);
		
	// All four extras are expected. Longitude and latitude are parsed with Double.valueOf further
	// down, which throws if either is missing or not a number.
	Intent intent = getIntent();
	title = intent.getStringExtra("title");
	longitude = intent.getStringExtra("longitude");
	latitude = intent.getStringExtra("latitude");
	address = intent.getStringExtra("address");
		Button backButton = (Button) findViewById(R.id.back_button);
		backButton.setOnClickListener(new ParkingMapBackListener(this));

		Button addButton = (Button) findViewById(R.id.add_button);
		addButton.setVisibility(View.GONE);
		
		// 地址标题
		TextView titleTextView = (TextView) findViewById(R.id.activity_title);
		// The title extra fills both the screen title and the callout title.
		titleTextView.setText(title);


	// The manager is created and initialised only if the application has none yet, then started.
	MyApplication app = (MyApplication) this.getApplication();
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(this.getApplication());
			app.mapManager.init(app.mapKey, null);
		}
		app.mapManager.start();
		// 如果使用地图SDK，请初始化地图Activity
		super.initMapActivity(app.mapManager);
		
		double longitudeValue = Double.valueOf(longitude);
		// Both values become integer microdegrees in the GeoPoint, latitude first. The factor 1E6
		// is applied and the result truncated, so a latitude of 31.5 becomes 31500000.
		double latitudeValue = Double.valueOf(latitude);

		
		mapView = (MapView) findViewById(R.id.map_view);
		// 设置启用内置的缩放控件
		mapView.setBuiltInZoomControls(true);
		// 缩放时仍绘制覆盖物
		mapView.setDrawOverlayWhenZooming(true);
		// 获取地图控制器
		MapController mapController = mapView.getController();

		// 目的地
		destination = new GeoPoint((int) (latitudeValue * 1E6),
				(int) (longitudeValue * 1E6));
		mapController.setZoom(15);
		// 地图视角移至目的地
		mapController.animateTo(destination);

		// 地址标识
		Drawable drawable = this.getResources().getDrawable(R.drawable.bjl);
		// A drawable loaded from resources has empty bounds until they are set; here it takes its
		// full intrinsic width and height.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		// 覆盖物
		parkingOverlay = new CalloutOverlay(drawable, this, destination,
				mapController, () -> mapView, () -> calloutView);
		// The overlay is given lambdas for mapView and calloutView because calloutView is only
		// inflated below. The lambdas read the static fields whenever the overlay needs them.
		this.mapView.getOverlays().add(parkingOverlay);

		calloutView = this.getLayoutInflater().inflate(
				R.layout.address_map_layout, null);
		
		//将calloutView添加到mapView
		mapView.addView(calloutView, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null,
				MapView.LayoutParams.TOP_LEFT));
		
		// The callout starts hidden, attached at the top-left with no geo point.
		calloutView.setVisibility(View.GONE);
		
		// 标题
		titleView = (TextView) calloutView.findViewById(R.id.callout_title);
		titleView.setText(title);
		// 地址详细
		addressView = (TextView) calloutView.findViewById(R.id.address);
		addressView.setText(address);
		// 导航
		navigateButton = (Button) calloutView.findViewById(R.id.navigate_button);
		navigateButton.setOnClickListener(new ParkingSearchClickListener(this));


		
		// 初始化显示我的位置
		locationOverlay = new MyLocationOverlay(this, mapView);
		this.mapView.getOverlays().add(locationOverlay);

		// 初始化搜索模块
		search = new MKSearch();
		// The search is initialised once, here, so this listener receives every driving-route
		// result for the rest of the screen's life.
		search.init(app.mapManager, new ParkingRouteSearchListener(this));

	}

	@Override
	protected boolean isRouteDisplayed() {

		return false;
	}

	/**
	 * The start node is the location overlay's latest fix, and the end node is the destination
	 * parsed in onCreate. Both city arguments to drivingSearch are null, so each node is given by
	 * its point alone. The call returns before any route is found, and the result arrives through
	 * the listener passed to search.init.
	 */
	void startDrivingRoute() {
		calloutView.setVisibility(View.GONE);
		
		// 起始点定位
		GeoPoint myGeoPoint = locationOverlay.getMyLocation();
		MKPlanNode planeNode1 = new MKPlanNode();
		planeNode1.pt = myGeoPoint;

		// 目的地
		MKPlanNode planeNode2 = new MKPlanNode();
		planeNode2.pt = destination;

		search.drivingSearch(null, planeNode1, null, planeNode2);

	}

	@Override
	protected void onResume() {

		MyApplication app = (MyApplication) this.getApplication();
		// Only the overlay and the shared manager are switched on here; this screen registers no
		// separate location listener.
		locationOverlay.enableMyLocation();
		locationOverlay.enableCompass();
		app.mapManager.start();
		
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		
		MyApplication app = (MyApplication) this.getApplication();
		
		locationOverlay.disableMyLocation();
		locationOverlay.disableCompass();
		// The manager is stopped only when the application holds one.
		if (app.mapManager != null) {
	    	app.mapManager.stop();
	    	
	    }
	    MobclickAgent.onPause(this);
		super.onPause();
		
	}

	@Override
	protected void onDestroy() {
		// The static fields are cleared only when their context is this activity, so a newer
		// screen's map and callout are kept.
		if (mapView != null && mapView.getContext() == this) {
			mapView = null;
		}
		if (calloutView != null && calloutView.getContext() == this) {
			calloutView = null;
		}
		super.onDestroy();
	}
}
