/*
 * Shows the user's own short-haul vehicle record and lets them edit, save, delete or switch its
 * working status, with a location client to help fill in the address. onCreate hides both the
 * detail view and the edit form, shows a blocking progress dialog and starts CoachInfoLoadTask.
 * initDetailView binds the detail views; initEditForm binds the form and is also called lazily on
 * the first edit. The edit button has two states: the first press swaps the detail view for the
 * form and relabels itself, the next asks to delete. onBackPressed restores the first state. Save,
 * toggle, delete and load run as AsyncTasks, and any unfinished one is cancelled in onDestroy.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.quarivel.db.PlaceDatabaseLoader;
import cn.obritor.com.OrderDetail2;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.AppUtils;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;

/**
 * 我的短驳车详情，用于编辑，设置状态（接单或者休息）定位
 */
public class DuanBoCheActivity extends BaseActivity implements OnClickListener {

	/**
	 * 保存，切换状态，删除，加载任务
	 */
	private AsyncTask saveTask, switchTask;
	/**
	 * Each task is cancelled in onDestroy if it has not finished.
	 */
	AsyncTask deleteTask, loadTask;
	/**
	 * 状态标题：接单休息
	 */
	TextView statusText; 
	/**
	 * 短驳车信息
	 */
	OrderDetail2 vehicle;
	/**
	 * 显示具体信息的TextView
	 */
	TextView addressText, plateText, lengthText, weightText, typeText, stateText, remarkText;
	/**
	 * 主界面标题“我的短驳车”
	 */
	TextView titleText;
	Button editButton, toggleButton;
	Spinner typeSpinner;
	/**
	 * 主界面显示信息
	 */
	View contentView;
	/**
	 * 详情编辑界面
	 */
	ScrollView scrollView;
	/**
	 * 用户编号，手机号码
	 */
	String userNum;
	/**
	 * 表单信息
	 */
	String address, plate, length, weight, type, remark;
	/**
	 * 表单输入
	 */
	EditText addressInput, plateInput, lengthInput, weightInput;
	private EditText remarkInput;
	private ArrayAdapter spinnerAdapter;
	/**
	 * 显示进度条
	 */
	ProgressDialog progressDialog;
	/**
	 * 是否为编辑状态
	 */
	boolean editing = false;
	/**
	 * 车的类型字符串
	 */
	String[] vehicleTypes = {"不限", "平板", "高栏", "厢式", "冷藏", "集装箱", "全封闭", "特种", "危险", "自卸", "其他"};
	int pendingState;

