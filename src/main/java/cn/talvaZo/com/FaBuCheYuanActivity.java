/*
 * Runs the screen for publishing a vehicle listing, where the user picks a start and a destination
 * as province, city and district from a local SQLite place database and fills in vehicle and
 * contact details. onCreate opens the database, wires the two cascades, restores any saved route
 * from preferences and starts a background load task. fillForm fills the form from the shared
 * vehicleData dictionary and binds the action buttons. submitRoute checks every field and either
 * shows one warning dialog or starts the publish task on a new thread. startId, destId and their
 * depths are the shared route state that the level methods and the validation read.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.PrefsHelper;
import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

/**
 * 发布车源
 */
public class FaBuCheYuanActivity extends BaseActivity {

	/**
	 * Assigned in onCreate just before the load thread is started, and public so that code outside
	 * this class can reach it.
	 */
	public Handler uiHandler;
	private Button clearRouteButton;
	private Button scrollTopButton;
	private Button publishButton;
	private Button resetButton;
	private Button backButton;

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
	String userNum;
	/**
	 * Id of the chosen start place; null means nothing is chosen, and submitRoute also treats an
	 * empty string or "0" as missing.
	 */
	String startId = null;
	String destId = null;
	ProgressDialog loadingDialog;
	ProgressDialog submitDialog;
	ScrollView scrollView;
	String localClassName;
	PrefsHelper prefs;
	/**
	 * Depth of the chosen place: 1 province, 2 city, 3 district, which matches the cases in
	 * setStartLevel and setDestLevel.
	 */
	int startDepth, destDepth;

	String truckCategory;
	String publishResult;

	SQLiteDatabase database;

	private SimpleTextAdapter startProvinceAdapter;
	private SimpleTextAdapter destProvinceAdapter;
	List startProvinces, startCities, startDistricts;
	List destProvinces, destCities, destDistricts;
	PlaceAdapter startCityAdapter, destCityAdapter;
	PlaceAdapter startDistrictAdapter, destDistrictAdapter;

