/*
 * Lets the user pick a start area and a destination area, each at up to three place levels, from
 * grids filled from a local place database, and shows a history grid below them. onCreate finds
 * the views, fills both top-level grids, attaches the click listeners and then restores the last
 * saved start and destination from preferences through restoreStartArea and restoreDestArea. Both
 * restore methods read and write the shared fields startId, destId, the per-level lists and
 * adapters, and the single database handle. onResume starts a FollowedListLoadTask when none is
 * running, and onDestroy cancels that task and closes the database.
 */
package cn.talvaZo.com;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallazo.PlaceAdapter;
import cn.rallazo.PushSettingAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.dorvoza.com.PrefsHelper;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HuoYuanSouSuoActivity extends BaseActivity {
	/**
	 * Back button in the title bar; it gets its listener in bindButtonListeners.
	 */
	private Button backButton;
	private Button resetButton;
	/**
	 * Start buttons show the chosen name at each level; their grids below are the choice panels
	 * for that level.
	 */
	Button startProvinceButton;
	Button startCityButton;
	Button startDistrictButton;
	Button destProvinceButton;
	Button destCityButton;
	Button destDistrictButton;

	MyGridView startProvinceGrid;
	MyGridView startCityGrid;
	MyGridView startDistrictGrid;
	MyGridView destProvinceGrid;
	MyGridView destCityGrid;
	MyGridView destDistrictGrid;

	private MyGridView historyGrid;

	private SimpleTextAdapter startProvinceAdapter;
	PlaceAdapter startCityAdapter;
	PlaceAdapter startDistrictAdapter;
	private SimpleTextAdapter destProvinceAdapter;
	PlaceAdapter destCityAdapter;
	PlaceAdapter destDistrictAdapter;

	/**
	 * Opened once in onCreate and closed in onDestroy; every PlaceQuery call in this class goes
	 * through it.
	 */
	SQLiteDatabase database;
	List startProvinceList;
	List destProvinceList;
	List startCityList;
	List startDistrictList;
	List destDistrictList;
	List destCityList;

	/**
	 * Level of the saved place: 1 means startId is top level, 2 its child, 3 a grandchild.
	 * restoreStartArea switches on it.
	 */
	int startDeep;
	int destDeep;
	/**
	 * Null means no start place is chosen; onCreate turns the stored "-1" default into null.
	 */
	String startId = null;
	String destId = null;
	String userNum;
	/**
	 * Local class name used as a prefix for the preference keys, so each activity that uses this
	 * scheme keeps its own saved ids.
	 */
	String activityName;
	/**
	 * Shared with historyAdapter, which is built on this same list instance.
	 */
	List historyList = new ArrayList();

	PushSettingAdapter historyAdapter;
	PrefsHelper preferences;
	ProgressBar progressBar;
	TextView loadingText;
	/**
	 * Held so onResume starts only one load at a time and onDestroy can cancel it.
	 */
	private AsyncTask loadTask;
	private Button clearHistoryButton;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.huoyuansousuo);
		userNum = getIntent().getStringExtra("usernum");
		this.preferences = new PrefsHelper(this);
		// The database must be open before initStartViews and initDestViews, because both query it
		// for the top-level places.
		this.database = new PlaceDatabaseLoader(this).getDatabase();
		this.activityName = getLocalClassName();
		initViews();
		initStartViews();
		initDestViews();
		bindButtonListeners();
		initHistoryViews();
		// Restore the last search, if any.
		startId = preferences.getString2("RecordId", activityName + "StartId",
				"-1");
		Log.i("startid", startId);
		if (Integer.parseInt(startId) > 0) {
			this.startDeep = Integer
					.parseInt(preferences.getString2("RecordId",
							activityName + "StartDeep", "0"));
			// Only called when the id is positive, so restoreStartArea never receives a null
			// startId.
			restoreStartArea(startDeep);
		} else {
			startId = null;
		}
		// Same restore steps as for the start place, with the destination keys and fields.
		this.destId = preferences.getString2("RecordId", activityName
				+ "DestId", "-1");
		if (Integer.parseInt(destId) > 0) {
			this.destDeep = Integer.parseInt(preferences.getString2(
					"RecordId", activityName + "DestDeep", "0"));
			restoreDestArea(destDeep);
		} else {
			destId = null;
		}
	}

	private void initViews() {
		backButton = (Button) findViewById(R.id.zhuangze_back);
		startProvinceButton = (Button) findViewById(R.id.huoyuan_sousuo_quanshen);
		destProvinceButton = (Button) findViewById(R.id.huoyuan_sousuo_daoda_quanshen);

		startCityButton = (Button) findViewById(R.id.huoyuan_sousuo_shishi);
		destCityButton = (Button) findViewById(R.id.huoyuan_sousuo_daoda_shishi);

		startDistrictButton = (Button) findViewById(R.id.huoyuan_sousuo_xianchong);
		destDistrictButton = (Button) findViewById(R.id.huoyuan_sousuo_daoda_xianchong);

		startProvinceGrid = (MyGridView) findViewById(R.id.huoyuan_sousuo_qianshen_list);
		destProvinceGrid = (MyGridView) findViewById(R.id.huoyuan_sousuo_daoda_qianshen_list);

		startCityGrid = (MyGridView) findViewById(R.id.huoyuan_sousuo_shishi_list);
		destCityGrid = (MyGridView) findViewById(R.id.huoyuan_sousuo_daoda_shishi_list);

		startDistrictGrid = (MyGridView) findViewById(R.id.huoyuan_sousuo_xianchong_list);
		destDistrictGrid = (MyGridView) findViewById(R.id.huoyuan_sousuo_daoda_xianchong_list);

		resetButton = (Button) findViewById(R.id.huoyuan_sousuo_queren);

	}

	private void bindButtonListeners() {
		// 返回按钮的点击事件
		backButton.setOnClickListener(new HuoYuanSearchBackListener(this));
		// 重置按钮的点击事件
		resetButton.setOnClickListener(new SearchButtonClickListener(this));
	}

	/**
	 * Attaches listeners to the start-side buttons and grids and fills the top-level grid. The
	 * city and district grids get listeners here but no adapter; their adapters are set only when
	 * a level is restored or chosen.
	 */
	private void initStartViews() {
		// 起始位置--全身按钮的点击事件
		startProvinceButton
				.setOnClickListener(new ProvincePanelToggleListener(this));

		// 起始位置--城市按钮的点击事件
		startCityButton.setOnClickListener(new ProvinceDropdownClickListener(
				this));

		// 起始位置--县区按钮的点击事件
		startDistrictButton.setOnClickListener(new CityDropdownClickListener(
				this));

		// 起始位置--全身面板的格子视图的点击事件
		startProvinceList = PlaceQuery.queryTopLevelPlacesOrdered(database);
		startProvinceAdapter = new SimpleTextAdapter(this, startProvinceList);
		startProvinceGrid.setAdapter(startProvinceAdapter);
		startProvinceGrid.setOnItemClickListener(new SearchProvinceItemClickListener(this));
		startCityGrid.setOnItemClickListener(new SearchCityItemClickListener(this));
		startDistrictGrid.setOnItemClickListener(new SearchDistrictItemClickListener(this));
	}

	/**
	 * Mirror of initStartViews for the destination side; it builds its own top-level list and
	 * adapter, so the two sides keep separate state.
	 */
	private void initDestViews() {
		// 目的地--全身按钮的点击事件
		destProvinceButton
				.setOnClickListener(new SearchProvincePanelToggleListener(this));
		// 目的地--城市按钮的点击事件
		destCityButton.setOnClickListener(new ProvinceClickListener(this));
		// 目的地--县区按钮的点击事件
		destDistrictButton.setOnClickListener(new CityClickListener(this));
		
		// 目的地--全身面板的格子视图
		destProvinceList = PlaceQuery.queryTopLevelPlacesOrdered(database);
		destProvinceAdapter = new SimpleTextAdapter(this, destProvinceList);
		destProvinceGrid.setAdapter(destProvinceAdapter);
		destProvinceGrid.setOnItemClickListener(new ProvinceItemClickListener5(this));
		destCityGrid.setOnItemClickListener(new CityItemClickListener7(this));
		destDistrictGrid.setOnItemClickListener(new DistrictItemClickListener6(this));

	}

	private void initHistoryViews() {
		// 获得进度条和进度条提醒文字
		progressBar = (ProgressBar) findViewById(R.id.huoyuansousuo_disanfang_progress);
		loadingText = (TextView) findViewById(R.id.huoyuansousuo_disanfang_loadingtext);
		// 清除历史纪录按钮
		clearHistoryButton = (Button) findViewById(R.id.huoyuansousuo_disanfang_clear_history);
		clearHistoryButton.setOnClickListener(new FollowedListOpenListener(this));
		initHistoryGrid();
	}

	/**
	 * The adapter is given userNum along with the list; item clicks and long clicks go to the
	 * cargo listeners.
	 */
	private void initHistoryGrid() {
		// 历史纪录对象
		historyGrid = (MyGridView) findViewById(R.id.huoyuan_sousuo_lishijilu_list);
		historyAdapter = new PushSettingAdapter(this, historyList, userNum);
		historyGrid.setAdapter(historyAdapter);
		historyGrid.setOnItemClickListener(new CargoItemClickListener(this));
		historyGrid.setOnItemLongClickListener(new CargoItemLongClickListener(
				this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new task is started only when none exists or the previous one has finished, so
		// returning to the screen while a load is running does not start a second one.
		if (loadTask == null
				|| loadTask.getStatus() == AsyncTask.Status.FINISHED) {
			loadTask = new FollowedListLoadTask(this).execute();
		}
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// The task is cancelled before the database is closed, and no place query may run after
		// this point.
		if (loadTask != null
				&& loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			loadTask.cancel(true);
		}
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

	/**
	 * Restores the last search.
	 */
	public void restoreStartArea(int startDeep) {
		startProvinceGrid.setVisibility(View.GONE);
		startCityGrid.setVisibility(View.GONE);
		startDistrictGrid.setVisibility(View.GONE);
		switch (startDeep) {
		case 1:
			startProvinceButton
					.setText(PlaceQuery.queryPlaceNameChecked(startId, database));
			startCityButton.setText("城市");
			startDistrictButton.setText("区县");
			// Get the list of cities in this province and display it.
			startCityList = PlaceQuery
					.queryNonZeroChildPlaces(startId, database);
			startCityAdapter = new PlaceAdapter(this, startCityList);
			startCityGrid.setAdapter(startCityAdapter);
			break;
		case 2:
			// For level 2 this is the top-level parent of startId; its children are startId's
			// siblings, which the city grid lists.
			String parentCityId = PlaceQuery.queryParentId(startId, database);
			startProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(
					parentCityId, database));
			startCityButton.setText(PlaceQuery.queryPlaceNameChecked(startId,
					database));
			startCityList = PlaceQuery.queryNonZeroChildPlaces(parentCityId,
					database);
			startCityAdapter = new PlaceAdapter(this, startCityList);
			startCityGrid.setAdapter(startCityAdapter);
			startDistrictButton.setText("区县");
			startDistrictList = PlaceQuery.queryChildPlacesPlain(startId,
					database);
			startDistrictAdapter = new PlaceAdapter(this, startDistrictList);
			startDistrictGrid.setAdapter(startDistrictAdapter);
			break;
		case 3:
			String parentDistrictId = PlaceQuery.queryParentId(startId,
					database);
			// Two lookups up the tree: startId, then its parent, then the top-level place. For
			// example, a level-3 id D with parent C and top-level place P labels the buttons P, C,
			// D, fills the city grid with P's children and the district grid with C's children.
			String parentTempCityId = PlaceQuery.queryParentId(
					parentDistrictId, database);
			startProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(
					parentTempCityId, database));
			startCityButton.setText(PlaceQuery.queryPlaceNameChecked(
					parentDistrictId, database));
			startCityList = PlaceQuery.queryNonZeroChildPlaces(parentTempCityId,
					database);
			startCityAdapter = new PlaceAdapter(this, startCityList);
			startCityGrid.setAdapter(startCityAdapter);
			startDistrictButton.setText(PlaceQuery.queryPlaceNameChecked(
					startId, database));
			startDistrictList = PlaceQuery.queryChildPlacesPlain(
					parentDistrictId, database);
			startDistrictAdapter = new PlaceAdapter(this, startDistrictList);
			startDistrictGrid.setAdapter(startDistrictAdapter);
		}
	}

	/**
	 * Same level 1/2/3 restoration as restoreStartArea, applied to destId and the destination
	 * buttons, grids and lists.
	 */
	public void restoreDestArea(int destDeep) {
		destProvinceGrid.setVisibility(View.GONE);
		destCityGrid.setVisibility(View.GONE);
		destDistrictGrid.setVisibility(View.GONE);
		switch (destDeep) {
		case 1:
			destProvinceButton
					.setText(PlaceQuery.queryPlaceNameChecked(destId, database));
			destCityButton.setText("城市");
			destDistrictButton.setText("区县");
			// Get the list of cities in this province and display it.
			destCityList = PlaceQuery
					.queryNonZeroChildPlaces(destId, database);
			destCityAdapter = new PlaceAdapter(this, destCityList);
			destCityGrid.setAdapter(destCityAdapter);
			break;
		case 2:
			String parentCityId = PlaceQuery.queryParentId(destId, database);
			destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(
					parentCityId, database));
			destCityButton.setText(PlaceQuery.queryPlaceNameChecked(destId,
					database));
			destCityList = PlaceQuery.queryNonZeroChildPlaces(parentCityId,
					database);
			destCityAdapter = new PlaceAdapter(this, destCityList);
			destCityGrid.setAdapter(destCityAdapter);
			destDistrictButton.setText("区县");
			destDistrictList = PlaceQuery.queryChildPlacesPlain(destId,
					database);
			destDistrictAdapter = new PlaceAdapter(this, destDistrictList);
			destDistrictGrid.setAdapter(destDistrictAdapter);
			break;
		case 3:
			String parentDistrictId = PlaceQuery.queryParentId(destId,
					database);
			String parentTempCityId = PlaceQuery.queryParentId(
					parentDistrictId, database);
			destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(
					parentTempCityId, database));
			destCityButton.setText(PlaceQuery.queryPlaceNameChecked(
					parentDistrictId, database));
			destCityList = PlaceQuery.queryNonZeroChildPlaces(parentTempCityId,
					database);
			destCityAdapter = new PlaceAdapter(this, destCityList);
			destCityGrid.setAdapter(destCityAdapter);
			destDistrictButton.setText(PlaceQuery.queryPlaceNameChecked(destId,
					database));
			destDistrictList = PlaceQuery.queryChildPlacesPlain(
					parentDistrictId, database);
			destDistrictAdapter = new PlaceAdapter(this, destDistrictList);
			destDistrictGrid.setAdapter(destDistrictAdapter);
			break;
		}
	}
}
