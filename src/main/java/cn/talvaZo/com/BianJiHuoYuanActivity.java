/*
 * Lets a user edit an existing cargo listing and publish the changes. onCreate shows a loading
 * dialog and starts a worker thread on LoadCargoDetailRunnable, with a HuoYuanHandler already
 * created. initViews and initFormFields fill the place buttons, grids and form from cargoInfo, so
 * cargoInfo must be set before either runs. initOriginPanel and initDestPanel load the province
 * grids and attach the tab and item listeners. The six place-code fields roll up into originId and
 * destId, which confirmSelection checks along with both category strings and the form; if the
 * checks pass, it reuses worker to run UpdateCargoRunnable behind a progress dialog.
 */
package cn.talvaZo.com;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.obritor.com.CargoInfo2;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.dorvoza.com.PhoneValidator;
import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class BianJiHuoYuanActivity extends BaseActivity {
	private Button cancelButton;
	private Button myCargoButton;
	private Button okButton;
	private Button reloadButton;// 获取数据重新加载
	/**
	 * Public, and assigned in onCreate before the worker thread starts, so it is already non-null
	 * whenever that thread runs.
	 */
	public Handler handler;
	String extraInfo;
	PlaceAdapter originDistrictAdapter;// 出发地区县适配器
	// 选择出发地
	Button originProvinceButton;// 出发地省份名称按钮
	Button originCityButton;// 出发地城市名称按钮
	Button originDistrictButton;// 出发地区县名称按钮
	Button destProvinceButton;// 目的地省份名称按钮
	Button destCityButton;// 目的地城市名称按钮
	Button destDistrictButton;// 目的地区县名称按钮

	MyGridView originProvinceGrid;// 出发地省份gridview
	MyGridView originCityGrid;// 出发地城市gridview
	MyGridView originDistrictGrid;// 出发地区县gridview
	MyGridView destProvinceGrid;// 目的地省份gridview
	MyGridView destCityGrid;// 目的地城市gridview
	MyGridView destDistrictGrid;// 目的地区县gridview

	private SimpleTextAdapter originProvinceAdapter;// 出发地省份适配器
	PlaceAdapter originCityAdapter;// 出发地城市适配器

	String userNum;
	SQLiteDatabase databaseHandle;
	/**
	 * Each of these six holds one field of the comma-separated code strings from cargoInfo. A
	 * value of "0" means that level was not chosen, and initViews skips any level whose code is
	 * "0".
	 */
	private String originCityId = null;// 记录出发地城市地区码
	private String originDistrictId = null;// 记录出发地区县地区码
	private String originProvinceId = null;// 记录出发地省份地区码
	private String destCityId = null;// 记录目的地城市地区码
	private String destDistrictId = null;// 记录目的地区县地区码
	private String destProvinceId = null;// 记录目的地省份地区码
	List provinces;
	List originCities;
	List originDistricts;

	// 选择目的地
	List destProvinces;
	private SimpleTextAdapter destProvinceAdapter;// 目的地省份适配器
	List destCities;
	PlaceAdapter destCityAdapter;
	List destDistricts;
	PlaceAdapter destDistrictAdapter;
	/**
	 * originId and destId hold the deepest chosen code. initViews sets them from province, then
	 * city, then district, and each level that is not "0" overwrites the one before. confirmSelection
	 * treats null, empty or "0" as not chosen.
	 */
	String originId = null;// 判断原产地有没选择
	String destId = null;// 判断目的地有没选择
	ScrollView scrollView;
	private CheckBox checkBox;

	private Button searchButton;
	String cargoId;
	String goodsCategory;
	private Button confirmButton;

	EditText weightEdit;// 填写重量
	EditText volumeEdit;// 填写体积
	EditText lengthEdit;// 车长
	EditText remarkEdit;// 备注
	EditText contactEdit;// 联系人
	EditText telEdit;// 联系电话
	String truckCategory;

	ProgressDialog publishDialog;
	/**
	 * Holds the loading thread first and, after a successful confirmSelection, the update thread.
	 * Each start replaces the reference without waiting on the earlier thread.
	 */
	private Thread worker;

	/**
	 * The array order sets spinner positions: initFormFields selects the index whose text equals
	 * the stored category, and search returns to index 0, the first entry.
	 */
	String[] goodsCategories = { "普货", "重货", "轻货", "大件", "危险品", "冷藏品",
			"设备", "其他" };
	private ArrayAdapter goodsAdapter;
	private Spinner goodsSpinner;

	/**
	 * Same position rules as goodsCategories, applied to truckSpinner.
	 */
	String[] truckCategories = { "不限", "平板", "高栏", "厢式", "冷藏", "集装箱", "全封闭",
			"特种", "危险", "自卸", "其他" };
	private ArrayAdapter truckAdapter;
	private Spinner truckSpinner;
	ProgressDialog loadingDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.bianjihuoyuan_activity);
		Intent intent = getIntent();// 提取数据
		userNum = intent.getStringExtra("usernum");
		cargoId = intent.getStringExtra("id");

		// Cancelable, so the user can dismiss it with back while the loading thread keeps running.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setTitle("提示");
		loadingDialog.setMessage("数据加载中，请稍等....");
		loadingDialog.setIndeterminate(false);
		loadingDialog.setCancelable(true);
		loadingDialog.show();

		// confirmSelection checks originId and destId against these codes. A code in this list lets
		// publishing go ahead while the city button still shows its "城市" placeholder.
		directCityCodes = new ArrayList<String>();
		directCityCodes.add("120000");
		directCityCodes.add("310000");
		directCityCodes.add("110000");
		directCityCodes.add("500000");
		directCityCodes.add("710000");
		directCityCodes.add("810000");
		directCityCodes.add("820000");

		// 加线程去获取数据
		handler = new HuoYuanHandler(this);
		// onCreate returns without waiting, and the detail load runs off the UI thread.
		worker = new Thread(loadRunnable);
		worker.start();
	}

	/**
	 * 加载货源数据的任务
	 */
	private LoadCargoDetailRunnable loadRunnable = new LoadCargoDetailRunnable(
			this);

	/**
	 * Set to true in onDestroy before super.onDestroy(), and nothing in this class resets it.
	 */
	boolean destroyed = false;
	private ArrayList directCityCodes;

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}

	/**
	 * Starts null. initViews and initFormFields dereference it, so it must be assigned before they
	 * are called.
	 */
	CargoInfo2 cargoInfo = null;

	final void initViews() {
		// 加载控件
		scrollView = (ScrollView) findViewById(R.id.sv);
		cancelButton = (Button) findViewById(R.id.huoyuan_back_btn);
		originProvinceButton = (Button) findViewById(R.id.top_bar_origin_province);
		destProvinceButton = (Button) findViewById(R.id.top_bar_dest_province);
		originCityButton = (Button) findViewById(R.id.top_bar_origin_city);
		destCityButton = (Button) findViewById(R.id.top_bar_dest_city);
		originDistrictButton = (Button) findViewById(R.id.top_bar_origin_district);
		destDistrictButton = (Button) findViewById(R.id.top_bar_dest_district);

		myCargoButton = (Button) findViewById(R.id.huoyuan_my_cargo_btn);
		// The my-cargo and save-condition controls stay hidden on this edit screen, though
		// bindBottomButtons still attaches a listener to myCargoButton.
		myCargoButton.setVisibility(View.GONE);

		originProvinceGrid = (MyGridView) findViewById(R.id.top_bar_origin_province_grid);
		destProvinceGrid = (MyGridView) findViewById(R.id.top_bar_dest_province_grid);
		originCityGrid = (MyGridView) findViewById(R.id.top_bar_origin_city_grid);
		destCityGrid = (MyGridView) findViewById(R.id.top_bar_dest_city_grid);
		originDistrictGrid = (MyGridView) findViewById(R.id.top_bar_origin_district_grid);
		destDistrictGrid = (MyGridView) findViewById(R.id.top_bar_dest_district_grid);

		checkBox = (CheckBox) findViewById(R.id.cb_save_search_condition);
		checkBox.setVisibility(View.GONE);

		// Each codes string must split into at least three comma-separated fields, in the order
		// province, city, district, or st[1] or st[2] throws ArrayIndexOutOfBoundsException. For
		// example, "A,B,0" gives province A, city B and no district.
		String originString = cargoInfo.getOriginCodes();
		// 获取原来的
		String[] st = originString.split(",");
		for (int i = 0; i < st.length; i++) {
			originProvinceId = st[0];
			originCityId = st[1];
			originDistrictId = st[2];
		}
		String destString = cargoInfo.getDestCodes();
		st = destString.split(",");
		for (int i = 0; i < st.length; i++) {
			destProvinceId = st[0];
			destCityId = st[1];
			destDistrictId = st[2];
		}

		// 已选择时显示名称并加载下一级列表
		if (!originProvinceId.equals("0")) {
			originId = originProvinceId;
			// 将数据读取进来
			PlaceDatabaseLoader loader = new PlaceDatabaseLoader(this);
			databaseHandle = loader.getDatabase();// 获取数据库
			PlaceQuery query = new PlaceQuery();
			originProvinceButton.setText(query.queryPlaceNameChecked(
					originProvinceId, databaseHandle));
			PlaceDatabaseLoader loader1 = new PlaceDatabaseLoader(this);
			databaseHandle = loader1.getDatabase();// 获取数据库
			originCities = query.queryNonZeroChildPlaces(originProvinceId,
					databaseHandle);
			Log.e("citydata", originCities.size() + "");
			originCityAdapter = new PlaceAdapter(this, originCities);
			originCityGrid.setAdapter(originCityAdapter);
		}

		if (!destProvinceId.equals("0")) {
			destId = destProvinceId;
			PlaceDatabaseLoader loader = new PlaceDatabaseLoader(this);
			databaseHandle = loader.getDatabase();// 获取数据库
			PlaceQuery query = new PlaceQuery();
			destProvinceButton.setText(query.queryPlaceNameChecked(
					destProvinceId, databaseHandle));
			PlaceDatabaseLoader loader2 = new PlaceDatabaseLoader(this);
			databaseHandle = loader2.getDatabase();
			destCities = query.queryNonZeroChildPlaces(destProvinceId,
					databaseHandle);
			destCityAdapter = new PlaceAdapter(this, destCities);
			destCityGrid.setAdapter(destCityAdapter);
		}

		if (!originCityId.equals("0")) {
			originId = originCityId;
			PlaceDatabaseLoader loader2 = new PlaceDatabaseLoader(this);
			databaseHandle = loader2.getDatabase();// 获取数据库
			PlaceQuery query = new PlaceQuery();
			originCityButton.setText(query.queryPlaceNameChecked(originCityId,
					databaseHandle));
			PlaceDatabaseLoader loader3 = new PlaceDatabaseLoader(this);
			databaseHandle = loader3.getDatabase();// 获取数据库
			// The city grids come from queryNonZeroChildPlaces, while the district grids use
			// queryChildPlacesPlain.
			originDistricts = query.queryChildPlacesPlain(originCityId,
					databaseHandle);
			originDistrictAdapter = new PlaceAdapter(this, originDistricts);
			originDistrictGrid.setAdapter(originDistrictAdapter);
		}
		if (!destCityId.equals("0")) {
			destId = destCityId;
			PlaceDatabaseLoader loader2 = new PlaceDatabaseLoader(this);
			databaseHandle = loader2.getDatabase();// 获取数据库
			PlaceQuery query = new PlaceQuery();
			destCityButton.setText(query.queryPlaceNameChecked(destCityId,
					databaseHandle));

			PlaceDatabaseLoader loader3 = new PlaceDatabaseLoader(this);
			databaseHandle = loader3.getDatabase();// 获取数据库
			destDistricts = query.queryChildPlacesPlain(destCityId,
					databaseHandle);
			destDistrictAdapter = new PlaceAdapter(this, destDistricts);
			destDistrictGrid.setAdapter(destDistrictAdapter);
		}

		// District is the last level, so only the button text is set and no further grid is
		// loaded.
		if (!originDistrictId.equals("0")) {
			originId = originDistrictId;
			PlaceDatabaseLoader loader2 = new PlaceDatabaseLoader(this);
			databaseHandle = loader2.getDatabase();// 获取数据库
			PlaceQuery query = new PlaceQuery();
			originDistrictButton.setText(query.queryPlaceNameChecked(
					originDistrictId, databaseHandle));
		}
		if (!destDistrictId.equals("0")) {
			destId = destDistrictId;
			PlaceDatabaseLoader loader4 = new PlaceDatabaseLoader(this);
			databaseHandle = loader4.getDatabase();// 获取数据库
			PlaceQuery query = new PlaceQuery();
			destDistrictButton.setText(query.queryPlaceNameChecked(
					destDistrictId, databaseHandle));
		}

		// 加载重新加载按钮
		reloadButton = (Button) findViewById(R.id.reload_btn);
		reloadButton.setOnClickListener(new ReloadClickListener2(this));
		okButton = (Button) findViewById(R.id.ok_button);// 确定
		okButton.setOnClickListener(new OkClickListener(this));
	}

	/**
	 * Uses cancelButton and myCargoButton, which initViews looks up, so this must run after
	 * initViews or it throws NullPointerException.
	 */
	final void bindBottomButtons() {
		cancelButton.setOnClickListener(new CancelClickListener(this));
		myCargoButton.setOnClickListener(new OpenMyCargoClickListener(this));
	}

	/**
	 * Uses the buttons and grids found in initViews, so it must run after that method. The
	 * province grid is always filled from the full top-level list. The city and district grids
	 * keep whatever adapters initViews set and only get item listeners here.
	 */
	final void initOriginPanel() {
		originProvinceButton
				.setOnClickListener(new ToggleProvincePanelClickListener(this));
		originCityButton
				.setOnClickListener(new ToggleCityPanelClickListener(this));
		originDistrictButton
				.setOnClickListener(new ToggleDistrictPanelClickListener(this));
		PlaceDatabaseLoader loader = new PlaceDatabaseLoader(this);
		databaseHandle = loader.getDatabase();// 获取数据库
		provinces = PlaceQuery.queryTopLevelPlacesOrdered(databaseHandle);
		Log.e("provinceData", provinces.size() + "??????????");
		originProvinceAdapter = new SimpleTextAdapter(this, provinces);
		originProvinceGrid.setAdapter(originProvinceAdapter);
		originProvinceGrid
				.setOnItemClickListener(new DestinationProvinceItemClickListener(
						this));
		originCityGrid
				.setOnItemClickListener(new HuoYuanProvinceItemListener(this));
		originDistrictGrid
				.setOnItemClickListener(new HuoYuanCityItemListener(this));
	}

	/**
	 * Same pattern as initOriginPanel for the destination side, with the same dependence on
	 * initViews having run first.
	 */
	final void initDestPanel() {
		destProvinceButton.setOnClickListener(new HuoYuanTabClickListener(this));
		destCityButton.setOnClickListener(new HuoYuanProvinceTabListener(this));
		destDistrictButton
				.setOnClickListener(new HuoYuanCityTabListener(this));

		PlaceDatabaseLoader loader = new PlaceDatabaseLoader(this);
		databaseHandle = loader.getDatabase();// 获取数据库
		destProvinces = PlaceQuery.queryTopLevelPlacesOrdered(databaseHandle);
		destProvinceAdapter = new SimpleTextAdapter(this, destProvinces);
		destProvinceGrid.setAdapter(destProvinceAdapter);
		destProvinceGrid
				.setOnItemClickListener(new ProvinceItemClickListener2(this));
		destCityGrid.setOnItemClickListener(new CityItemClickListener3(this));
		destDistrictGrid
				.setOnItemClickListener(new DistrictItemClickListener3(this));

	}

	private TextView userNumView;// 显现用户手机号码

	/**
	 * Copies the stored cargo values into the form and wires the confirm button, the search button
	 * and both spinners. It must run after cargoInfo is set.
	 */
	final void initFormFields() {
		weightEdit = (EditText) findViewById(R.id.et_weight);// 填写重量
		// 设置控件值，获的出重量
		weightEdit.setText(cargoInfo.getWeight());

		volumeEdit = (EditText) findViewById(R.id.et_volume);// 填写体积
		volumeEdit.setText(cargoInfo.getVolume());

		lengthEdit = (EditText) findViewById(R.id.et_length);// 车长
		lengthEdit.setText(cargoInfo.getTruckLength());

		remarkEdit = (EditText) findViewById(R.id.et_remark);// 备注
		remarkEdit.setText(cargoInfo.getRemark());

		contactEdit = (EditText) findViewById(R.id.et_contactor);// 联系人
		contactEdit.setText(cargoInfo.getContact());

		telEdit = (EditText) findViewById(R.id.et_tel);// 联系电话
		telEdit.setText(cargoInfo.getTel());

		userNumView = (TextView) findViewById(R.id.tv_user_num);
		userNumView.setText(userNum);

		confirmButton = (Button) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(new ConfirmClickListener(this));

		searchButton = (Button) findViewById(R.id.btn_query);
		searchButton.setOnClickListener(new SearchClickListener(this));

		goodsSpinner = (Spinner) findViewById(R.id.spn_goods_category);
		goodsAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, goodsCategories);
		goodsAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		goodsSpinner.setAdapter(goodsAdapter);
		goodsSpinner
				.setOnItemSelectedListener(new GoodsCategorySelectedListener(
						this));
		// 循环加载值设定
		for (int i = 0; i < goodsCategories.length; i++) {
			if (cargoInfo.getGoodsCategory().equals(goodsCategories[i])) {
				goodsSpinner.setSelection(i);
			}
		}

		truckSpinner = (Spinner) findViewById(R.id.spn_truck_category);
		truckAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, truckCategories);
		truckAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		truckSpinner.setAdapter(truckAdapter);
		truckSpinner
				.setOnItemSelectedListener(new TruckCategorySelectedListener(
						this));

		// 循环加载值设定
		for (int i = 0; i < truckCategories.length; i++) {
			if (cargoInfo.getTruckCategory().equals(truckCategories[i])) {
				truckSpinner.setSelection(i);
			}
		}
	}

	/**
	 * Created once with the activity and reused by every publish, each time wrapped in a new
	 * Thread.
	 */
	private UpdateCargoRunnable updateRunnable = new UpdateCargoRunnable(this);

	/**
	 * 发布货源
	 */
	final void confirmSelection() {
		// 检查数据
		if (originId == null || originId.length() == 0 || originId.equals("0")
				|| destId == null || destId.length() == 0 || destId.equals("0")
				|| goodsCategory == null || goodsCategory.length() == 0
				|| truckCategory == null || truckCategory.length() == 0
				|| contactEdit.getText().length() == 0
				|| contactEdit.getText() == null || userNum == null
				|| userNum.length() == 0) {
			// Adds one line per missing item and inserts "\n" only after the first. For example, a
			// missing origin and a missing goods category give "出发地\n货物类型". A missing userNum
			// fails the outer check but adds no line, so the dialog body can then be empty.
			StringBuffer sb = new StringBuffer();
			// 出发地不存在
			if (originId == null || originId.length() == 0
					|| originId.equals("0")) {
				sb.append("出发地");
			}
			// 目的地不存在
			if (destId == null || destId.length() == 0 || destId.equals("0")) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append("目的地");
			}
			// 检查控件中商品类型的值
			if (goodsCategory == null || goodsCategory.length() == 0) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append("货物类型");
			}
			// 检查控件中车辆类型的值
			if (truckCategory == null || truckCategory.length() == 0) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append("车辆类型");
			}
			// 检查控件中联系人的值
			if (contactEdit.getText().length() == 0
					|| contactEdit.getText() == null) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append("联系人");
			}
			// 弹出显示信息的对话框
			new AlertDialog.Builder(BianJiHuoYuanActivity.this)
					.setTitle("您还未填写以下信息：").setMessage(sb.toString())
					.setPositiveButton("确定", null).create().show();
		} else {
			// An empty phone counts as valid, and a non-empty one must pass
			// PhoneValidator.isValid. After the invalid-phone alert, the city and size checks
			// below still run and may add a toast; only the publish branch needs good.
			String tel = telEdit.getText().toString().trim();
			// 电话为空或格式正确时才可发布
			boolean good = tel.length() == 0;

			if (tel.length() != 0) {
				good = PhoneValidator.isValid(tel);
				if (!good) {
					// 弹出显示信息的对话框
					new AlertDialog.Builder(BianJiHuoYuanActivity.this)
							.setTitle("提醒").setMessage("电话号码格式错误，请检查...")
							.setPositiveButton("确定", null).create().show();
				}
			}

			// Button text still equal to the "城市" placeholder means no city was picked, which is
			// accepted only when the chosen code is in directCityCodes. The chain stops at the
			// first failure, checking origin city, then destination city, then sizes.
			if (originCityButton.getText().equals("城市")
					&& (!directCityCodes.contains(originId))) {
				// 检查出发地城市
				Toast.makeText(BianJiHuoYuanActivity.this, "请选择出发城市",
						Toast.LENGTH_LONG).show();
			} else if (destCityButton.getText().equals("城市")
					&& (!directCityCodes.contains(destId))) {
				// 检查目的地城市
				Toast.makeText(BianJiHuoYuanActivity.this, "请选择目的地城市",
						Toast.LENGTH_LONG).show();
			} else if (weightEdit.getText().length() <= 0
					&& volumeEdit.getText().length() <= 0
					&& lengthEdit.getText().length() <= 0) {
				// At least one of weight, volume and truck length must be non-empty; for example,
				// filling only the volume passes this check.
				Toast.makeText(BianJiHuoYuanActivity.this,
						"重量、体积、车长至少填一项", Toast.LENGTH_LONG).show();
			} else if (good) {
				// A new dialog and a new Thread are made for each publish, and worker now points
				// at the update thread.
				publishDialog = new ProgressDialog(this);
				publishDialog
						.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				publishDialog.setTitle("提示");
				publishDialog.setMessage("发布中，请稍等....");
				publishDialog.setIndeterminate(false);
				publishDialog.setCancelable(true);
				publishDialog.show();
				worker = new Thread(updateRunnable);
				worker.start();
			}
		}
	}

	/**
	 * 重置数据
	 */
	final void search() {
		// Returns both spinners to index 0 and empties weight, volume, length and remark. Contact,
		// phone and the chosen places are kept.
		goodsSpinner.setSelection(0);
		weightEdit.setText("");
		volumeEdit.setText("");
		lengthEdit.setText("");
		truckSpinner.setSelection(0);
		remarkEdit.setText("");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports the resume to the analytics agent, and onPause reports the matching pause.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