	String latitude = "0";
	String longitude = "0";
	ProgressBar loadingBar;
	/**
	 * 常驻地址
	 */
	String savedAddress;
	/**
	 * Both init methods check this flag before showing savedAddress, so whichever view is built
	 * after it is set shows the address.
	 */
	boolean hasAddress = false;
	/**
	 * Set when the user presses the locate button, just before the location request is sent.
	 */
	boolean locationRequested = false;
	LocationClient locationClient = null;
	/**
	 * Opened by initEditForm and closed in onDestroy. It stays null if the form was never built.
	 */
	private SQLiteDatabase database;
	private Button locateButton;
	private Button saveButton;
	private Button backButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.duanbo_bijia_activity);
		userNum = getIntent().getStringExtra("usernum");

		titleText = (TextView) findViewById(R.id.duanbo_bijia_titlebar_name);
		scrollView = (ScrollView) findViewById(R.id.duanbo_bijia_activity_form);
		contentView = findViewById(R.id.duanbo_bijia_activity_title_layout);
		scrollView.setVisibility(View.GONE);
		contentView.setVisibility(View.GONE);

		// Not cancelable, so the user waits for the load. The same dialog is reused later with new
		// messages for locating, toggling and saving.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("数据加载中，请稍等....");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.setOnCancelListener(new DuanBoCheCancelListener(this));
		progressDialog.show();
		// Both views stay hidden while this runs. The reference is kept so onDestroy can cancel an
		// unfinished load.
		loadTask = new CoachInfoLoadTask(this).execute();
		
		editButton = (Button) findViewById(R.id.duanbo_bijia_titlebar_edit_button);
		editButton.setOnClickListener(this);
		backButton = (Button) findViewById(R.id.duanbo_bijia_titlebar_back_button);
		backButton.setOnClickListener(this);
		
		initLocation();
	}

	private void initLocation() {
		// Battery-saving mode, with address information in results and no device direction. The
		// client is started here, and requestLocation asks for a first fix, delivered to
		// DuanBoCheLocationListener.
		locationClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationMode.Battery_Saving);
		option.setIsNeedAddress(true);//返回的定位结果包含地址信息
		option.setNeedDeviceDirect(false);//返回的定位结果不包含手机机头的方向
		option.setProdName("wuliu");
		locationClient.setLocOption(option);
		locationClient.start();
		
		locationClient.registerLocationListener(new DuanBoCheLocationListener(this));

		if ( locationClient != null && locationClient.isStarted() ) {
			locationClient.requestLocation();
		}
	}

	@Override
	protected void onDestroy() {
		// Stopping the client and dropping the reference ends location updates once the screen is
		// gone.
		if ( locationClient != null && locationClient.isStarted() ) {
			locationClient.stop();
			locationClient = null;
		}
		// cancel(true) allows a running task's thread to be interrupted. Tasks that are null or
		// already finished are skipped.
		if ( saveTask != null && saveTask.getStatus() != AsyncTask.Status.FINISHED ) {
			saveTask.cancel(true);
		}
		if ( switchTask != null && switchTask.getStatus() != AsyncTask.Status.FINISHED ) {
			switchTask.cancel(true);
		}
		if ( deleteTask != null && deleteTask.getStatus() != AsyncTask.Status.FINISHED ) {
			deleteTask.cancel(true);
		}
		if ( loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED ) {
			loadTask.cancel(true);
		}
		// Closes the database that initEditForm opened, if the form was ever built.
		if ( database != null ) {
			database.close();
		}
		super.onDestroy();
	}


	/**
	 * 初始化详情表单
	 */
	final void initEditForm() {
		// The database handle is kept in a field so onDestroy can close it.
		PlaceDatabaseLoader dbLoader = new PlaceDatabaseLoader(this);
		database = dbLoader.getDatabase();
		//常驻地址
		addressInput = (EditText) findViewById(R.id.duanbo_bijia_activity_address_input);
		//车牌
		plateInput = (EditText) findViewById(R.id.duanbo_bijia_activity_plate_input);
		//车长
		lengthInput = (EditText) findViewById(R.id.duanbo_bijia_activity_length_input);
		//载重
		weightInput = (EditText) findViewById(R.id.duanbo_bijia_activity_weight_input);
		//备注
		remarkInput = (EditText) findViewById(R.id.duanbo_bijia_activity_remark_input);

		// If an address was already obtained, it is prefilled here.
		if ( hasAddress ) {
			addressInput.setText(savedAddress);
		}

		//定位按钮
		locateButton = (Button) findViewById(R.id.duanbo_bijia_activity_locate_button);
		locateButton.setOnClickListener(this);

		//保存按钮（编辑状态中）
		saveButton = (Button) findViewById(R.id.duanbo_bijia_activity_save_button);
		saveButton.setOnClickListener(this);

		//下拉菜单
		typeSpinner = (Spinner) findViewById(R.id.duanbo_bijia_activity_type_spinner);
		// Spinner positions follow the vehicleTypes indexes one for one, which the category match
		// in onClick relies on.
		spinnerAdapter = new ArrayAdapter( this,android.R.layout.simple_spinner_item,
						vehicleTypes);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(spinnerAdapter);
	}
	/**
	 * 初始化短驳车详情
	 */
	final void initDetailView() {
		//页面标题：改为我的短驳车
		titleText.setText("我的短驳车");
		
		toggleButton = (Button) findViewById(R.id.duanbo_bijia_activity_state_toggle_button);
		toggleButton.setOnClickListener(this);
		//状态（接单或者休息）
		statusText = (TextView) findViewById(R.id.duanbo_bijia_activity_status_title);
		//车型
		typeText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_type);
		//长度
		lengthText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_length);
		//载重
		weightText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_weight);
		//车牌
		plateText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_plate);
		//备注
		remarkText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_remark);
		//短驳状态（接单或者休息）
		stateText = (TextView) findViewById(R.id.duanbo_search_activity_list_item_detail_state);
		//地址
		addressText = (TextView) findViewById(R.id.search_activity_list_item_detail_detail);
		loadingBar = (ProgressBar) findViewById(R.id.availablearea_view_loading_progress);
		//将“编辑”按钮显示
		editButton.setText("编辑");
		
		// With a known address, the text is set and the loading bar hidden. Otherwise the bar is
		// left as the layout has it.
		if ( hasAddress ) {
			addressText.setText(savedAddress);
			loadingBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		switch ( view.getId() ) {
			case R.id.duanbo_bijia_titlebar_back_button:
				onBackPressed();
				break;
			case R.id.duanbo_bijia_activity_locate_button:
				// The shared progress dialog is shown while waiting for the location fix.
				progressDialog.setMessage("获取位置中...");
				progressDialog.show();
				locationRequested = true;
				locationClient.requestLocation();
				break;
			case R.id.duanbo_bijia_titlebar_edit_button:
				// The first press enters edit mode only when vehicle has been loaded. The form is
				// bound on first use, detected by saveButton still being null.
				if ( !editing ) {
					editButton.setText("删除");
					if ( vehicle != null ) {
						editing = true;
						titleText.setText("编辑短驳车");
						AppUtils.fadeOut(contentView);
						AppUtils.fadeIn(scrollView);
						if ( saveButton == null ) {
							initEditForm();
						}
						saveButton.setText("保  存");
						// Inputs are filled from these getters in this exact pairing: address from
						// getCoachAddress, plate from getTruckPlate, length from getTruckLength, weight from
						// getTruckLoad.
						addressInput.setText(vehicle.getCoachAddress());
						plateInput.setText(vehicle.getTruckPlate());
						lengthInput.setText(vehicle.getTruckLength());
						weightInput.setText(vehicle.getTruckLoad());
						//下拉菜单默认选中车型对应项
						for ( int i = 0; i < vehicleTypes.length; i ++ ) {
							if ( vehicle.getCategory().equals(vehicleTypes[i]) ) {
								typeSpinner.setSelection(i);
								break;
							}
						}
						remarkInput.setText(vehicle.getPrice());
					}
				} else {
					// While editing, the same button asks for confirmation before deleting.
					// DuanBoCheDeleteClickListener handles the confirm choice.
					new AlertDialog.Builder(this).setTitle("提示").setMessage("删除我的短驳车信息？")
						.setPositiveButton("确定", new DuanBoCheDeleteClickListener(this))
						.setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
				}
				break;
			case R.id.duanbo_bijia_activity_state_toggle_button:
				progressDialog.setMessage("切换状态中...");
				progressDialog.show();
				// The status switch runs in the background. The reference lets onDestroy cancel
				// it.
				switchTask = new CoachToggleStatusTask(this).execute();
				break;
			case R.id.duanbo_bijia_activity_save_button:
				submitForm();
				break;
		}
	}

	/**
	 * 提交表单（保存，发布）
	 */
	private void submitForm() {
		// Values are trimmed and kept in the form fields of this activity, not in locals.
		address = addressInput.getText().toString().trim();
		plate = plateInput.getText().toString().trim();
		length = lengthInput.getText().toString().trim();
		weight = weightInput.getText().toString().trim();
		type = typeSpinner.getSelectedItem().toString().trim();
		remark = remarkInput.getText().toString().trim();
		
		StringBuilder stringBuilder = new StringBuilder();
		// Every check runs and each failure adds one line, so the user sees all problems in one
		// dialog rather than only the first.
		boolean passed = true;

		if ( TextUtils.isEmpty(address) ) {
			stringBuilder.append("常驻地址\n");
			passed = false;
		}
		if ( TextUtils.isEmpty(plate) || !AppUtils.isValidName(plate) ) {
			stringBuilder.append("车牌为空或者格式不对\n");
			passed = false;
		}
		try {
			// Empty is tested before parsing. Length must be within 2 to 20 inclusive. Example: 25
			// fails the range test and abc throws NumberFormatException and is caught; both give
			// the same message.
			if ( TextUtils.isEmpty(length)
					|| Double.parseDouble(length) < 2
					|| Double.parseDouble(length) > 20 ) {
				stringBuilder.append("车长为空或长度错误\n");
				passed = false;
			}
		} catch ( NumberFormatException ex ) {
			stringBuilder.append("车长为空或长度错误\n");
			passed = false;
		}
		try {
			// Weight must be within 0.5 to 100 inclusive. Example: 0.3 fails and 100 passes.
			// Non-numeric text is caught the same way as length.
			if ( TextUtils.isEmpty(weight)
					|| Double.parseDouble(weight) < 0.5
					|| Double.parseDouble(weight) > 100 ) {
				stringBuilder.append("载重为空或填写错误\n");
				passed = false;
			}
		} catch ( NumberFormatException ex ) {
			stringBuilder.append("载重为空或填写错误\n");
			passed = false;
		}

		if ( passed ) {
			// Only the dialog text depends on editing: saving for an edited record, publishing for
			// a new one. SaveCoachTask runs in both cases.
			if ( editing ) {
				progressDialog.setMessage("保存中，请稍等....");
				progressDialog.show();
			} else {
				progressDialog.setMessage("发布中，请稍等....");
				progressDialog.show();
			}
			saveTask = new SaveCoachTask(this).execute();
		} else {
			new AlertDialog.Builder(this).setTitle("请确认以下信息：").setMessage(stringBuilder.toString())
					.setPositiveButton("确定", null).show().setCanceledOnTouchOutside(true);
		}
	}

	@Override
	public void onBackPressed() {
		// Back while editing returns to the detail view instead of leaving the screen. It also
		// resets the edit button to 编辑, so its next press enters edit mode again.
		if ( editing ) {
			editing = false;
			AppUtils.fadeOut(scrollView);
			AppUtils.fadeIn(contentView);
			//页面标题：我的短驳车
			titleText.setText("我的短驳车");
			editButton.setVisibility(View.VISIBLE);
			editButton.setText("编辑");
		} else {
			super.onBackPressed();
		}
	}
}
