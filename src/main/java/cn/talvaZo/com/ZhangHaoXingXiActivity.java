/*
 * Shows the user's vehicle and company details read-only. onCreate resets the "Biaoji" tab flag to
 * "0", shows the user number, opens a cancelable loading dialog and starts InfoLoadTask on a new
 * thread. onResume starts another thread with the same task, so on first launch the task is
 * started twice, once in onCreate and once in onResume. bindVehicleInfo and bindCompanyInfo fill
 * the views from vehicleInfo and companyInfo and dereference them without checks, so those fields
 * must be set before either method is called.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.obritor.com.MyCheLiangXinXi;
import cn.obritor.com.MyGongSiXinXi;
import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.PrefsHelper;
import cn.quarivel.db.PlaceDatabaseLoader;
import cn.quarivel.db.PlaceQuery;

import com.umeng.analytics.MobclickAgent;

public class ZhangHaoXingXiActivity extends BaseActivity {
	public ZhangHaoXingXiActivity() {
	}

	Button companyTabButton;
	Button vehicleTabButton;
	private Button editButton;
	Button detailButton;
	TableLayout vehicleInfoTable;
	TableLayout vehicleDetailTable;
	TableLayout companyInfoTable;
	TableLayout companyDetailTable;
	View vehicleDividerView;
	View companyDividerView;
	Button shareButton;
	private Thread loadThread;
	ProgressDialog loadingDialog;
	String userNumber;
	private TextView userNumView;
	private TextView vehicleNoteView, plateView,lengthView, tonnageView,
			cargoTypeView, vehicleRemarkView;
	private TextView companyNameView, companyCodeView, routeView,
			companyContactView, companyPhoneView, companyAddressView,
			companyRemarkView;

	/**
	 * A single runnable instance is shared by every load thread; each onResume starts a new thread
	 * on it, so runs can overlap.
	 */
	private InfoLoadTask refreshTask = new InfoLoadTask(this);
	/**
	 * Null until filled in; bindVehicleInfo and bindCompanyInfo call methods on these without a
	 * null check.
	 */
	MyCheLiangXinXi vehicleInfo = null;
	MyGongSiXinXi companyInfo = null;

	public Handler handler;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(1);
		setContentView(R.layout.fragment_yonghuxinxi);

		// 切换到车辆信息标签页,刚开始的页面加载
		PrefsHelper setbiao = new PrefsHelper(this);
		// Resets the flag so that ZhangHaoXinXiXiuGaiActivity opens on its vehicle section, as the
		// comment above says.
		setbiao.saveString("Biaoji", "biaoji", "0");
		Intent intent = getIntent();
		userNumber = intent.getStringExtra("usernum");
		userNumView = (TextView) findViewById(R.id.text_yonghuxinxi_yonghuhao);
		userNumView.setText(userNumber);
		editButton = (Button) findViewById(R.id.button_yonghuxinxi_bianjixinxi);
		editButton.setOnClickListener(new InfoClickListener(this));
		detailButton = (Button) findViewById(R.id.button_yonghuxinxi_xiangqingxinxi);
		shareButton = (Button) findViewById(R.id.button_yonghuxinxi_fenxiangerweima);

		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(0);
		loadingDialog.setTitle("提示");
		loadingDialog.setMessage("数据加载中，请稍等....");
		loadingDialog.setIndeterminate(false);
		loadingDialog.setCancelable(true);
		loadingDialog.show();
		// Assigned before loadThread starts, so the field is already non-null when the task begins
		// running.
		handler = new InfoLoadHandler(this);
		loadThread = new Thread(refreshTask);
		loadThread.start();

	}

	/**
	 * Shows the vehicle section and binds each vehicle field, adding unit suffixes to length and
	 * load.
	 */
	final void bindVehicleInfo() {
		vehicleTabButton = (Button) findViewById(R.id.button_yonghuxinxi_chelaingxinxi);
		vehicleTabButton.setBackgroundResource(R.drawable.b);
		vehicleTabButton.setOnClickListener(new InfoClickListener(this));
		vehicleInfoTable = (TableLayout) findViewById(R.id.layout_chelang_gongsiinfo);
		vehicleDividerView = findViewById(R.id.view1);
		vehicleDetailTable = (TableLayout) findViewById(R.id.vehicle_detail_table);

		// 可见性设置
		vehicleInfoTable.setVisibility(View.VISIBLE);
		vehicleDividerView.setVisibility(View.VISIBLE);
		vehicleDetailTable.setVisibility(View.VISIBLE);

		// 车牌号
		plateView = (TextView) findViewById(R.id.text_yonghuxinxi_chepaihao);
		plateView.setText(vehicleInfo.getPlateNumber());

		// 车长
		lengthView = (TextView) findViewById(R.id.text_yonghuxinxi_changdu);
		// Length formatting: "9.0" shows "9米", "0.0" shows empty with no unit, and "9.5" shows
		// "9.5米". A non-numeric value ending in ".0" makes parseDouble throw.
		if (vehicleInfo.getVehicleLength().endsWith(".0")) {
			double temp = Double.parseDouble(vehicleInfo.getVehicleLength());
			int len = (int) temp;
			if (len == 0) {
				lengthView.setText("");
			} else {
				lengthView.setText(String.valueOf(len) + "米");
			}
		} else {
			lengthView.setText(vehicleInfo.getVehicleLength() + "米");
		}
		// 载重
		tonnageView = (TextView) findViewById(R.id.text_yonghuxinxi_zuidazaizhong);
		// Load uses the same rule with the "吨" suffix: "20.0" shows "20吨", and "0.0" shows
		// nothing.
		if (vehicleInfo.getLoad().endsWith(".0")) {
			double temp = Double.parseDouble(vehicleInfo.getLoad());
			int len = (int) temp;
			if (len == 0) {
				tonnageView.setText("");
			} else {
				tonnageView.setText(String.valueOf(len) + "吨");
			}
		} else {
			tonnageView.setText(vehicleInfo.getLoad() + "吨");
		}

		// 车型
		cargoTypeView = (TextView) findViewById(R.id.text_yonghuxinxi_chexing);
		cargoTypeView.setText(vehicleInfo.getVehicleType());

		// 车辆车辆车程
		vehicleNoteView = (TextView) findViewById(R.id.text_yonghuxinxi_chelicheng);
		vehicleNoteView.setText(vehicleInfo.getContact());

		// 车辆车型车系
		cargoTypeView = (TextView) findViewById(R.id.text_yonghuxinxi_chexingchexi);
		cargoTypeView.setText(vehicleInfo.getPhone());

		// 车辆转成
		vehicleRemarkView = (TextView) findViewById(R.id.text_yonghuxinxi_chezhuancheng);
		vehicleRemarkView.setText(vehicleInfo.getQq());
	}

	// 绑定公司信息
	final void bindCompanyInfo() {
		// Hides all three company views and gives the company tab its initial background, so the
		// vehicle section is the one visible at first.
		companyDetailTable = (TableLayout) findViewById(R.id.tablelayout_yonghuxinxi_gongsixinxiinfo);
		companyDividerView = findViewById(R.id.view2);
		companyInfoTable = (TableLayout) findViewById(R.id.tablelayout_yonghuxinxi_gongsixinxiTBL);
		companyDetailTable.setVisibility(View.GONE);
		companyDividerView.setVisibility(View.GONE);
		companyInfoTable.setVisibility(View.GONE);

		// 绑定标签点击事件监听器
		companyTabButton = (Button) findViewById(R.id.button_yonghuxinxi_gongsixinxi);
		companyTabButton.setBackgroundResource(R.drawable.c);
		companyTabButton.setOnClickListener(new InfoClickListener(this));

		// 公司名称
		companyNameView = (TextView) findViewById(R.id.text_yonghuxinxi_gongsimingcheng);
		companyNameView.setText(companyInfo.getName());

		// 公司代码
		companyCodeView = (TextView) findViewById(R.id.text_yonghuxinxi_gongsidaima);
		companyCodeView.setText(companyInfo.getQq());

		// 公司所在地
		routeView = (TextView) findViewById(R.id.text_yonghuxinxi_gongsisuozaidi);
		// The names are appended with no separator, so province, city and district names appear
		// run together; any level coded "0" is simply omitted.
		StringBuffer buff = new StringBuffer();
		String regionInfoStr = companyInfo.getCityIds();
		String regionCode = null;
		String cityCode = null;
		String districtCode = null;
		// A full string has three comma-separated codes; an empty or short one counts as unset.
		String[] tmpStr = regionInfoStr.split(",");
		if (tmpStr.length < 3) tmpStr = new String[] {"0", "0", "0"};
		for (int i = 0; i < tmpStr.length; i++) {
			regionCode = tmpStr[0];
			cityCode = tmpStr[1];
			districtCode = tmpStr[2];
		}
		// Each nonzero level opens its own PlaceDatabaseLoader database and looks up the name for
		// its code.
		if (!regionCode.equals("0")) {
			SQLiteDatabase database = new PlaceDatabaseLoader(this).getDatabase();
			PlaceQuery mQuery = new PlaceQuery();
			buff.append(mQuery.queryPlaceName(regionCode, database));
		}
		if (!cityCode.equals("0")) {
			SQLiteDatabase database = new PlaceDatabaseLoader(this).getDatabase();
			PlaceQuery mQuery = new PlaceQuery();
			buff.append(mQuery.queryPlaceName(cityCode, database));
		}
		if (!districtCode.equals("0")) {
			SQLiteDatabase database = new PlaceDatabaseLoader(this).getDatabase();
			PlaceQuery mQuery = new PlaceQuery();
			buff.append(mQuery.queryPlaceName(districtCode, database));
		}
		routeView.setText(buff.toString());

		// 公司联系人
		companyContactView = (TextView) findViewById(R.id.text_yonghuxinxi_lianxiren);
		companyContactView.setText(companyInfo.getContact());

		// 公司电话
		companyPhoneView = (TextView) findViewById(R.id.text_yonghuxinxi_lianxirendianhua);
		companyPhoneView.setText(companyInfo.getPhone());

		// 公司地址
		companyAddressView = (TextView) findViewById(R.id.text_yonghuxinxi_gongsidizhi);
		companyAddressView.setText(companyInfo.getAddress());

		// 公司备注
		companyRemarkView = (TextView) findViewById(R.id.text_yonghuxinxi_gongsibeizhu);
		companyRemarkView.setText(companyInfo.getRemark());
	}

	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Starts a fresh load each time the screen resumes, including the first resume right after
		// onCreate.
		loadThread = new Thread(refreshTask);
		loadThread.start();
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
