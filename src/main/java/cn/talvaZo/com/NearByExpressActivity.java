/*
 * Shows the user's position on a map with a list backed by the expresses list, filled by
 * LoadExpressLinesTask. onCreate reads the user, start, destination and key values from the intent
 * and sets up the shared map manager and the location overlay. It also adds a hidden callout whose
 * details button gets new text, and builds a location listener whose last callback starts a load
 * and keeps it in listTask. The lifecycle methods attach and detach location updates and route
 * search. onDestroy cancels an unfinished load and clears the static views only if this instance
 * still owns them.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.obritor.com.ExpressOverlay;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;
import com.baidu.mapapi.RouteOverlay;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class NearByExpressActivity extends MapActivity {

	public static MapView mapView = null;
	MyLocationOverlay locationOverlay = null;
	LocationListener locationListener = null;
	MapController mapController;
	GeoPoint geoPoint;
	MKSearch search = null;
	RouteOverlay routeOverlay;

	public static View calloutView;

	// 专线
	ExpressOverlay expressItem;
	String pendingTitle;
	String pendingAddress;

	ListView listView;

	View progressView;
	View listContainer;
	
	Button listButton;

	boolean autoRefresh = true;

	boolean loading = false;

	// 专线列表
	ArrayList expresses = new ArrayList();

	/**
	 * Field initialisation runs before onCreate assigns any view, so the listener gets lambdas
	 * that read the current map, list, progress view, list data and loading flag on each click.
	 */
	View.OnClickListener clickListener = new NearByClickListener(this, () -> mapView, () -> listView,
			() -> progressView, () -> expresses, () -> listButton, () -> loading, value -> loading = value);

	LoadExpressLinesTask listTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_near_by_address);

		Button backButton = (Button) findViewById(R.id.back_button);
		backButton.setOnClickListener(clickListener);

		progressView = findViewById(R.id.progress_view);
		listContainer = findViewById(R.id.list_container);
		// The list container is made visible from the start.
		listContainer.setVisibility(View.VISIBLE);

		// 列表按钮
		listButton = (Button) this.findViewById(R.id.add_button);
		listButton.setText("查看列表");
		listButton.setOnClickListener(clickListener);

		// 标题
		TextView titleTextView = (TextView) this
				.findViewById(R.id.activity_title);
		
			// The title is fixed here; this screen has no type switch.
			titleTextView.setText("附近专线公司");

		// listView
		listView = (ListView) this.findViewById(R.id.list_view);

		// 获取intent中的数据
		Intent intent = getIntent();
		userNum = intent.getStringExtra("usernum");
		startId = intent.getStringExtra("startid");
		destinationId = intent.getStringExtra("destinationid");
		key = intent.getStringExtra("key");

		// The shared manager is created and initialised only once per application, then started by
		// each screen.
		MyApplication app = (MyApplication) this.getApplication();
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(this.getApplication());
			app.mapManager.init(app.mapKey, null);
		}
		app.mapManager.start();
		// 如果使用地图SDK，请初始化地图Activity
		super.initMapActivity(app.mapManager);

		// 地图
		mapView = (MapView) findViewById(R.id.map_view);
		// 设置启用内置的缩放控件
		mapView.setBuiltInZoomControls(true);
		// 缩放时仍绘制覆盖物
		mapView.setDrawOverlayWhenZooming(true);
		// 获取地图控制器
		mapController = mapView.getController();
		// 设置地图zoom级别
		mapController.setZoom(15);

		// 显示我的位置
		locationOverlay = new MyLocationOverlay(this, mapView);
		this.mapView.getOverlays().add(locationOverlay);

		// 浮动view
		calloutView = this.getLayoutInflater().inflate(
				R.layout.map_list_callout_layout, null);
		// The callout uses the same layout as the company screen; here its details button is
		// relabelled before the callout is attached to the map.
		Button detailsButton = (Button) calloutView
				.findViewById(R.id.details_button);
		detailsButton.setText("专线详情");
		// 将calloutView添加到mapView
		mapView.addView(calloutView, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null,
				MapView.LayoutParams.TOP_LEFT));

		// The callout stays hidden until it is positioned over a selected point.
		calloutView.setVisibility(View.GONE);

		// 搜索
		search = new MKSearch();

		// 路径规划
		routeOverlay = new RouteOverlay(this, mapView);

		// 定位监听器
		locationListener = new NearByLocationListener(() -> autoRefresh, () -> autoRefresh = false,
				point -> geoPoint = point, mapController, (lat, lng) -> { pendingTitle = lat; pendingAddress = lng; },
				() -> (listTask = new LoadExpressLinesTask(this)).execute());

	}

	/**
	 * MapActivity asks this; the answer here is always false.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	String userNum;
	String startId;
	String destinationId;
	private String key;

	@Override
	protected void onResume() {
		MyApplication app = (MyApplication) this.getApplication();
		// Location updates run only between onResume and onPause.
		app.mapManager.getLocationManager().requestLocationUpdates(
				locationListener);
		// 是否显示定位
		locationOverlay.enableMyLocation();
		// 是否绘制指南针
		locationOverlay.enableCompass();
		app.mapManager.start();
		// A new route-search listener is created on every resume, bound to this screen's map,
		// route overlay and list button.
		search.init(app.mapManager, new NearByRouteSearchListener(this, mapView, routeOverlay, listButton));

		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		MyApplication app = (MyApplication) this.getApplication();
		app.mapManager.getLocationManager()
				.removeUpdates(locationListener);
		locationOverlay.disableMyLocation();
		locationOverlay.disableCompass();
		// The shared manager is stopped while paused; onResume starts it again.
		app.mapManager.stop();
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// An unfinished load is cancelled with interruption before the screen goes away.
		if (listTask != null
				&& listTask.getStatus() != AsyncTask.Status.FINISHED) {
			listTask.cancel(true);
		}
		// Both view fields are static. They are nulled only when their context is this activity,
		// so a newer screen's views survive an older one's destruction.
		if (mapView != null && mapView.getContext() == this) {
			mapView = null;
		}
		if (calloutView != null && calloutView.getContext() == this) {
			calloutView = null;
		}
		super.onDestroy();
	}

}
