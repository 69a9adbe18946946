/*
 * Shows a company's location on a Baidu map, using a name, an address and coordinates passed as
 * intent extras. A marker overlay sits at the destination with a hidden popup that holds the name,
 * the address and a button that plans a driving route from the current location. The BMapManager
 * is kept on MyApplication and created only when absent. mapView and popupView are static, and
 * CalloutOverlay reads them through suppliers, so it always sees their current values.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

public class ZhuanXianMapActivity extends MapActivity {
	String companyName;
	String longitude;
	String latitude;
	String address;
	TextView nameView;
	TextView addressView;
	/**
	 * Static so that CalloutOverlay's suppliers can read it; onDestroy clears it only while it
	 * still belongs to this instance.
	 */
	public static MapView mapView;
	public static View popupView;
	GeoPoint destination;
	CalloutOverlay routeOverlay;
	Button navButton;
	MyLocationOverlay locationOverlay = null;
	MKSearch routeSearch = null;

	protected boolean isRouteDisplayed() {
		return false;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(1);
		setContentView(R.layout.fragment_mapview);
		Intent intent = getIntent();
		companyName = intent.getStringExtra("companyName");
		longitude = intent.getStringExtra("longitude");
		latitude = intent.getStringExtra("latitude");
		address = intent.getStringExtra("address");

		Button b1 = (Button) findViewById(R.id.edit_back);
		b1.setOnClickListener(new MapBackListener(this));

		Button b2 = (Button) findViewById(R.id.info_artical_share);
		b2.setVisibility(View.GONE);

		TextView tv = (TextView) findViewById(R.id.txt_edit_messages);
		tv.setText("地图");

		// 地图处理
		MyApplication app = (MyApplication) getApplication();
		// Creates and initializes the shared manager only once, on the first map screen; later
		// instances reuse it and only call start.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplication());
			app.mapManager.init(app.mapKey, null);
		}
		app.mapManager.start();
		super.initMapActivity(app.mapManager);
		// The "longitude" extra goes into mLat1 and the "latitude" extra into mLon1. A missing or
		// non-numeric extra makes Double.valueOf throw.
		double mLat1 = Double.valueOf(longitude);
		double mLon1 = Double.valueOf(latitude);
		mapView = (MapView) findViewById(R.id.bmapsView);
		mapView.setBuiltInZoomControls(true);
		mapView.setDrawOverlayWhenZooming(true);
		MapController mc = mapView.getController();
		// The first argument comes from the "latitude" extra and the second from the "longitude"
		// extra, each scaled by 1E6. For example, 39.9 becomes 39900000.
		destination = new GeoPoint((int) (mLon1 * 1E6), (int) (mLat1 * 1E6));
		mc.setZoom(15);
		mc.animateTo(destination);
		Drawable marker = getResources().getDrawable(R.drawable.location_ico);
		marker.setBounds(0, 0, marker.getIntrinsicWidth(), marker
				.getIntrinsicHeight());
		// The suppliers read the static fields at call time, so the overlay sees popupView even
		// though it is assigned a few lines below.
		routeOverlay = new CalloutOverlay(marker, this, destination, mc, () -> mapView, () -> popupView);
		mapView.getOverlays().add(routeOverlay);
		LayoutInflater inflater = this.getLayoutInflater();
		popupView = inflater.inflate(R.layout.popup_view, null);
		MapView.LayoutParams layoutParam = new MapView.LayoutParams(-2, -2,
				null, 51);
		mapView.addView(popupView, layoutParam);
		popupView.setVisibility(View.GONE);
		nameView = (TextView) popupView.findViewById(R.id.popup_text_item_name);
		nameView.setText(companyName);
		addressView = (TextView) popupView
				.findViewById(R.id.popup_text_item_detail);
		addressView.setText(address);
		navButton = (Button) popupView
				.findViewById(R.id.popup_button_item_detail);
		navButton.setOnClickListener(new MapActionListener(this));
		locationOverlay = new MyLocationOverlay(this, mapView);
		mapView.getOverlays().add(locationOverlay);
		// Only constructed here; it is initialized with the manager and a RouteSearchListener in
		// onResume, before any route can be planned.
		routeSearch = new MKSearch();		
	}
	
	// 规划导航路线
	void planDrivingRoute() {
		// Hides the popup and starts a search from the overlay's current location to the
		// destination; the result goes to the RouteSearchListener registered in onResume.
		popupView.setVisibility(View.GONE);
		// 设置起点为当前位置
		MKPlanNode start = new MKPlanNode();
		start.pt = locationOverlay.getMyLocation();
		// 设置终点
		MKPlanNode end = new MKPlanNode();
		end.pt = destination;
		// 规划路线
		routeSearch.drivingSearch(null, start, null, end);
	}



	protected void onResume() {
		// Assumes app.mapManager is non-null, which onCreate guarantees. routeSearch is
		// initialized again on every resume, each time with a new listener.
		MyApplication app = (MyApplication) this.getApplication();
		// 启动位置服务
		locationOverlay.enableMyLocation();

		// 启动罗盘
		locationOverlay.enableCompass();

		// 启动地图
		app.mapManager.start();

		// 初始化路线检索服务
		routeSearch.init(app.mapManager, new RouteSearchListener(this));

		MobclickAgent.onResume(this);
		super.onResume();
	}

	protected void onPause() {
		MyApplication app = (MyApplication) this.getApplication();
		// 停止位置服务
		locationOverlay.disableMyLocation();

		// 关闭罗盘
		locationOverlay.disableCompass();

		// 停止地图
		if (app.mapManager != null) {
			// The null check guards this call, although onCreate has already set the manager.
			app.mapManager.stop();
		}

		MobclickAgent.onPause(this);
		super.onPause();
	}

	protected void onDestroy() {
		// Drop the shared references only if they still belong to this activity.
		if (mapView != null && mapView.getContext() == this) {
			mapView = null;
		}
		if (popupView != null && popupView.getContext() == this) {
			popupView = null;
		}
		super.onDestroy();
	}

}
