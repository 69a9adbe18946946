/*
 * Shows the user's surroundings on a map beside a list of nearby entries. The intent's type number
 * picks the title, and a NearByCompanyLoadTask fills the companies list. onCreate wires the views,
 * the application-wide map manager, the location overlay and a hidden callout. It then builds a
 * location listener whose last callback starts a new load task and keeps it in listTask, so
 * onDestroy can cancel it. The click and location listeners reach this screen's fields only
 * through lambdas, so each call sees the field's value at that moment.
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

import cn.obritor.com.CompanyOverlay;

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

public class NearByCompanyActivity extends MapActivity {

	/**
	 * Static, so every instance writes the same field; it holds the map of the most recently
	 * created screen of this class until that screen is destroyed.
	 */
	public static MapView mapView = null;
	MyLocationOverlay locationOverlay = null;
	LocationListener locationListener = null;
	MapController mapController;
	GeoPoint geoPoint;
	MKSearch search = null;
	RouteOverlay routeOverlay;

	public static View calloutView;

	// 地址覆盖物
	CompanyOverlay companyItem;
	String pendingTitle;
	String pendingAddress;

	ListView listView;

	View listContainer;
	View loadingView;
	
	Button listButton;

	boolean autoRefresh = true;

	boolean loading = false;

	// 地址列表
	ArrayList companies = new ArrayList();

	// 搜索类型 1：附近物流公司 2:附近车主车队 3：附近企业货主
	int type;

	/**
	 * This runs during field initialisation, before onCreate has found any view. So each argument
	 * is a lambda that reads the field when the listener runs, not a value captured now. The last
	 * two arguments give read and write access to the loading flag.
	 */
	View.OnClickListener clickListener = new NearByClickListener(this, () -> mapView, () -> listView,
			() -> loadingView, () -> companies, () -> listButton, () -> loading, value -> loading = value);

	NearByCompanyLoadTask listTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_near_by_address);

		Button backButton = (Button) findViewById(R.id.back_button);
		backButton.setOnClickListener(clickListener);

		// 获取intent中的数据
		Intent intent = getIntent();
		userNum = intent.getStringExtra("usernum");
		startId = intent.getStringExtra("startid");
		key = intent.getStringExtra("key");
		// Falls back to 1 when the intent carries no type. Any number other than 1, 2 or 3 keeps
		// the layout's own title text.
		type = intent.getIntExtra("type", TYPE_LOGISTICS_COMPANY);

		// 列表按钮
		listButton = (Button) this.findViewById(R.id.add_button);
		listButton.setText("查看列表");
		listButton.setOnClickListener(clickListener);

		// 标题
		TextView titleTextView = (TextView) this
				.findViewById(R.id.activity_title);
		
	        // The case labels are the private constants declared below the lifecycle methods. They
	        // are compile-time constants, so the switch accepts them.
	        switch (type) {
	        	case TYPE_LOGISTICS_COMPANY:
	        		titleTextView.setText("附近物流公司");
	        		break;
	        	case TYPE_TRUCK_TEAM:
	        		titleTextView.setText("附近车主车队");
	        		break;
	        	case TYPE_ENTERPRISE_WHOLESALERS:
	        		titleTextView.setText("附近企业货主");
	        		break;
	        	default:
	        		break;

		}

		// 正在加载view
		loadingView = this.findViewById(R.id.progress_view);
		// 列表容器
		listContainer = findViewById(R.id.list_container);
		listContainer.setVisibility(View.VISIBLE);

		// listView
		listView = (ListView) this.findViewById(R.id.list_view);

		MyApplication app = (MyApplication) this.getApplication();
		// The map manager lives on the application object. It is created and initialised with the
		// app key only on the first screen that finds it null, and later screens just start it
		// again. It is started before initMapActivity and before the MapView is looked up.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(this.getApplication());
			app.mapManager.init(app.mapKey, null);
		}
		app.mapManager.start();
		// 如果使用地图SDK，请初始化地图Activity
		super.initMapActivity(app.mapManager);

		// mapView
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
		// 将calloutView添加到mapView
		mapView.addView(calloutView, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null,
				MapView.LayoutParams.TOP_LEFT));
		// The callout is inflated without a parent and attached at the map's top-left with no geo
		// point. It stays hidden until it is positioned and shown.
		calloutView.setVisibility(View.GONE);

		// 搜索
		search = new MKSearch();

		// 路径规划
		routeOverlay = new RouteOverlay(this, mapView);

		// 定位监听器
		locationListener = new NearByLocationListener(() -> autoRefresh, () -> autoRefresh = false,
				point -> geoPoint = point, mapController, (lat, lng) -> { pendingTitle = lat; pendingAddress = lng; },
				() -> (listTask = new NearByCompanyLoadTask(this)).execute());

	}

	/**
	 * MapActivity requires this answer; this screen returns false in every case.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	private static final int TYPE_LOGISTICS_COMPANY = 1;
	private static final int TYPE_TRUCK_TEAM = 2;
	private static final int TYPE_ENTERPRISE_WHOLESALERS = 3;

	String userNum;
	String key;
	String startId;


	@Override
	protected void onResume() {
		MyApplication app = (MyApplication) this.getApplication();
		// Updates are requested here and removed again in onPause, so the listener only gets fixes
		// while the screen is in the foreground.
		app.mapManager.getLocationManager().requestLocationUpdates(
				locationListener);
		// 是否显示定位
		locationOverlay.enableMyLocation();
		// 是否绘制指南针
		locationOverlay.enableCompass();
		app.mapManager.start();
		// Each resume passes a new route-search listener bound to this screen's map, route overlay
		// and list button.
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
		// The shared manager is stopped while paused and restarted by onResume.
		app.mapManager.stop();
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// cancel(true) may interrupt the running background work; a finished task is left alone.
		if (listTask != null
				&& listTask.getStatus() != AsyncTask.Status.FINISHED) {
			listTask.cancel(true);
		}
		// The view fields are static, so a newer screen may already have replaced them. They are
		// cleared only when their context is this instance, which keeps a later screen's views
		// intact when an older one is destroyed.
		if (mapView != null && mapView.getContext() == this) {
			mapView = null;
		}
		if (calloutView != null && calloutView.getContext() == this) {
			calloutView = null;
		}
		super.onDestroy();
	}

}