	private ArrayAdapter categoryAdapter;
	private Spinner categorySpinner;
	/**
	 * Index 0 is the value clearForm resets to, and fillForm selects the entry equal to the loaded
	 * "_Category".
	 */
	String[] categories = new String[] { "不限", "平板", "高栏", "厢式", "冷藏", "集装箱",
			"全封闭", "特种", "危险", "自卸", "其他" };
	EditText goodsNameEdit, plateEdit, lengthEdit, loadEdit, telEdit, remarkEdit,
			linkManEdit;
	private TextView userNumView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fabuche_yuan);
		// Null if the starting intent carries no "usernum" extra; fillForm later shows it in
		// userNumView.
		userNum = getIntent().getStringExtra("usernum");
		// 加载提示框
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setTitle("提示");
		loadingDialog.setMessage("数据加载中，请稍等....");
		loadingDialog.setIndeterminate(false); // 是否是不精确的，就是循环播放
		loadingDialog.setCancelable(true); // 是否按返回键取消
		loadingDialog
				.setOnCancelListener(new FaBuCheYuanCancelListener(this));
		loadingDialog.show();
		// 获得类名
		localClassName = this.getLocalClassName();
		// 本地存储
		prefs = new PrefsHelper(this);

		// Must be open before initStartArea and initDestArea, because both query it at once;
		// onDestroy closes it.
		database = new PlaceDatabaseLoader(this).getDatabase();

		// initViews must come first, because the two init methods and bindBaseListeners use the
		// buttons and grids it looks up.
		initViews();
		bindBaseListeners();

		initStartArea();
		initDestArea();

		// The handler is created before the thread starts, so it already exists when the task
		// runs.
		uiHandler = new PublishResultHandler2(this);
		loadThread = new Thread(loadDataTask);
		loadThread.start();


		// A default of "-1" means no saved route. Integer.parseInt throws if the stored text is
		// not an integer. For example, a stored "0" fails the > 0 test and leaves startId null.
		startId = prefs.getString2("RecordId", localClassName + "StartId",
				"-1");
		// A saved id with no saved depth gives depth 0. setStartLevel then takes its default
		// branch, which only hides the grids. This call needs initStartArea to have run first,
		// since it uses its grids and buttons.
		if (Integer.parseInt(startId) > 0) {
			startDepth = Integer.parseInt(prefs.getString2("RecordId",
					localClassName + "StartDeep", "0"));
			setStartLevel(startDepth);
		} else {
			startId = null;
		}
		destId = prefs.getString2("RecordId", localClassName + "DestId",
				"-1");
		// Mirrors the start restore for the destination keys "DestId" and "DestDeep".
		if (Integer.parseInt(destId) > 0) {
			destDepth = Integer.parseInt(prefs.getString2("RecordId",
					localClassName + "DestDeep", "0"));
			setDestLevel(destDepth);
		} else {
			destId = null;
		}

	}

	@Override
	protected void onDestroy() {

		// Any PlaceQuery call after this point would meet a closed database; destroyed is set only
		// after the close.
		if (database != null) {
			database.close();
		}
		destroyed = true;

		super.onDestroy();
	}

	private void initViews() {
		// 右侧的清除路线按钮
		clearRouteButton = (Button) findViewById(R.id.btn_clear_route);
		// 出发地的选择按钮
		startProvinceButton = (Button) findViewById(R.id.btn_start_province);
		destProvinceButton = (Button) findViewById(R.id.btn_dest_province);
		startCityButton = (Button) findViewById(R.id.btn_start_city);
		destCityButton = (Button) findViewById(R.id.btn_dest_city);
		startDistrictButton = (Button) findViewById(R.id.btn_start_district);
		destDistrictButton = (Button) findViewById(R.id.btn_dest_district);
		// 出发地选择后的GridView
		startProvinceGrid = (MyGridView) findViewById(R.id.gv_start_province);
		destProvinceGrid = (MyGridView) findViewById(R.id.gv_dest_province);
		startCityGrid = (MyGridView) findViewById(R.id.gv_start_city);
		destCityGrid = (MyGridView) findViewById(R.id.gv_dest_city);
		startDistrictGrid = (MyGridView) findViewById(R.id.gv_start_district);
		destDistrictGrid = (MyGridView) findViewById(R.id.gv_dest_district);

		scrollTopButton = (Button) findViewById(R.id.btn_scroll_top);
		scrollView = (ScrollView) findViewById(R.id.sv_my_letter);
	}

	private void bindBaseListeners() {  
		clearRouteButton.setOnClickListener(new CloseClickListener2(this)); 
		scrollTopButton.setOnClickListener(new OpenMyDriversClickListener(this));
	}

	/**
	 * Each cascade loads its own top-level list and adapter, so start and destination selections
	 * never share a list.
	 */
	private void initStartArea() {
		// 起始地级联
		startProvinceButton.setOnClickListener(new ToggleProvincePanelClickListener2(this));
		startCityButton.setOnClickListener(new SecondProvinceButtonClickListener(this));
		startDistrictButton.setOnClickListener(new SecondDistrictButtonClickListener(this));
		// 城市列表相关初始化
		// 省级(顶级)
		startProvinces = PlaceQuery.queryTopLevelPlacesOrdered(this.database);
		// Logs the province count at error level, whatever the count is.
		Log.e("provinceData", startProvinces.size() + "??????????");
		startProvinceAdapter = new SimpleTextAdapter(this, startProvinces);
		startProvinceGrid.setAdapter(startProvinceAdapter);
		// 城市(市级)
		startProvinceGrid
				.setOnItemClickListener(new FaBuCheYuanProvinceItemClickListener(this));
		// 城市(市级)
		startCityGrid.setOnItemClickListener(new FaBuCheYuanCityItemClickListener(this));

		// 地区(县级)
		startDistrictGrid.setOnItemClickListener(new RegionPickClickListener(
				this));
	}

	private void initDestArea() {
		// 目的地级联
		destProvinceButton.setOnClickListener(new ToggleFirstPanelClickListener(this));
		destCityButton.setOnClickListener(new ProvinceButtonClickListener(
				this));
		destDistrictButton.setOnClickListener(new DistrictButtonClickListener(
				this));

		destProvinces = PlaceQuery.queryTopLevelPlacesOrdered(this.database);
		destProvinceAdapter = new SimpleTextAdapter(this, destProvinces);
		destProvinceGrid.setAdapter(destProvinceAdapter);
		destProvinceGrid.setOnItemClickListener(new ProvinceListItemClickListener(
				this));
		destCityGrid.setOnItemClickListener(new CityListItemClickListener(this));
		destDistrictGrid.setOnItemClickListener(new DistrictListItemClickListener(
				this));

	}

	/**
	 * Precondition: vehicleData must already hold "_Length", "_Load" and "_Category".
	 * Hashtable.get returns null for a missing key, so the cast-and-call lines would throw
	 * NullPointerException. The publish, reset, back and extra buttons get their listeners only
	 * here.
	 */
	final void fillForm() {
		// 货物名称
		goodsNameEdit = (EditText) findViewById(R.id.et_goods);
		// 车牌号码
		plateEdit = (EditText) findViewById(R.id.et_licence);
		plateEdit.setText((CharSequence) vehicleData.get("_LicensePlate"));
		// 车长
		lengthEdit = (EditText) findViewById(R.id.et_car_long);
		// A whole value written with only zeros after the dot is shown as a whole number, for
		// example "12.0" becomes "12". A
		// zero such as "0.0" becomes an empty field so the user must fill it in.
		if (((String) vehicleData.get("_Length")).matches("-?\\d*\\.0+")) {
			int len = (int) Double.parseDouble((String) vehicleData
					.get("_Length"));
			if (len == 0) {
				lengthEdit.setText("");
			} else {
				lengthEdit.setText(String.valueOf(len));
			}
		} else {
			lengthEdit.setText((CharSequence) vehicleData.get("_Length"));
		}
		// 载重量
		loadEdit = (EditText) findViewById(R.id.et_vehicle_capacity);
		// Same rule as for the length: "5.00" shows "5", "0.0" shows empty, and "5.5" is kept as
		// given.
		if (((String) vehicleData.get("_Load")).matches("-?\\d*\\.0+")) {
			int tLoad = (int) Double.parseDouble((String) vehicleData
					.get("_Load"));
			if (tLoad == 0) {
				loadEdit.setText("");
			} else {
				loadEdit.setText(String.valueOf(tLoad));
			}
		} else {
			loadEdit.setText((CharSequence) vehicleData.get("_Load"));
		}
		// 备注
		remarkEdit = (EditText) findViewById(R.id.et_com_name);
		// 联系人
		linkManEdit = (EditText) findViewById(R.id.et_contract_person);
		linkManEdit.setText((CharSequence) vehicleData.get("_LinkMan"));
		// 联系电话
		telEdit = (EditText) findViewById(R.id.et_phone_number);
		telEdit.setText((CharSequence) vehicleData.get("_Tel"));

		userNumView = (TextView) findViewById(R.id.TVtestID);
		userNumView.setText(userNum);

		publishButton = (Button) findViewById(R.id.btn_fa_buy);
		publishButton.setOnClickListener(new SubmitPublishClickListener(this));
		resetButton = (Button) findViewById(R.id.btn_reset);
		resetButton.setOnClickListener(new PrimaryActionClickListener(this));
		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new SubmitRetryClickListener(this));
		extraButton = (Button) findViewById(R.id.btn_extra);
		extraButton.setOnClickListener(new OpenWapClickListener(this));

		// 车型
		categorySpinner = (Spinner) findViewById(R.id.spinner_type);
		categoryAdapter = new ArrayAdapter(FaBuCheYuanActivity.this,
				android.R.layout.simple_spinner_item, categories);
		categoryAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		categorySpinner.setAdapter(categoryAdapter);
		categorySpinner
				.setOnItemSelectedListener(new FaBuCheYuanCarTypeSelectedListener(this));
		// No two entries in categories are equal, so at most one index matches. If none matches,
		// the spinner's selection is left unchanged.
		for (int i = 0; i < categories.length; i++) {
			if (((String) vehicleData.get("_Category")).equals(categories[i])) {
				categorySpinner.setSelection(i);
			}
		}
		categorySpinner.setVisibility(View.VISIBLE);
	}

	/**
	 * Resets only the vehicle and goods fields; the contact name, phone and chosen route stay. It
	 * uses the fields that fillForm assigns, so fillForm must have run first.
	 */
	final void clearForm() {
		goodsNameEdit.setText("");
		plateEdit.setText("");
		lengthEdit.setText("");
		loadEdit.setText("");
		categorySpinner.setSelection(0);
		remarkEdit.setText("");
	}

	/**
	 * Runs every check and adds each failure to warning instead of stopping at the first one. flag
	 * stays true only if all checks pass.
	 */
	final void submitRoute() { 
		Boolean flag = true;
		String plate = plateEdit.getText().toString().trim();
		String small_car_length = lengthEdit.getText().toString().trim();
		String car_capacity = loadEdit.getText().toString().trim();
		String telnum = telEdit.getText().toString().trim();
		StringBuffer warning = new StringBuffer();
		// Either route end counts as missing when its id is null, empty or "0", which is the state
		// onCreate leaves when no saved id was greater than zero.
		if (startId == null || startId.length() == 0 || startId.equals("0")) {
			flag = false;
			warning.append("出发地不能为空");
		}
		if (destId == null || destId.length() == 0 || destId.equals("0")) {
			flag = false;
			warning.append("\n");
			warning.append("目的地不能为空");
		}
		if (linkManEdit.getText().length() == 0
				|| linkManEdit.getText() == null) {
			flag = false;
			warning.append("\n");
			warning.append("联系人不能为空");
		}
		try {
			// An empty plate and a plate that AppUtils.isValidName rejects give the same message.
			// An exception from the validator gives the shorter "车牌不合格".
			if (!TextUtils.isEmpty(plate)) {
				if (!AppUtils.isValidName(plate)) {
					flag = false;
					warning.append("\n");
					warning.append("车牌为空或不合格");
				}
			} else {
				flag = false;
				warning.append("\n");
				warning.append("车牌为空或不合格");
			}
		} catch (Exception e) {
			flag = false;
			warning.append("\n");
			warning.append("车牌不合格");
		}
		try {
			if (!TextUtils.isEmpty(small_car_length)) {
				double smallLengthNum = Double.parseDouble(small_car_length);
				// Both bounds are inclusive: "2" and "20" pass, while "1.5" fails the range. "abc"
				// throws in parseDouble and falls to the catch, adding "车长不合格".
				if (smallLengthNum < 2 || smallLengthNum > 20) {
					flag = false;
					warning.append("\n");
					warning.append("车长为空或不合格");
				}
			} else {
				flag = false;
				warning.append("\n");
				warning.append("车长为空或不合格");
			}
		} catch (Exception e) {
			flag = false;
			warning.append("\n");
			warning.append("车长不合格");
		}
		try {
			if (!TextUtils.isEmpty(car_capacity)) {
				double carCapaNum = Double.parseDouble(car_capacity);
				// Accepts loads from 0.5 to 100 inclusive. For example, "0.4" fails the range and
				// "abc" is caught as a parse error.
				if (carCapaNum < 0.5 || carCapaNum > 100) {
					flag = false;
					warning.append("\n");
					warning.append("载重为空或不合格");
				}
			} else {
				flag = false;
				warning.append("\n");
				warning.append("载重为空或不合格");
			}
		} catch (Exception e) {
			flag = false;
			warning.append("\n");
			warning.append("载重不合格");
		}
		// The phone is optional. It is checked only when non-empty, and an exception from
		// PhoneValidator counts as a format error.
		if (telnum != null && telnum.length() != 0) {
			try {
				if (!PhoneValidator.isValidPhone(telnum)) {
					flag = false;
					warning.append("\n");
					warning.append("电话号码格式错误");
				}
			} catch (Exception e) {
				flag = false;
				warning.append("\n");
				warning.append("电话号码格式错误");
			}
		}
		// On success the publish task runs on a new thread stored in loadThread, so that field
		// always holds the latest thread started.
		if (flag) {

			submitDialog = new ProgressDialog(this);
			submitDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			submitDialog.setTitle("提示");
			submitDialog.setMessage("发布中，请稍等....");
			submitDialog.setIndeterminate(false); // 是否是不精确的，就是循环播放
			submitDialog.setCancelable(true); // 是否按返回键取消
			submitDialog.show();
			loadThread = new Thread(publishTask);
			loadThread.start();
		} else {
			// On failure, one dialog lists all the collected warnings on separate lines; the OK
			// button has no listener and only closes it.
			new AlertDialog.Builder(FaBuCheYuanActivity.this)
					.setTitle("请确认以下信息：").setMessage(warning.toString())
					.setPositiveButton("确定", null).create().show();
		}
	}

	/**
	 * Reports resume and pause to the MobclickAgent analytics agent, paired with the super calls.
	 */
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * Hides all three grids first, then rebuilds the button labels and lists by walking up from
	 * startId. For example, at level 3 with district D, city C = parent(D) and province P =
	 * parent(C): the province button shows P, the city grid lists P's children, and the district
	 * grid lists C's children. At level 1 the district adapter is not replaced, and any other
	 * level only hides the grids.
	 */
	public void setStartLevel(int level) {
		startProvinceGrid.setVisibility(View.GONE);
		startCityGrid.setVisibility(View.GONE);
		startDistrictGrid.setVisibility(View.GONE);
		String parentID;
		switch (level) {
		case 1:
			/*
			 * 第一级 选省状态 当前startId为省id 无下级区
			 */
			startProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(
					startId, database));
			startCityButton.setText("城市");
			startDistrictButton.setText("区县");
			// 初始化城市
			startCities = PlaceQuery.queryNonZeroChildPlaces(startId, database);
			startCityAdapter = new PlaceAdapter(FaBuCheYuanActivity.this, startCities);
			startCityGrid.setAdapter(startCityAdapter);

			break;
		case 2:
			/*
			 * 第二级 选市状态 当前startId为市id 目前区一定无下级区
			 */
			parentID = PlaceQuery.queryParentId(startId, database);
			startProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(
					parentID, database));
			startCityButton.setText(PlaceQuery.queryPlaceNameChecked(startId,
					database));
			// The city grid lists the province's children, so the user can switch to a sibling
			// city while startId is a city.
			startCities = PlaceQuery.queryNonZeroChildPlaces(parentID, database);
			startCityAdapter = new PlaceAdapter(FaBuCheYuanActivity.this, startCities);
			startCityGrid.setAdapter(startCityAdapter);

			startDistrictButton.setText("区县");
			startDistricts = PlaceQuery.queryChildPlacesPlain(startId, database);
			startDistrictAdapter = new PlaceAdapter(FaBuCheYuanActivity.this, startDistricts);
			startDistrictGrid.setAdapter(startDistrictAdapter);

			break;
		case 3:
			/*
			 * 第三级 选区状态 当前startId为区id
			 */
			parentID = PlaceQuery.queryParentId(startId, database);
			String grandParentId = PlaceQuery.queryParentId(parentID, database);
			startProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(
					grandParentId, database));
			startCityButton.setText(PlaceQuery.queryPlaceNameChecked(parentID,
					database));
			startCities = PlaceQuery.queryNonZeroChildPlaces(grandParentId, database);
			startCityAdapter = new PlaceAdapter(FaBuCheYuanActivity.this, startCities);
			startCityGrid.setAdapter(startCityAdapter);

			startDistrictButton.setText(PlaceQuery.queryPlaceNameChecked(
					startId, database));
			startDistricts = PlaceQuery.queryChildPlacesPlain(parentID, database);
			startDistrictAdapter = new PlaceAdapter(FaBuCheYuanActivity.this, startDistricts);
			startDistrictGrid.setAdapter(startDistrictAdapter);

			break;
		default:
			break;
		}
	}

	/**
	 * Same level rules as setStartLevel, applied to destId and the destination buttons and grids.
	 */
	public void setDestLevel(int level) {
		destProvinceGrid.setVisibility(View.GONE);
		destCityGrid.setVisibility(View.GONE);
		destDistrictGrid.setVisibility(View.GONE);
		String parentID;
		switch (level) {
		case 1:
			/*
			 * 第一级 选省状态 当前destId为省id 无下级区
			 */
			destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(destId,
					database));
			destCityButton.setText("城市");
			destDistrictButton.setText("区县");
			// 初始化城市
			destCities = PlaceQuery.queryNonZeroChildPlaces(destId, database);
			destCityAdapter = new PlaceAdapter(FaBuCheYuanActivity.this, destCities);
			destCityGrid.setAdapter(destCityAdapter);

			break;
		case 2:
			/*
			 * 第二级 选市状态 当前destId为市id 目前区一定无下级区
			 */
			parentID = PlaceQuery.queryParentId(destId, database);
			destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(
					parentID, database));
			destCityButton.setText(PlaceQuery
					.queryPlaceNameChecked(destId, database));
			destCities = PlaceQuery.queryNonZeroChildPlaces(parentID, database);
			destCityAdapter = new PlaceAdapter(FaBuCheYuanActivity.this, destCities);
			destCityGrid.setAdapter(destCityAdapter);

			destDistrictButton.setText("区县");
			destDistricts = PlaceQuery.queryChildPlacesPlain(destId, database);
			destDistrictAdapter = new PlaceAdapter(FaBuCheYuanActivity.this, destDistricts);
			destDistrictGrid.setAdapter(destDistrictAdapter);

			break;
		case 3:
			/*
			 * 第三级 选区状态 当前destId为区id
			 */
			parentID = PlaceQuery.queryParentId(destId, database);
			String grandParentId = PlaceQuery.queryParentId(parentID, database);
			destProvinceButton.setText(PlaceQuery.queryPlaceNameChecked(
					grandParentId, database));
			destCityButton.setText(PlaceQuery.queryPlaceNameChecked(parentID,
					database));
			destCities = PlaceQuery.queryNonZeroChildPlaces(grandParentId, database);
			destCityAdapter = new PlaceAdapter(FaBuCheYuanActivity.this, destCities);
			destCityGrid.setAdapter(destCityAdapter);

			destDistrictButton.setText(PlaceQuery
					.queryPlaceNameChecked(destId, database));
			destDistricts = PlaceQuery.queryChildPlacesPlain(parentID, database);
			destDistrictAdapter = new PlaceAdapter(FaBuCheYuanActivity.this,
					destDistricts);
			destDistrictGrid.setAdapter(destDistrictAdapter);

			break;
		default:
			break;
		}
	}
	/**
	 * Built during field initialisation, which runs before onCreate, and handed to Threads later;
	 * each task receives this activity.
	 */
	private FaBuCheYuanPublishTask publishTask = new FaBuCheYuanPublishTask(
			this);
	private Button extraButton;

	private FaBuCheYuanLoadTruckInfoTask loadDataTask = new FaBuCheYuanLoadTruckInfoTask(
			this);
	/**
	 * Shared source for fillForm's prefilled values, keyed by names such as "_LicensePlate" and
	 * "_Tel". Hashtable methods are synchronized.
	 */
	Dictionary vehicleData = new Hashtable();
	private Thread loadThread;
	/**
	 * Becomes true in onDestroy, after the database has been closed.
	 */
	boolean destroyed = false;
}
