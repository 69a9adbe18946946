/*
 * Shows the user's position on a map beside a pull-to-refresh list, whose adapter shares the items
 * list and whose loads run in DuanboLoadTask. onCreate sets up the list, the shared map manager,
 * the location overlay and a hidden callout. It also builds a location listener whose final
 * callback starts a load and stores it in listTask. A pull-down refresh cancels any unfinished
 * load and starts a new one flagged as refresh; pull-up loading is switched off. onResume and
 * onPause attach and detach location updates and route search. onDestroy cancels an unfinished
 * load and clears the static views only while they still belong to this instance.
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

import cn.rallazo.InfoListAdapter;
import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;
import cn.dorvoza.com.AppUtils;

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

public class NearByDuanboActivity extends MapActivity implements XListViewListener2 {

	public static MapView mapView = null;
	MyLocationOverlay locationOverlay = null;
	LocationListener locationListener = null;
	MapController mapController;
	GeoPoint geoPoint;
	MKSearch search = null;
	RouteOverlay routeOverlay;

	public static View calloutView;

	String pendingTitle;
	String pendingAddress;

	XListViewR listView;

	ArrayList items;
	InfoListAdapter adapter;
	LinearLayout listContainer;
	// 正在加载view
	View progressView;
	Button listButton;

	boolean autoRefresh = true;

	boolean loading = false;

	/**
	 * This is created during field initialisation, before any view exists. The lambdas therefore
	 * read the map, list, progress view, items and loading flag when a click arrives.
	 */
	View.OnClickListener clickListener = new NearByClickListener(this, () -> mapView, () -> listView,
			() -> progressView, () -> items, () -> listButton, () -> loading, value -> loading = value);

	DuanboLoadTask listTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_near_by_address2);

		Button backButton = (Button) findViewById(R.id.back_button);
		backButton.setOnClickListener(clickListener);

		// 获取intent中的数据
		Intent intent = getIntent();
		// Only the user number is read from the intent; it is also handed to the list adapter.
		userNum = intent.getStringExtra("usernum");

		// 列表按钮
		listButton = (Button) this.findViewById(R.id.add_button);
		listButton.setText("查看列表");
		listButton.setOnClickListener(clickListener);

		// 标题
		TextView titleTextView = (TextView) this
				.findViewById(R.id.activity_title);
		titleTextView.setText("附近短驳车");

		// 正在加载view
		progressView = this.findViewById(R.id.progress_view);
		// listView
		listView = (XListViewR) this.findViewById(R.id.xlist_view);
		items = new ArrayList();
		// The adapter is given the same items list instance that the click listener reads through
		// its lambda.
		adapter = new InfoListAdapter(this, items, R.layout.list_item_3,
				userNum);
		listView.setAdapter(adapter);
		// Pull-up loading is off, which is why onLoadMore below is empty.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new DuanboItemClickListener(this));

		// 列表容器
		listContainer = (LinearLayout) findViewById(R.id.list_container);
		listContainer.setVisibility(View.VISIBLE);

		// The manager is created and initialised only if no earlier screen did so; every screen
		// then starts it.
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
		mapController.setZoom(13);

		// The map opens at zoom 13, and the user cannot zoom in past 18.
		mapController.setMaxZoomLevel(18);
		
		// 显示我的位置
		locationOverlay = new MyLocationOverlay(this, mapView);
		this.mapView.getOverlays().add(locationOverlay);

		// 浮动view
		calloutView = this.getLayoutInflater().inflate(
				R.layout.map_list_callout_layout2, null);
		// 将calloutView添加到mapView
		mapView.addView(calloutView, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null,
				MapView.LayoutParams.TOP_LEFT));
		// The callout starts hidden; it is attached at the top-left with no geo point until
		// something positions it.
		calloutView.setVisibility(View.GONE);

		// 搜索
		search = new MKSearch();

		// 路径规划
		routeOverlay = new RouteOverlay(this, mapView);

		// 定位监听器
		 locationListener = new NearByLocationListener(() -> autoRefresh, () -> autoRefresh = false,
				point -> geoPoint = point, mapController, (lat, lng) -> { pendingTitle = lat; pendingAddress = lng; },
				() -> (listTask = new DuanboLoadTask(this)).execute());


	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	String userNum;

	@Override
	protected void onResume() {
		MyApplication app = (MyApplication) this.getApplication();
		// Updates are registered only between onResume and onPause, so the listener is silent
		// while paused.
		app.mapManager.getLocationManager().requestLocationUpdates(
				locationListener);
		// 是否显示定位
		locationOverlay.enableMyLocation();
		// 是否绘制指南针
		locationOverlay.enableCompass();
		app.mapManager.start();
		// A new route-search listener is bound on every resume.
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
		app.mapManager.stop();

		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// An unfinished load is cancelled with interruption; a finished one is ignored.
		if (listTask != null
				&& listTask.getStatus() != AsyncTask.Status.FINISHED) {
			listTask.cancel(true);
		}
		// The fields are static and may already hold a newer screen's views. They are cleared only
		// when their context is this activity.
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
		// Ends both the pull-down and pull-up indicators, so it works whichever gesture started
		// the load.
		listView.stopRefresh();
		listView.stopLoadMore();
	}



	@Override
	public void onRefresh() {
		AppUtils.fadeIn(listContainer);

		// An unfinished load is cancelled first, so a stale task does not run beside the new one.
		// The replacement is marked refresh before execute.
		if (listTask != null
				&& listTask.getStatus() != AsyncTask.Status.FINISHED) {
			listTask.cancel(true);
		}
		listTask = new DuanboLoadTask(this);
		listTask.refresh = true;
		listTask.execute();
	}

	/**
	 * Left empty; pull-up loading is disabled in onCreate.
	 */
	@Override
	public void onLoadMore() {

	}
}
