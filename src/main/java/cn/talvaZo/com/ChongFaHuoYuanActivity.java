/*
 * Shows a cargo-publishing form prefilled from a loaded CargoInfo2 record (userInfo) and submits
 * it. onCreate shows a loading dialog and runs loadTask on a worker thread. The form-building
 * methods then fill the origin and destination place pickers, the spinners and the text fields
 * from userInfo. Places are kept as province, city and district codes, where "0" means that level
 * is unset, and originCode and destCode hold the deepest level chosen. publish validates the form
 * and, if it passes, shows publishDialog and runs publishTask on a new thread stored in the same
 * thread field.
 */
package cn.talvaZo.com;

import android.view.View;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.rallazo.PlaceAdapter;
import cn.rallazo.SimpleTextAdapter;
import cn.obritor.com.CargoInfo2;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.MyGridView;
import cn.dorvoza.com.PhoneValidator;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class ChongFaHuoYuanActivity extends BaseActivity {

	Button originCityButton,destCityButton;
	Button originDistrictButton,destDistrictButton;
	Button originTownButton,destTownButton;
	MyGridView originProvinceGrid,originCityGrid,originDistrictGrid;
	MyGridView destProvinceGrid,destCityGrid,destDistrictGrid;
	SQLiteDatabase database;
	/**
	 * Raw lists of rows returned by PlaceQuery; each serves as the data of the matching grid
	 * adapter.
	 */
	List originProvinces,originCities,originDistricts,destProvinces,destCities,destDistricts;
	/**
	 * Per-level place codes parsed from userInfo in initViews; a value of "0" means that level was
	 * not chosen in the stored record.
	 */
	private String originProvinceCode = null, originCityCode = null, originDistrictCode = null,
			destProvinceCode = null,destCityCode = null,destDistrictCode = null;
	private SimpleTextAdapter originProvinceAdapter,destProvinceAdapter;
	PlaceAdapter originCityAdapter,destCityAdapter;
	PlaceAdapter originDistrictAdapter,destDistrictAdapter;
	private Spinner goodsTypeSpinner,vehicleTypeSpinner;
	private ArrayAdapter goodsTypeAdapter,vehicleTypeAdapter;
	EditText volumeEdit,weightEdit,lengthEdit,remarkEdit,contactEdit,phoneEdit;
	private Button backButton,cancelButton,publishButton,resetButton,chooseButton,hiddenButton;
	/**
	 * originCode and destCode end up as the deepest non-"0" level code, and publish treats null,
	 * empty or "0" as missing. goodsType and vehicleType are not assigned by this class's own
	 * methods; publish treats null or empty as missing.
	 */
	String originCode=null,destCode=null,goodsType,vehicleType;
	String recordId,userNum,submitResult;
	ScrollView scrollView;
	private TextView userNumView;
	private Thread thread;
	/**
	 * Becomes true once onDestroy runs and is never reset.
	 */
	boolean destroyed=false;
	/**
	 * The array order fixes the spinner indexes: initSpinners matches stored text to an index, and
	 * resetForm picks index 0.
	 */
	String[] goodsTypes={"普货","重货","轻货","大件","危险品","冷藏品","设备","其他"};
	String[] vehicleTypes={"不限","平板","高栏","厢式","冷藏","集装箱","全封闭","特种","危险","自卸","其他"};
	ProgressDialog publishDialog,loadDialog;
	CheckBox agreeCheckBox;
	/**
	 * Codes that publish lets skip the city-level choice; see the check on originDistrictButton
	 * there.
	 */
	private ArrayList hotCityCodes;
	/** 发布货源任务 */
	private SubmitGoodsRunnable publishTask = new SubmitGoodsRunnable(this);
	/** 加载货源数据 */
	private LoadGoodsDetailRunnable loadTask = new LoadGoodsDetailRunnable(this);
	public Handler handler;
	/**
	 * Stays null until loaded; initViews and initSpinners dereference it, so they must run only
	 * after it has been assigned.
	 */
	CargoInfo2 userInfo=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.chongfa_huoyuan);

		// Either extra may be null; a null or empty userNum later blocks publish at its first
		// check.
		userNum = getIntent().getStringExtra("usernum");
		recordId= getIntent().getStringExtra("id");
		loadDialog = new ProgressDialog(this);
		loadDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadDialog.setTitle("提示");
		loadDialog.setMessage("数据加载中，请稍等....");
		loadDialog.setIndeterminate(false);
		loadDialog.setCancelable(true);
		// Shown before the load thread starts; because it is cancelable, the back key can dismiss
		// it while loading goes on.
		loadDialog.show(); // 显示进度条
		// Seven fixed codes. An origin or destination whose code is in this list passes publish
		// even when no city was picked.
		hotCityCodes=new ArrayList();
		hotCityCodes.add("120000");
		hotCityCodes.add("310000");
		hotCityCodes.add("110000");
		hotCityCodes.add("500000");
		hotCityCodes.add("710000");
		hotCityCodes.add("810000");
		hotCityCodes.add("820000");

		// Assigned before thread.start(), so handler is already non-null when loadTask begins
		// running.
		handler=new PublishHandler(this);
		thread=new Thread(loadTask);
		thread.start();
	}
	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
	/**
	 * Precondition: userInfo is set, and both code strings have at least three comma-separated
	 * parts, or the index 2 access throws ArrayIndexOutOfBoundsException.
	 */
	final void initViews(){
		scrollView=(ScrollView)findViewById(R.id.scrollView);
		backButton=(Button)this.findViewById(R.id.huoyuan_back_btn);
		originCityButton=(Button)findViewById(R.id.send_compage_all_trans_button);
		destCityButton=(Button)findViewById(R.id.send_compage_all_trans_button1);
		originDistrictButton=(Button)findViewById(R.id.send_district_button);
		destDistrictButton = (Button)findViewById(R.id.send_district_button1);
		originTownButton = (Button)findViewById(R.id.send_town_button);
		destTownButton = (Button)findViewById(R.id.send_town_button1);
		originProvinceGrid=(MyGridView)findViewById(R.id.trplane_trains_grides);
		destProvinceGrid=(MyGridView)findViewById(R.id.trplane_trains_grides1);
		originCityGrid=(MyGridView)findViewById(R.id.send_city_grides);
		destCityGrid=(MyGridView)findViewById(R.id.send_city_grides1);
		originDistrictGrid=(MyGridView)findViewById(R.id.send_district_grides);
		destDistrictGrid=(MyGridView)findViewById(R.id.send_district_grides1);
		agreeCheckBox=(CheckBox)findViewById(R.id.agree_checkbox);
		hiddenButton=(Button)findViewById(R.id.show_my_data);
		hiddenButton.setVisibility(android.view.View.GONE);

		// Example: "A,B,0" gives province A, city B and district "0". Each loop pass writes the
		// same three fields, so the result matches a single assignment.
		String[] originCode1=userInfo.getOriginCodes().split(",");
		for(int i=0;i<originCode1.length;i++){
			originProvinceCode=originCode1[0];
			originCityCode=originCode1[1];
			originDistrictCode=originCode1[2];
		}

		String[] destCode1=userInfo.getDestCodes().split(",");
		for(int i=0;i<destCode1.length;i++){
			destProvinceCode=destCode1[0];
			destCityCode=destCode1[1];
			destDistrictCode=destCode1[2];
		}
		// The blocks run province, then city, then district, so each deeper non-"0" level
		// overwrites originCode or destCode; "A,B,0" leaves originCode = B. Each query opens its
		// database through a new PlaceDatabaseLoader.
		if(!originProvinceCode.equals("0")){
			originCode=originProvinceCode;
			database=new PlaceDatabaseLoader(this).getDatabase();
			// Labels sit one level down: the province name goes on the city button, the city name
			// on the district button and the district name on the town button.
			originCityButton.setText(new PlaceQuery().queryPlaceNameChecked(originProvinceCode, database));
			database=new PlaceDatabaseLoader(this).getDatabase();
			originCities=PlaceQuery.queryNonZeroChildPlaces(originProvinceCode, database);
			Log.e("citydata",originCities.size()+"");
			originCityAdapter=new PlaceAdapter(this,originCities);
			originCityGrid.setAdapter(originCityAdapter);
		}
		if(!destProvinceCode.equals("0")){
			destCode=destProvinceCode;
			database=new PlaceDatabaseLoader(this).getDatabase();
			destCityButton.setText(new PlaceQuery().queryPlaceNameChecked(destProvinceCode, database));
			database=new PlaceDatabaseLoader(this).getDatabase();
			destCities=PlaceQuery.queryNonZeroChildPlaces(destProvinceCode, database);
			destCityAdapter=new PlaceAdapter(this,destCities);
			destCityGrid.setAdapter(destCityAdapter);
		}

		if(!originCityCode.equals("0")){
			originCode=originCityCode;
			database=new PlaceDatabaseLoader(this).getDatabase();
			originDistrictButton.setText(new PlaceQuery().queryPlaceNameChecked(originCityCode, database));
			database=new PlaceDatabaseLoader(this).getDatabase();
			originDistricts=PlaceQuery.queryChildPlacesPlain(originCityCode, database);
			originDistrictAdapter=new PlaceAdapter(this,originDistricts);
			originDistrictGrid.setAdapter(originDistrictAdapter);
		}
		if(!destCityCode.equals("0")){
			destCode=destCityCode;
			database=new PlaceDatabaseLoader(this).getDatabase();
			destDistrictButton.setText(new PlaceQuery().queryPlaceNameChecked(destCityCode, database));
			database=new PlaceDatabaseLoader(this).getDatabase();
			destDistricts=PlaceQuery.queryChildPlacesPlain(destCityCode, database);
			destDistrictAdapter=new PlaceAdapter(this,destDistricts);
			destDistrictGrid.setAdapter(destDistrictAdapter);
		}
		// The district level only sets a label; no deeper grid is filled.
		if(!originDistrictCode.equals("0")){
			originCode=originDistrictCode;
			database=new PlaceDatabaseLoader(this).getDatabase();
			originTownButton.setText(new PlaceQuery().queryPlaceNameChecked(originDistrictCode, database));
		}
		if(!destDistrictCode.equals("0")){
			destCode=destDistrictCode;
			database=new PlaceDatabaseLoader(this).getDatabase();
			destTownButton.setText(new PlaceQuery().queryPlaceNameChecked(destDistrictCode, database));
		}
		cancelButton=(Button)findViewById(R.id.cancel_button);
		cancelButton.setOnClickListener(new RetryGoodsClickListener(this));
		chooseButton=(Button)findViewById(R.id.choose_tab);
		chooseButton.setOnClickListener(new SubmitGoodsClickListener(this));
	}
	/**
	 * Needs initViews first, since both buttons are looked up there; hiddenButton gets a listener
	 * even though initViews sets it to GONE.
	 */
	final void bindAccessoryButtons(){
		backButton.setOnClickListener(new FinishClickListener4(this));
		hiddenButton.setOnClickListener(new MyGoodsClickListener(this));
	}
	/**
	 * Needs initViews first for its buttons and grids. The city and district grids already have
	 * adapters from initViews when their codes are non-"0"; here they only get item click
	 * listeners.
	 */
	final void bindOriginGrid() {
		originCityButton.setOnClickListener(new StartPanelToggleListener(this));
		originDistrictButton.setOnClickListener(new StartCityPanelClickListener(this));
		originTownButton.setOnClickListener(new StartDistrictPanelClickListener(this));
		database = new PlaceDatabaseLoader(this).getDatabase();
		originProvinces = PlaceQuery.queryTopLevelPlacesOrdered(database);
		Log.e("provinceData",originProvinces.size()+"??????????");
		originProvinceAdapter = new SimpleTextAdapter(this, originProvinces);
		originProvinceGrid.setAdapter(originProvinceAdapter);
		originProvinceGrid.setOnItemClickListener(new StartProvinceItemClickListener(this));
		originCityGrid.setOnItemClickListener(new FirstLevelItemClickListener(this));
		originDistrictGrid.setOnItemClickListener(new SubLevelItemClickListener(this));
	}
	/**
	 * Mirrors bindOriginGrid for the destination side, with its own set of listener classes.
	 */
	final void bindDestinationGrid() {
		destCityButton.setOnClickListener(new OriginPanelToggleListener(this));
		destDistrictButton.setOnClickListener(new OriginCityPanelClickListener(this));
		destTownButton.setOnClickListener(new OriginDistrictPanelClickListener(this));
		database = new PlaceDatabaseLoader(this).getDatabase();
		destProvinces = PlaceQuery.queryTopLevelPlacesOrdered(database);
		destProvinceAdapter = new SimpleTextAdapter(this, destProvinces);
		destProvinceGrid.setAdapter(destProvinceAdapter);
		destProvinceGrid.setOnItemClickListener(new DestProvinceItemClickListener(this));
		destCityGrid.setOnItemClickListener(new DestCityItemClickListener(this));
		destDistrictGrid.setOnItemClickListener(new DestDistrictItemClickListener(this));
	}
	/**
	 * Besides the spinners, looks up and prefills every text field and binds the publish and reset
	 * buttons; needs userInfo to be set.
	 */
	final void initSpinners(){
		weightEdit=(EditText)findViewById(R.id.send_goods_weight);
		weightEdit.setText(userInfo.getWeight());
		volumeEdit=(EditText)findViewById(R.id.send_goods_volume);
		volumeEdit.setText(userInfo.getVolume());
		lengthEdit=(EditText)findViewById(R.id.send_goods_length);
		lengthEdit.setText(userInfo.getLength());
		remarkEdit=(EditText)findViewById(R.id.send_goods_remark);
		remarkEdit.setText(userInfo.getRemark());
		contactEdit=(EditText)findViewById(R.id.send_goods_linkman);
		contactEdit.setText(userInfo.getContact());
		phoneEdit=(EditText)findViewById(R.id.send_goods_phone);
		phoneEdit.setText(userInfo.getPhone());
		userNumView=(TextView)this.findViewById(R.id.usernum);
		userNumView.setText(userNum);
		publishButton=(Button)this.findViewById(R.id.send_goods_buttons);
		publishButton.setOnClickListener(new SendGoodsClickListener(this));
		resetButton=(Button)findViewById(R.id.send_goods_reset);
		resetButton.setOnClickListener(new RefreshGoodsClickListener(this));
		goodsTypeSpinner=(Spinner)findViewById(R.id.send_goods_type);
		goodsTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,goodsTypes);
		goodsTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		goodsTypeSpinner.setAdapter(goodsTypeAdapter);
		goodsTypeSpinner.setOnItemSelectedListener(new TruckCategorySelectedListener2(this));
		// Example: a stored "冷藏品" selects index 5. With no match, setSelection is never called and
		// the spinner keeps its first item.
		for(int i=0;i<goodsTypes.length;i++){//设置默认值.取数据库值
			if(userInfo.getGoodsType().equals(goodsTypes[i])){
				goodsTypeSpinner.setSelection(i);
			}
		}
		vehicleTypeSpinner=(Spinner)findViewById(R.id.send_goods_model);
		vehicleTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, vehicleTypes);
		vehicleTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		vehicleTypeSpinner.setAdapter(vehicleTypeAdapter);
		vehicleTypeSpinner.setOnItemSelectedListener(new TruckLengthSelectedListener(this));
		// Example: a stored "厢式" selects index 3.
		for(int i=0;i<vehicleTypes.length;i++){//设置默认值.取数据库值
			if(userInfo.getVehicleType().equals(vehicleTypes[i])){
				vehicleTypeSpinner.setSelection(i);
			}
		}
	}
	/**
	 * The checks run in a fixed order: required fields, phone format, city choice, at least one
	 * size field, and only then the upload.
	 */
	final void publish() {

		// userNum is part of this gate as well.
		if ( originCode == null ||originCode.length() == 0||originCode.equals("0")
				|| destCode == null ||destCode.length() == 0||destCode.equals("0") || goodsType==null || goodsType.length()==0
				|| vehicleType == null  || vehicleType.length()==0|| contactEdit.getText().length() == 0
				|| contactEdit.getText() == null
				|| userNum == null  || userNum.length()==0) {

			// Missing items are joined by newlines; for example, a missing destination and contact
			// give "目的地\n联系人".
			StringBuffer titles=new StringBuffer();
			if ( originCode == null ||originCode.length() == 0||originCode.equals("0")) {
				titles.append("出发地");
			}
			if ( destCode == null ||destCode.length() == 0||destCode.equals("0")) {
				if (titles.length() > 0) {
					titles.append("\n");
				}
				titles.append("目的地");
			}
			if (  goodsType==null || goodsType.length()==0) {
				if (titles.length() > 0) {
					titles.append("\n");
				}
				titles.append("货物类型");
			}
			if (  vehicleType == null  || vehicleType.length()==0 ) {
				if (titles.length() > 0) {
					titles.append("\n");
				}
				titles.append("车辆类型");
			}
			if ( contactEdit.getText().length() == 0 || contactEdit.getText() == null) {
				if (titles.length() > 0) {
					titles.append("\n");
				}
				titles.append("联系人");
			}

			Dialog dialog = new AlertDialog.Builder(this)
					.setTitle("您还未填写以下信息：")
					.setMessage(
							titles.toString())
					.setPositiveButton("确定", null).create();
			dialog.show();
		} else {
			// An empty phone counts as legal. A non-empty phone must pass
			// PhoneValidator.isValidPhone.
			String phone = phoneEdit.getText().toString().trim();
			boolean phoneLegal = false;
			if(phone.length() == 0)
			{
				phoneLegal = true;
			}
			if (phone != null && phone.length() != 0) {
				PhoneValidator p= new PhoneValidator(this);
				// 验证手机号码
				phoneLegal = p.isValidPhone(phone);
				// After this dialog the checks below still run, so a toast can also appear, but
				// the upload is skipped because phoneLegal is false.
				if (!phoneLegal) {
					Dialog dialog = new AlertDialog.Builder(this)
							.setTitle("提醒")
							.setMessage("电话号码格式错误，请检查...")
							.setPositiveButton("确定", null).create();
					dialog.show();
				}
			}

			// "城市" is the district button's text when initViews left it unchanged, which happens
			// when the city code is "0". Codes in hotCityCodes are exempt.
			if(originDistrictButton.getText().equals("城市") && !hotCityCodes.contains(originCode)){
				Toast.makeText(this,"请选择出发城市",
						Toast.LENGTH_LONG).show();
			}else if(destDistrictButton.getText().equals("城市") && !hotCityCodes.contains(destCode)){
				Toast.makeText(this,"请选择目的地城市",
						Toast.LENGTH_LONG).show();
			}else {
				// Publishing needs at least one of weight, volume or length to be non-empty.
				if(weightEdit.getText().length()<=0&&volumeEdit.getText().length()<=0&& lengthEdit.getText().length()<=0){
					Toast.makeText(this,"重量、体积、车长至少填一项",
							Toast.LENGTH_LONG).show();
				}
				else if(phoneLegal){
					// A new dialog is built for each publish, and the thread field is overwritten
					// with the upload thread.
					publishDialog = new ProgressDialog(this);
					publishDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					publishDialog.setTitle("提示");
					publishDialog.setMessage("发布中，请稍等....");
					publishDialog.setIndeterminate(false);
					publishDialog.setCancelable(true);
					publishDialog.show(); // 显示进度条
					thread = new Thread(publishTask);
					thread.start();
				}

			}

		}
	}

	//重置
	final void resetForm(){
		// Clears only the goods details and resets both spinners to index 0; contact, phone and
		// place choices stay as they are.
		goodsTypeSpinner.setSelection(0);
		weightEdit.setText("");
		volumeEdit.setText("");
		lengthEdit.setText("");
		vehicleTypeSpinner.setSelection(0);
		remarkEdit.setText("");

	}
	@Override
	public void onResume() {
		super.onResume();
		// Reports the page session to Umeng analytics; onPause closes it.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
