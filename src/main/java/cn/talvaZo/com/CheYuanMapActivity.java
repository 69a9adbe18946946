/*
 * Shows one truck listing from the "cheyuan" Parcelable extra on a map, with a popup of its route,
 * truck info, time, contact and phone, and can plan a driving route from the device's location to
 * the truck. onCreate makes sure the application-wide map manager exists and is started, centres
 * the map on the truck, and adds the truck overlay, the popup and a my-location overlay. onResume
 * turns location and compass on and initialises the search with MapSearchResultListener. onPause
 * turns them off and stops the manager. startDrivingRoute hides the popup and sends a search whose
 * result goes to that listener.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.obritor.com.CheYuanTruck;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;
import com.umeng.analytics.MobclickAgent;

public class CheYuanMapActivity extends MapActivity {
	public MapView mapView;
	public View popupView;
	TruckItemOverlay overlay;
	GeoPoint point;
	Button detailButton;
	TextView routeText;// 出发地至目的地
	TextView infoText;// 车长/载重信息
	TextView timeText;// 时间

	TextView telText;// 电话

	TextView contactText;// 联系人

	Button routeButton;
	MyLocationOverlay locationOverlay = null; // 定位图层
	MKSearch search = null;

	String userNum;
	CheYuanTruck truck;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.map_activity);

		Intent intent = getIntent();// 提取数据
		truck = intent.getParcelableExtra("cheyuan");
		userNum = intent.getStringExtra("usernum");

		((Button) findViewById(R.id.left_button)).setOnClickListener(new MapCloseClickListener(this));
		Button button2 = ((Button) findViewById(R.id.right_button));
		button2.setVisibility(View.GONE);
		((TextView)findViewById(R.id.top_bar_text)).setText("地图");
		
		MyApplication app = (MyApplication) this.getApplication();
		// The manager lives on MyApplication and is created and initialised with its mapKey only
		// while it is null. Later activities reuse it and only start it.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplication());
			app.mapManager.init(app.mapKey, null);
		}
		app.mapManager.start();
		// 如果使用地图SDK，请初始化地图Activity
		super.initMapActivity(app.mapManager);

		// Latitude and longitude arrive as strings and must parse as doubles, or Double.valueOf
		// throws NumberFormatException.
		double lat = Double.valueOf(truck.getLatitude());
		double lng = Double.valueOf(truck.getLongitude());
		mapView = (MapView) findViewById(R.id.mapView);
		mapView.setBuiltInZoomControls(true);// 设置启用内置的缩放控件
		mapView.setDrawOverlayWhenZooming(true);

		MapController mapController = mapView.getController();// 得到mMapView的控制权,可以用它控制和驱动平移和缩放
		// Degrees become integer microdegrees: 31.2345678 gives 31234567 because the cast
		// truncates toward zero.
		point = new GeoPoint((int) (lat * 1E6), (int) (lng * 1E6));// 用给定的纬度和经度创建一个GeoPoint，单位是微度
																	// (度*1E6)
		mapController.setZoom(13);// 设置地图zoom级别
		// The map opens at zoom 13 and cannot zoom in past 15.
		mapController.setMaxZoomLevel(15);
		mapController.animateTo(point);

		// 加载车图标
		Drawable drawable = this.getResources().getDrawable(R.drawable.truck);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		overlay = new TruckItemOverlay(this, drawable, this, point,
				mapController);
		mapView.getOverlays().add(overlay);

		// 定义浮层，左上角对齐
		popupView = getLayoutInflater().inflate(R.layout.map_popup_window,
				null);
		mapView.addView(popupView, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null, 51));
		overlay.onTap(0);

		routeText = (TextView) popupView.findViewById(R.id.field_route);// 出发地至目的地
		// Joins the truck's start and destination values with "-".
		routeText.setText(truck.getStartId() + "-" + truck.getDestinationIds());

		infoText = (TextView) popupView.findViewById(R.id.field_truck_info);
		infoText.setText(truck.getInfo());// 车长/载重信息

		timeText = (TextView) popupView.findViewById(R.id.field_time);// 时间

		timeText.setText(truck.getCreateTime());

		contactText = (TextView) popupView.findViewById(R.id.field_contact);// 联系人
		contactText.setText(truck.getLinkman());

		telText = (TextView) popupView.findViewById(R.id.field_tel);// 电话
		telText.setText(truck.getTel());

		routeButton = (Button) popupView.findViewById(R.id.btn_search_route);
		routeButton.setOnClickListener(new CheYuanMapClickListener(this));

		detailButton = (Button) popupView.findViewById(R.id.btn_cheyuan_detail);
		detailButton.setOnClickListener(new CheYuanMapDetailClickListener(this));

		// 定位
		locationOverlay = new MyLocationOverlay(this, mapView);
		mapView.getOverlays().add(locationOverlay);
		// 路径规划
		search = new MKSearch();
	}

	/**
	 * 路径规划
	 */
	void startDrivingRoute() {
		popupView.setVisibility(View.GONE);
		// 发起检索
		MKPlanNode nodeStart = new MKPlanNode();// 开始
		// The start point is the overlay's current location, which only updates while onResume has
		// enabled it.
		nodeStart.pt = locationOverlay.getMyLocation();
		MKPlanNode nodeEnd = new MKPlanNode();// 结束
		nodeEnd.pt = point;
		// The route result is delivered to the MapSearchResultListener passed to search.init in
		// onResume.
		search.drivingSearch(null, nodeStart, null, nodeEnd);
	}

	@Override
	protected void onResume() {
		MyApplication app = (MyApplication) this.getApplication();
		// 定位启用
		locationOverlay.enableMyLocation();
		locationOverlay.enableCompass();
		app.mapManager.start();
		// 为MKSearch正确初始化
		search.init(app.mapManager, new MapSearchResultListener(this));
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		MyApplication app = (MyApplication) this.getApplication();
		// 定位关闭
		locationOverlay.disableMyLocation();
		locationOverlay.disableCompass();
		if (app.mapManager != null) {
			// Stops the shared manager, which onResume starts again.
			app.mapManager.stop();
		}
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected boolean isRouteDisplayed() {
		// Required by MapActivity. It reports false even after startDrivingRoute.
		return false;
	}
}
