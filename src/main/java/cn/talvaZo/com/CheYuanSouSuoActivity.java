/*
 * Lets the user pick a start place and a destination place from a three-level place hierarchy held
 * in a local SQLite database, and shows a history grid backed by historyItems. onCreate opens the
 * database and builds the views, grids and listeners in a fixed order. It then restores the last
 * chosen start and destination from preferences and redraws the matching level. showStartLevel and
 * showDestLevel read the selected id fields and the shared database, which the item-click
 * listeners also receive through this activity. onResume starts a LoadFollowedTask in the
 * background, and onDestroy cancels it and closes the database.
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

public class CheYuanSouSuoActivity extends BaseActivity {
  /**
   * Each side keeps its own adapters, lists, buttons and grids. showStartLevel touches only the
   * start ones and showDestLevel only the dest ones.
   */
  private SimpleTextAdapter startProvinceAdapter,
      destProvinceAdapter;
  PlaceAdapter startCityAdapter,
      destCityAdapter;
  PlaceAdapter startDistrictAdapter,
      destDistrictAdapter;
  PushSettingAdapter historyAdapter;
  SQLiteDatabase database;
  private Button closeButton,
      followButton,
      nearbyButton,
      searchButton;
  Button startProvinceButton,
      startCityButton,
      startDistrictButton,
      destProvinceButton,
      destCityButton,
      destDistrictButton;
  MyGridView startProvinceGrid,
      startCityGrid,
      startDistrictGrid,
      destProvinceGrid,
      destCityGrid,
      destDistrictGrid;
  private MyGridView historyGrid;
  ProgressBar progressBar;
  TextView hintText;
  /**
   * historyItems is created at construction so it already exists when initHistoryGrid hands it to
   * PushSettingAdapter. The other lists stay null until the init methods or the show methods fill
   * them.
   */
  List historyItems = new ArrayList(),
      startProvinces,
      startCities,
      destProvinces,
      destCities,
      startDistricts,
      destDistricts;
  PrefsHelper prefs;
  /**
   * startId and destId hold the chosen place id as a string, or null when nothing was restored.
   * The show methods query the database with them.
   */
  String className, startId = null,
      destId = null,
      userNum;
  /**
   * Depth of the chosen place as used by the show methods: 1 province, 2 city, 3 district. Any
   * other value only hides the grids.
   */
  int startDeep,
      destDeep;
  /**
   * Reused across resumes: onResume replaces it only once it is FINISHED, and onDestroy cancels it
   * if it is still pending or running.
   */
  private AsyncTask loadTask;
  /**
   * Set only in onDestroy, after the task is cancelled and the database is closed.
   */
  boolean destroyed = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.cheyuansousuo);

    userNum = getIntent().getStringExtra("usernum");
    prefs = new PrefsHelper(this);
    className = getLocalClassName();
    // The database must be open before initStartGrids and initDestGrids, because both query it at
    // once.
    PlaceDatabaseLoader loader = new PlaceDatabaseLoader(this);
    database = loader.getDatabase();
    // initViews must come first because the later init calls dereference the buttons and grids it
    // looks up. initStatusViews needs userNum, which is read above.
    initViews();
    initStartGrids();
    initDestGrids();
    initButtons();
    initStatusViews();
    // 加载最后选择的起点城市
    startId = prefs.getString2("RecordId", className + "StartId", "-1");
    Log.i("startid", startId);
    if (Integer.parseInt(startId) > 0) {
      startDeep = Integer.parseInt(prefs.getString2("RecordId", className
          + "StartDeep", "0"));
      showStartLevel(startDeep);
    } else {
      startId = null;
    }
    // 加载最后选择的目的城市
    destId = prefs.getString2("RecordId", className + "DestId", "-1");
    if (Integer.parseInt(destId) > 0) {
      destDeep = Integer.parseInt(prefs.getString2("RecordId", className
          + "DestDeep", "0"));
      showDestLevel(destDeep);
    } else {
      destId = null;
    }
  }

  private void initViews() {
    closeButton = (Button) findViewById(R.id.closeButton);
    nearbyButton = (Button) findViewById(R.id.Button_nearby);// 附近段播
    startProvinceButton = (Button) findViewById(R.id.province_button);// 始发省
    destProvinceButton = (Button) findViewById(R.id.province_button2);// 目的省
    startCityButton = (Button) findViewById(R.id.route_start_city_button);// 始发
    destCityButton = (Button) findViewById(R.id.route_dest_city_button);// 目的
    startDistrictButton = (Button) findViewById(R.id.route_start_county_button);// 始发
    destDistrictButton = (Button) findViewById(R.id.route_dest_county_button);// 目的
    startProvinceGrid = (MyGridView) findViewById(R.id.gridView81);// 始发地省
    destProvinceGrid = (MyGridView) findViewById(R.id.gridView84);// 目的地省
    startCityGrid = (MyGridView) findViewById(R.id.GridViewstart00);// 始发地市
    destCityGrid = (MyGridView) findViewById(R.id.GridViewGridViewdest00);// 目的地市
    startDistrictGrid = (MyGridView) findViewById(R.id.GridView00);// 始发区县
    destDistrictGrid = (MyGridView) findViewById(R.id.GridViewdest00);// 目的区县
    searchButton = (Button) findViewById(R.id.Button_search);// 搜索
  }

  private void initButtons() {
    closeButton.setOnClickListener(new CloseActivityClickListener(this));// 关闭页面
    searchButton
        .setOnClickListener(new SearchRouteClickListener(this));// 搜索
    nearbyButton.setOnClickListener(new NearbyDuanboClickListener(this));// 附近段播

  }

  private void initStartGrids() {
    // 设置始发地选项卡点击事件
    startProvinceButton
        .setOnClickListener(new StartProvinceTabClickListener(this));
    startCityButton
        .setOnClickListener(new StartCityTabClickListener(this));
    startDistrictButton
        .setOnClickListener(new StartDistrictTabClickListener(this));

    // 加载省级始发地
    startProvinces = PlaceQuery.queryTopLevelPlacesOrdered(database);
    Log.e("provinceData", startProvinces.size() + "??????????");
    startProvinceAdapter = new SimpleTextAdapter(this, startProvinces);
    startProvinceGrid.setAdapter(startProvinceAdapter);

    // 始发地事件设置
    startProvinceGrid
        .setOnItemClickListener(new CheYuanProvinceItemClickListener(this));
    startCityGrid.setOnItemClickListener(new CheYuanCityItemClickListener(this));
    startDistrictGrid
        .setOnItemClickListener(new CheYuanDistrictItemClickListener(this));
  }

  private void initDestGrids() {
    // 设置目的地选项卡点击事件
    destProvinceButton.setOnClickListener(new ProvinceTabClickListener(this));
    destCityButton.setOnClickListener(new CityTabClickListener(this));
    destDistrictButton.setOnClickListener(new DistrictTabClickListener(this));

    // 加载省级目的地
    destProvinces = PlaceQuery.queryTopLevelPlacesOrdered(database);
    destProvinceAdapter = new SimpleTextAdapter(this, destProvinces);
    destProvinceGrid.setAdapter(destProvinceAdapter);

    // 目的地事件设置
    destProvinceGrid.setOnItemClickListener(new ProvinceItemClickListener3(this));
    destCityGrid.setOnItemClickListener(new CityItemClickListener4(this));
    destDistrictGrid
        .setOnItemClickListener(new DistrictItemClickListener4(this));
  }

  /**
   * cancel(true) lets the running task be interrupted. The database opened in onCreate is closed
   * here, so it can no longer be queried after this point.
   */
  @Override
  protected void onDestroy() {
    if (null != loadTask && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
      loadTask.cancel(true);
    }
    if (null != database) {
      database.close();
    }
    destroyed = true;
    super.onDestroy();
  }

  private void initStatusViews() {
    progressBar = (ProgressBar) findViewById(R.id.FollowListProgressBar);
    hintText = (TextView) findViewById(R.id.WaitForLoadRouteHintText);
    followButton = (Button) findViewById(R.id.SearchRouteFollowButton);
    // 关注路线列表
    followButton.setOnClickListener(new FollowListClickListener(this));
    initHistoryGrid();
  }

  private void initHistoryGrid() {
    historyGrid = (MyGridView) findViewById(R.id.SearchRouteHistoryGrid);
    historyAdapter = new PushSettingAdapter(this, historyItems, userNum);
    historyGrid.setAdapter(historyAdapter);
    historyGrid
        .setOnItemClickListener(new RouteHistoryItemClickListener(this));
    historyGrid
        .setOnItemLongClickListener(new RouteHistoryItemLongClickListener(this));
  }

  @Override
  public void onResume() {
    super.onResume();
    // 如果之前没有加载过, 或者已经完成加载, 就执行加载
    if (null == loadTask || loadTask.getStatus() == AsyncTask.Status.FINISHED) {
      loadTask = new LoadFollowedTask(this).execute();
    }

    MobclickAgent.onResume(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  /**
   * 加载起点城市
   * 
   * @param deep 所选地点的层级
   */
  public void showStartLevel(int deep) {
    // All three grids are hidden first, so after any call no picker grid stays open, even for an
    // unknown depth.
    startProvinceGrid.setVisibility(View.GONE);
    startCityGrid.setVisibility(View.GONE);
    startDistrictGrid.setVisibility(View.GONE);
    String parentId;
    switch (deep) {
    case 1:
      startProvinceButton
          .setText(PlaceQuery.queryPlaceNameChecked(startId, database));// 省级按钮
      startCityButton.setText("城市");

      startDistrictButton.setText("区县");
      // 查找省下属城市
      startCities = PlaceQuery.queryNonZeroChildPlaces(startId, database);// 城市列表
      startCityAdapter = new PlaceAdapter(this, startCities);
      startCityGrid.setAdapter(startCityAdapter);
      break;
    case 2:
      parentId = PlaceQuery.queryParentId(startId, database);// 上级节点的Id

      startProvinceButton
          .setText(PlaceQuery.queryPlaceNameChecked(parentId, database));// 省级按钮
      startCityButton
          .setText(PlaceQuery.queryPlaceNameChecked(startId, database));// 市级按钮
      // 查找省下属城市
      startCities = PlaceQuery.queryNonZeroChildPlaces(parentId, database);// 城市列表
      startCityAdapter = new PlaceAdapter(this, startCities);
      startCityGrid.setAdapter(startCityAdapter);
      // 查找城市下属区县
      startDistrictButton.setText("区县");

      startDistricts = PlaceQuery.queryChildPlacesPlain(startId, database);

      startDistrictAdapter = new PlaceAdapter(this, startDistricts);
      startDistrictGrid.setAdapter(startDistrictAdapter);
      break;
    case 3:
      parentId = PlaceQuery.queryParentId(startId, database);// 上级节点的Id
      String parentId2 = PlaceQuery.queryParentId(parentId, database);// 上级节点的Id
      startProvinceButton
          .setText(PlaceQuery.queryPlaceNameChecked(parentId2, database));// 省级按钮
      startCityButton
          .setText(PlaceQuery.queryPlaceNameChecked(parentId, database));// 市级按钮

      startCities = PlaceQuery.queryNonZeroChildPlaces(parentId2, database);// 城市列表
      startCityAdapter = new PlaceAdapter(this, startCities);
      startCityGrid.setAdapter(startCityAdapter);

      startDistrictButton
          .setText(PlaceQuery.queryPlaceNameChecked(startId, database));
      // 查找城市下属区县
      startDistricts = PlaceQuery.queryChildPlacesPlain(parentId, database);
      startDistrictAdapter = new PlaceAdapter(this, startDistricts);
      startDistrictGrid.setAdapter(startDistrictAdapter);
      break;
    default:
      // Ignore
      break;
    }
  }

  /**
   * 加载目的城市
   * 
   * @param deep 所选地点的层级
   */
  public void showDestLevel(int deep) {
    destProvinceGrid.setVisibility(View.GONE);
    destCityGrid.setVisibility(View.GONE);
    destDistrictGrid.setVisibility(View.GONE);
    String parentId;
    switch (deep) {
    case 1:
      destProvinceButton
          .setText(PlaceQuery.queryPlaceNameChecked(destId, database));
      destCityButton.setText("城市");

      destDistrictButton.setText("区县");
      // 查找省下属城市

      destCities = PlaceQuery.queryNonZeroChildPlaces(destId, database);
      destCityAdapter = new PlaceAdapter(this, destCities);
      destCityGrid.setAdapter(destCityAdapter);

      break;
    case 2:
      parentId = PlaceQuery.queryParentId(destId, database);
      destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(parentId,
          database));
      destCityButton.setText(PlaceQuery.queryPlaceNameChecked(destId, database));
      // 查找省下属城市
      destCities = PlaceQuery.queryNonZeroChildPlaces(parentId, database);
      destCityAdapter = new PlaceAdapter(this, destCities);
      destCityGrid.setAdapter(destCityAdapter);

      // 查找城市下属区县
      destDistrictButton.setText("区县");
      destDistricts = PlaceQuery.queryChildPlacesPlain(destId, database);
      destDistrictAdapter = new PlaceAdapter(this, destDistricts);
      destDistrictGrid.setAdapter(destDistrictAdapter);
      break;
    case 3:
      parentId = PlaceQuery.queryParentId(destId, database);
      String parentId2 = PlaceQuery.queryParentId(parentId, database);
      destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(parentId2,
          database));
      destCityButton
          .setText(PlaceQuery.queryPlaceNameChecked(parentId, database));
      // 查找省下属城市
      destCities = PlaceQuery.queryNonZeroChildPlaces(parentId2, database);
      destCityAdapter = new PlaceAdapter(this, destCities);
      destCityGrid.setAdapter(destCityAdapter);

      destDistrictButton.setText(PlaceQuery.queryPlaceNameChecked(destId,
          database));

      // 查找城市下属区县
      destDistricts = PlaceQuery.queryChildPlacesPlain(parentId, database);
      destDistrictAdapter = new PlaceAdapter(this, destDistricts);
      destDistrictGrid.setAdapter(destDistrictAdapter);
      break;
    default:
      // Ignore
      break;
    }
  }

}
