/*
 * Shows the user's position on a map with a list that supports pull-to-refresh and
 * pull-to-load-more. The list shares the trucks list with TruckListAdapter and is filled by
 * LoadTruckInfoTask. The click, location and route-search listeners here are given the whole
 * activity rather than lambdas, so they work directly on its package-private fields such as
 * listTask, trucks, type and the views. A refresh cancels any unfinished load and starts one with
 * clearExisting set; a load-more starts one without setting it. The lifecycle methods pair
 * location updates with map manager start and stop, and onDestroy cancels an unfinished load and
 * clears the static views it still owns.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rallazo.TruckListAdapter;
import cn.obritor.com.NearByTruckOverlay;
import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;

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

public class NearByTruckActivity extends MapActivity implements XListViewListener2 {

	public static MapView mapView = null;
	MyLocationOverlay locationOverlay = null;
	LocationListener locationListener = null;
	MapController mapController;
	GeoPoint geoPoint;
	MKSearch search = null;
	RouteOverlay routeOverlay;

	public static View calloutView;

	// 地址覆盖物
	NearByTruckOverlay truckItem;
	String pendingTitle;
	String pendingAddress;

	XListViewR listView;

	// 地址列表
	ArrayList trucks;
	TruckListAdapter adapter;
	LinearLayout listContainer;
	// 正在加载view
	View progressView;

	Button listButton;

	boolean autoRefresh = true;

	boolean loading = false;

	int type;

	/**
	 * This is built during field initialisation, before onCreate sets any view, and it holds the
	 * activity itself. It can only reach the views through the activity once a click arrives.
	 */
	View.OnClickListener clickListener = new TruckViewToggleClickListener(this);

	LoadTruckInfoTask listTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_near_by_address2);
 
		Button backButton = (Button) findViewById(R.id.back_button);
		backButton.setOnClickListener(clickListener);

		// 获取intent中的数据
		Intent intent = getIntent();
		// 登录用户id
		userNum = intent.getStringExtra("usernum");
		// 出发地id
		startId = intent.getStringExtra("startid");
		// 目的地id
		destinationId = intent.getStringExtra("destinationid");

		// The type is fixed at 1 here and reset to 1 on every refresh; no method in this class
		// sets any other value.
		type = 1;

		// 列表按钮
		listButton = (Button) this.findViewById(R.id.add_button);
		listButton.setText("查看列表");
		listButton.setOnClickListener(clickListener);

		// 标题
		TextView titleTextView = (TextView) this
				.findViewById(R.id.activity_title);
		titleTextView.setText("附近车辆");

		// 正在加载view
		progressView = this.findViewById(R.id.progress_view);
		// listView
		listView = (XListViewR) this.findViewById(R.id.xlist_view);
		trucks = new ArrayList();
		adapter = new TruckListAdapter(this, trucks, R.layout.list_item_11,
				userNum);
		listView.setAdapter(adapter);
		// Pull-up loading is enabled, so the list can call onLoadMore below.
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new TruckItemClickListener3(this));
		// 列表容器
		listContainer = (LinearLayout) findViewById(R.id.list_container);

		// The application-wide manager is created and initialised only once, then started again by
		// each screen.
		MyApplication app = (MyApplication) this.getApplication();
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
		mapController.setZoom(11);
		// 限制地图Zoom最大值
		mapController.setMaxZoomLevel(15);
		// 显示我的位置
		locationOverlay = new MyLocationOverlay(this, mapView);
		// The map opens at zoom 11, and the user cannot zoom in past 15.
		this.mapView.getOverlays().add(locationOverlay);

		// 浮动view
		calloutView = this.getLayoutInflater().inflate(
				R.layout.map_list_callout_layout3, null);
		// 将calloutView添加到mapView
		mapView.addView(calloutView, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null,
				MapView.LayoutParams.TOP_LEFT));
		// The callout is hidden until a selection positions and shows it.
		calloutView.setVisibility(View.GONE);

		// 搜索
		search = new MKSearch();

		// 路径规划
		routeOverlay = new RouteOverlay(this, mapView);

		// 定位监听器
		locationListener = new TruckLocationListener(this);

	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	String userNum;
	String startId;
	String destinationId;

	@Override
	protected void onResume() {
		MyApplication app = (MyApplication) this.getApplication();
		// The location listener receives fixes only between onResume and onPause.
		app.mapManager.getLocationManager().requestLocationUpdates(
				locationListener);
		// 是否显示定位
		locationOverlay.enableMyLocation();
		// 是否绘制指南针
		locationOverlay.enableCompass();
		app.mapManager.start();

		// A new route-search listener, holding this activity, is bound on every resume.
		search.init(app.mapManager, new TruckRouteSearchListener(this));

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
		app.mapManager.stop();

		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// An unfinished load is cancelled with interruption so it does not outlive the screen.
		if (listTask != null
				&& listTask.getStatus() != AsyncTask.Status.FINISHED) {
			listTask.cancel(true);
		}
		// The static fields are cleared only when their context is this instance, so a newer
		// screen's views stay in place.
		if (mapView != null && mapView.getContext() == this) {
			mapView = null;
		}
		if (calloutView != null && calloutView.getContext() == this) {
			calloutView = null;
		}
		super.onDestroy();
	}

	/**
	 * 停止加载
	 */
	final void stopListLoading() {
		// Stops both indicators, because a load may have come from either a refresh or a
		// load-more.
		listView.stopRefresh();
		listView.stopLoadMore();
	}

	@Override
	public void onRefresh() {
		// Resets the type to 1 before reloading from the start.
		type = 1;

		// 停止加载
		if (listTask != null && listTask.getStatus() != AsyncTask.Status.FINISHED) {
			// Any load still in flight is cancelled so it cannot run beside the replacement.
			listTask.cancel(true);
		}
		listTask = new LoadTruckInfoTask(this);
		// Only the refresh path sets clearExisting; onLoadMore leaves it unset.
		listTask.clearExisting = true;
		listTask.execute();

	}

	@Override
	public void onLoadMore() {
		// Load-more also cancels an unfinished task, including a refresh still running, before it
		// starts its own.
		if (listTask != null
				&& listTask.getStatus() != AsyncTask.Status.FINISHED) {
			listTask.cancel(true);
		}
		listTask = new LoadTruckInfoTask(this);
		listTask.execute();

	}

}
