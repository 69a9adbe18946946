/*
 * Lets the user edit vehicle and company details that arrive as parcelable extras under "cheliang"
 * and "gongsi". onCreate reads those extras and the user number, shows a saved name or the device
 * phone number, then fills the vehicle form and the company form. The company form also builds
 * province, city and district grids from a local place database and restores a saved region. A
 * stored flag, "Biaoji", picks which section is visible first. Clicks, spinner selections and
 * saves go to listener objects that receive this activity, and the handler field stays null until
 * the end of onCreate.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.obritor.com.MyCheLiangXinXi;
import cn.obritor.com.MyGongSiXinXi;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.PrefsHelper;
import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ZhangHaoXinXiXiuGaiActivity extends BaseActivity {
	public ZhangHaoXinXiXiuGaiActivity() {
	}
	Button companyTabButton;
	Button vehicleTabButton;
	TableLayout vehicleInfoTable;
	TableLayout vehicleDetailTable;
	TableLayout companyInfoTable;
	TableLayout companyDetailTable;
	View vehicleDividerView;
	View companyDividerView;
	Button vehicleSaveButton;
	Button companySaveButton;
	Thread loadThread;
	ProgressDialog loadingDialog;
	ProgressDialog saveDialog;
	/**
	 * Set to an AccountUpdateHandler as the last step of onCreate, so it is null before that
	 * point.
	 */
	public Handler handler;
	Button provinceButton;
	Button cityButton;
	Button districtButton;
	MyGridView provinceGrid;
	MyGridView cityGrid;
	MyGridView districtGrid;
	String userNumber;
	private Button backButton;
	private TextView userNameView;
	private Spinner cargoTypeSpinner;
	private SimpleTextAdapter provinceAdapter;
	PlaceAdapter districtAdapter;
	PlaceAdapter cityAdapter;
	/**
	 * During the region restore, each nonzero level overwrites this value, so a district code wins
	 * over a city code, and a city code wins over a province code.
	 */
	String selectedCode = null;
	/**
	 * The array index is the spinner position; initVehicleViews matches the saved vehicle type
	 * against these strings with equals.
	 */
	String[] cargoTypes = new String[] { "不限", "平板", "高栏", "厢式", "冷藏",
			"集装箱", "全封闭", "特种", "危险", "自卸", "其他" };
	//车辆信息
	EditText plateNumberEdit;
	EditText lengthEdit;
	EditText loadEdit;
	EditText vehicleNoteEdit;
	EditText vehicleRemarkEdit;
	EditText vehicleOwnerEdit;
	private MyCheLiangXinXi vehicleInfo = null;
	// 公司信息
	EditText companyNameEdit;
	EditText companyCodeEdit;
	EditText contactEdit;
	EditText phoneEdit;
	EditText addressEdit;
	EditText remarkEdit;
	String lastProvinceCode = "0";
	String lastCityCode = "0";
	List provinceList; 
	List districtList;
	List cityList;
	/**
	 * Reassigned every time a PlaceDatabaseLoader is created, so it holds whichever database was
	 * opened last.
	 */
	SQLiteDatabase database;
	private ArrayAdapter cargoTypeAdapter;
	String lastCityName;
	UpdateUserInfoRunnable provinceListener = new UpdateUserInfoRunnable(this);
	CompanyInfoUpdater cityListener = new CompanyInfoUpdater(this);
	private MyGongSiXinXi companyInfo = null;

	// 省地级区域
	private void initRegionViews() {
		// Must run before setupRegionListeners, which calls methods on these buttons and grids.
		provinceButton = (Button) findViewById(R.id.fragment_shezhi_dizhi_shengbutton);
		cityButton = (Button) findViewById(R.id.fragment_shezhi_dizhi_shibutton);
		districtButton = (Button) findViewById(R.id.fragment_shezhi_dizhi_quxianbutton);
		provinceGrid = (MyGridView) findViewById(R.id.fragment_shezhi_dizhi_shengGridv);
		cityGrid = (MyGridView) findViewById(R.id.fragment_shezhi_dizhi_shiGridv);
		districtGrid = (MyGridView) findViewById(R.id.fragment_shezhi_dizhi_quxianGridv);
	}

	/**
	 * Needs initRegionViews first. Only the province grid gets an adapter here, filled with
	 * top-level places; the city and district grids get click listeners, and their adapters are
	 * set later by the region restore.
	 */
	private void setupRegionListeners() {
		provinceButton
				.setOnClickListener(new AccountTogglePanelListener(this));
		cityButton.setOnClickListener(new ProvinceToggleListener(this));
		districtButton.setOnClickListener(new CityToggleListener(this));
		database = new PlaceDatabaseLoader(this).getDatabase();
		// 获取省级地点数据
		provinceList = PlaceQuery.queryTopLevelPlaces(database);
		Log.e("provinceData", provinceList.size() + "??????????");
		this.provinceAdapter = new SimpleTextAdapter(this, provinceList);
		provinceGrid.setAdapter(this.provinceAdapter);
		// 注册监听器
		provinceGrid.setOnItemClickListener(new ProvinceItemClickListener(
				this));
		cityGrid.setOnItemClickListener(new CityItemClickListener2(this));
		districtGrid
				.setOnItemClickListener(new DistrictItemClickListener2(this));
	}

	/**
	 * 初始化车辆信息
	 */
	private void initVehicleViews() {
		// Depends on vehicleInfo having been read in onCreate before this call; otherwise the
		// fields keep their layout defaults.
		vehicleTabButton = (Button) findViewById(R.id.button_yonghuxinxiedit_chelaingxinxi);
		// This is only the initial background; onCreate replaces it when the "Biaoji" flag is "0"
		// or "1".
		vehicleTabButton.setBackgroundResource(R.drawable.c);
		vehicleTabButton.setOnClickListener(new AccountEditClickListener(this));
		vehicleInfoTable = (TableLayout) findViewById(R.id.tablelayout_yonghuxinxiedit_chelaingxinxiTBL);
		vehicleDividerView = findViewById(R.id.view6);
		vehicleDetailTable = (TableLayout) findViewById(R.id.tablelayout_yonghuxinxiedit_chelangxinxiinfo);

		// 初始化车辆信息参数
		plateNumberEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_chepaihao);
		lengthEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_changdu);
		loadEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_zuidazaizhong);
		cargoTypeSpinner = (Spinner) findViewById(R.id.spinner_yonghuxinxiedit_shenshifanweixiala);
		cargoTypeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, cargoTypes);
		cargoTypeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cargoTypeSpinner.setAdapter(cargoTypeAdapter);
		cargoTypeSpinner.setOnItemSelectedListener(new SpinnerItemListener(
				this));
		cargoTypeSpinner.setVisibility(View.VISIBLE);
		vehicleNoteEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_chelicheng);
		vehicleRemarkEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_chexingchexi);
		vehicleOwnerEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_chelzhuancheng);
		vehicleSaveButton = (Button) findViewById(R.id.button_yonghuxinxiedit_baocunchelianginfo);
		vehicleSaveButton
				.setOnClickListener(new AccountEditClickListener(this));
		// Null when the intent has no "cheliang" parcelable; in that case every vehicle field is
		// left as the layout defines it.
		if (vehicleInfo != null) {
			plateNumberEdit.setText(vehicleInfo.getPlateNumber());
			// Any length ending in ".0" is parsed and truncated, so "9.0" shows "9" and "0.0"
			// shows empty, leaving the hint visible. Other strings are shown unchanged. A
			// non-numeric string ending in ".0" makes parseDouble throw NumberFormatException.
			if (vehicleInfo.getVehicleLength().endsWith(".0")) {
				double temp = Double.parseDouble(vehicleInfo.getVehicleLength());
				int len = (int) temp;
				if (len == 0) {
					lengthEdit.setText("");
				} else {
					lengthEdit.setText(String.valueOf(len));
				}
			} else {
				lengthEdit.setText(vehicleInfo.getVehicleLength());
			}			
			// Same rule as the length: "12.0" shows "12", "0.0" shows empty, and "12.5" is shown
			// unchanged.
			if (vehicleInfo.getLoad().endsWith(".0")) {
				double temp = Double.parseDouble(vehicleInfo.getLoad());
				int len = (int) temp;
				if (len == 0) {
					loadEdit.setText("");
				} else {
					loadEdit.setText(String.valueOf(len));
				}
			} else {
				loadEdit.setText(vehicleInfo.getLoad());
			}				
			// setSelection runs for each equal entry; if the saved type matches no entry, it is
			// never called and the spinner keeps its default position.
			for (int i = 0; i < cargoTypes.length; i++)
				if (vehicleInfo.getVehicleType().equals(cargoTypes[i]))
					cargoTypeSpinner.setSelection(i);
			// The contact, phone and qq values from vehicleInfo fill these three edit fields, in
			// that order.
			vehicleNoteEdit.setText(vehicleInfo.getContact());
			vehicleRemarkEdit.setText(vehicleInfo.getPhone());
			vehicleOwnerEdit.setText(vehicleInfo.getQq());
		}
	}

	/**
	 * Fills the company form and then restores the saved region into the region buttons and grids,
	 * which is why the region views are set up partway through.
	 */
	private void initCompanyViews() {
		companyTabButton = (Button) findViewById(R.id.button_yonghuxinxiedit_gongsixinxi);
		companyTabButton.setBackgroundResource(R.drawable.b);
		companyTabButton.setOnClickListener(new AccountEditClickListener(this));
		companyInfoTable = (TableLayout) findViewById(R.id.tablelayout_yonghuxinxiedit_gongsixinxiTBL);
		companyDividerView = findViewById(R.id.view7);
		companyDetailTable = (TableLayout) findViewById(R.id.tablelayout_yonghuxinxiedit_gongsixinxiinfo);
		companyNameEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_gongsimingcheng);
		companyCodeEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_gongsidaima);
		// These two calls must come before the restore below, because the restore writes to
		// provinceButton, cityGrid and the other region views.
		initRegionViews();
		setupRegionListeners();
		contactEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_lianxirenmingcheng);
		phoneEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_lianxirendianhua);
		addressEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_gongsidizhi);
		remarkEdit = (EditText) findViewById(R.id.edittext_yonghuxinxiedit_gongsibeizhu);
		companySaveButton = (Button) findViewById(R.id.button_yonghuxinxiedit_baocungongsixinfo);
		companySaveButton
				.setOnClickListener(new AccountEditClickListener(this));
		if (companyInfo != null) {
			companyNameEdit.setText(companyInfo.getName());
			companyCodeEdit.setText(companyInfo.getQq());
			contactEdit.setText(companyInfo.getContact());
			phoneEdit.setText(companyInfo.getPhone());
			addressEdit.setText(companyInfo.getAddress());
			remarkEdit.setText(companyInfo.getRemark());
			// The expected form is "province,city,district", with "0" for an unset level. An empty
			// string skips the restore; one with fewer than three parts restores nothing. The loop
			// assigns the same three indices on every pass.
			String regionInfoStr = companyInfo.getCityIds();
			// Example: "11,1101,0" puts the name of 11 on the province button and its child places
			// in the city grid. It then puts the name of 1101 on the city button and its children
			// in the district grid, leaves the district unset, and ends with selectedCode "1101".
			if (regionInfoStr.length() > 0) {
				String regionCode = null;
				String cityCode = null;
				String districtCode = null;
				String[] tmpStr = regionInfoStr.split(",");
				if (tmpStr.length < 3) tmpStr = new String[] {"0", "0", "0"};
				for (int i = 0; i < tmpStr.length; i++) {
					regionCode = tmpStr[0];
					cityCode = tmpStr[1];
					districtCode = tmpStr[2];
				}
				// A province code sets the province button text and fills the city grid with that
				// code's children from queryChildPlaces.
				if (!regionCode.equals("0")) {
					selectedCode = regionCode;
					database = new PlaceDatabaseLoader(this).getDatabase();
					PlaceQuery mQuery = new PlaceQuery();
					provinceButton.setText(mQuery.queryPlaceName(regionCode,
							database));
					database = new PlaceDatabaseLoader(ZhangHaoXinXiXiuGaiActivity.this)
							.getDatabase();
					cityList = PlaceQuery.queryChildPlaces(regionCode, database);
					Log.e("citydata", cityList.size() + "");
					this.cityAdapter = new PlaceAdapter(this, cityList);
					cityGrid.setAdapter(cityAdapter);
				}
				// A city code sets the city button text and fills the district grid using
				// queryChildPlacesAlt, a different query from the one used for the province's
				// children.
				if (!cityCode.equals("0")) {
					selectedCode = cityCode;
					database = new PlaceDatabaseLoader(this).getDatabase();
					PlaceQuery mQuery = new PlaceQuery();
					cityButton.setText(mQuery.queryPlaceName(cityCode, database));
					database = new PlaceDatabaseLoader(ZhangHaoXinXiXiuGaiActivity.this)
							.getDatabase();
					districtList = PlaceQuery.queryChildPlacesAlt(cityCode, database);
					this.districtAdapter = new PlaceAdapter(this, districtList);
					districtGrid.setAdapter(this.districtAdapter);
				}
				// The district is the last level, so it only labels its button and loads no grid.
				if (!districtCode.equals("0")) {
					selectedCode = districtCode;
					database = new PlaceDatabaseLoader(this).getDatabase();
					PlaceQuery mQuery = new PlaceQuery();
					districtButton.setText(mQuery.queryPlaceName(districtCode,
							database));
				}
			}
		}
	}

	/**
	 * The launching intent must carry an extras bundle, because getExtras is used without a check.
	 * A missing "cheliang" or "gongsi" parcelable leaves that form unfilled.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(1);
		setContentView(R.layout.fragment_yonghuxinxiedit);
		Bundle mBundle = this.getIntent().getExtras();
		vehicleInfo = mBundle.getParcelable("cheliang");
		companyInfo = mBundle.getParcelable("gongsi");
		Intent intent = getIntent();
		userNumber = intent.getStringExtra("usernum");
		backButton = (Button) findViewById(R.id.edit_back);
		AccountEditClickListener listener = new AccountEditClickListener(this);
		backButton.setOnClickListener(listener);
		userNameView = (TextView) findViewById(R.id.txt_edit_messages);
	//显示用户个人信息，优先显示用户填写的姓名
	        PhoneValidator myCellPhone = new PhoneValidator(this);  
	        String myPhoneNumber = myCellPhone.getPhoneNumber();
	        PrefsHelper user = new PrefsHelper(this);
	        // A saved name takes priority; the null default is what sends control to the
	        // phone-number fallback.
	        String userNameStr = user.getString2("UserName","name",null);
	        if (userNameStr != null) {
	        	userNameView.setText(userNameStr);
	        } else if (myPhoneNumber != null && myPhoneNumber.length() > 0) {
			// Strips the "+86" prefix so only the remaining digits are shown. If there is no saved
			// name and no phone number, the view keeps its layout text.
			if (myPhoneNumber.startsWith("+86"))
			myPhoneNumber = myPhoneNumber.substring(3);
			userNameView.setText(myPhoneNumber);
	        }	        
	     // 车辆信息
		initVehicleViews();
		// 公司信息
		initCompanyViews();

		// 设置标签页
		String number;
		// Defaults to "0" when unset; ZhangHaoXingXiActivity writes "0" on its own creation. Any
		// value other than "0" or "1" leaves the tab backgrounds set by the init methods and the
		// visibility set by the layout.
		number = new PrefsHelper(this).getString2("Biaoji", "biaoji", "0");

		// "0" shows the vehicle tables and save button, hides the company ones, and gives the
		// vehicle tab white text.
		if ("0".equals(number)) {

			vehicleTabButton.setBackgroundResource(R.drawable.b);
			companyTabButton.setBackgroundResource(R.drawable.c);
			vehicleInfoTable.setVisibility(View.VISIBLE);
			vehicleDividerView.setVisibility(View.VISIBLE);
			vehicleDetailTable.setVisibility(View.VISIBLE);
			companyInfoTable.setVisibility(View.GONE);
			companyDividerView.setVisibility(View.GONE);
			companyDetailTable.setVisibility(View.GONE);
			vehicleSaveButton.setVisibility(View.VISIBLE);
			companySaveButton.setVisibility(View.GONE);
			vehicleTabButton.setTextColor(Color.WHITE);
			companyTabButton.setTextColor(Color.BLACK);
		}

		// "1" is the mirror case: the company section is shown and its tab gets white text.
		if ("1".equals(number)) {

			vehicleTabButton.setBackgroundResource(R.drawable.c);
			companyTabButton.setBackgroundResource(R.drawable.b);
			vehicleInfoTable.setVisibility(View.GONE);
			vehicleDividerView.setVisibility(View.GONE);
			vehicleDetailTable.setVisibility(View.GONE);
			companyInfoTable.setVisibility(View.VISIBLE);
			companyDividerView.setVisibility(View.VISIBLE);
			companyDetailTable.setVisibility(View.VISIBLE);
			vehicleSaveButton.setVisibility(View.GONE);
			companySaveButton.setVisibility(View.VISIBLE);
			vehicleTabButton.setTextColor(Color.BLACK);
			companyTabButton.setTextColor(Color.WHITE);
		}

		handler = new AccountUpdateHandler(this);
	}

	/**
	 * MobclickAgent.onResume and onPause are paired so session timing covers exactly the time this
	 * screen is in the foreground.
	 */
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
