/*
 * Shows the details of one vehicle entry, identified by the "id" intent extra. onCreate shows a
 * cancelable spinner dialog, creates the handler, and then runs CheYuanDetailLoader on a
 * background thread. bindViews reads detail, so it must run on the UI thread after detail has been
 * set by code outside this class. It fills the text views from the detail getters and builds one
 * InfoItem row for each pipe-separated part of the tel field.
 */
package cn.talvaZo.com;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.obritor.com.CheYuanXiangXi;
import cn.obritor.com.InfoItem;
import cn.ixvito.com.BaseActivity;
import cn.rallazo.InfoItemAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

public class WoDeCheYuanXinXiXiangQingActivity extends BaseActivity {

	private Button callButton1;
	private Button callButton2;
	private Button callButton3;
	private Button callButton4;

	ProgressDialog loadingDialog;

	private TextView routeText;
	private TextView infoText;
	private TextView timeText;
	private TextView vehicleInfoText;
	private TextView contactText;
	private TextView priceText;
	private TextView lengthText;
	private TextView weightText;
	private TextView typeText;
	private TextView remarkText;
	private TextView phoneText;
	private TextView nameText;
	// 信息源列表
	private ListView infoListView;
	// 列表适配器
	private InfoItemAdapter listAdapter;

	String userNum;
	String id;

	/**
	 * The runnable is created with this activity as its field initializer, so it exists before
	 * onCreate starts the thread.
	 */
	private CheYuanDetailLoader loadRunnable = new CheYuanDetailLoader(this);
	private Thread loadThread;
	private List itemList = new ArrayList();
	private Dictionary infoMap = new Hashtable();
	/**
	 * This is null until it is filled from outside this class. bindViews dereferences it on every
	 * line that sets text.
	 */
	CheYuanXiangXi detail;

	/** Called when the activity is first created. */
	@SuppressLint("HandlerLeak")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wo_de_che_yuan_xin_xi_xiang_qing_activity);
		userNum = getIntent().getStringExtra("usernum");
		id = getIntent().getStringExtra("id");
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setTitle("提示");
		loadingDialog.setMessage("数据加载中，请稍等....");
		loadingDialog.setIndeterminate(false);
		// A cancelable dialog can be dismissed with the back key. Dismissing it does not stop the
		// loading thread.
		loadingDialog.setCancelable(true);
		loadingDialog.show();
		// The handler is assigned before the thread starts, so the runnable always finds it set.
		handler = new CheYuanDetailHandler(this);
		loadThread = new Thread(loadRunnable);
		loadThread.start();
	}

	/**
	 * Set in onDestroy so that late results can detect that the screen is gone.
	 */
	boolean destroyed = false;

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}

	public Handler handler;

	final void bindViews() {
		callButton1 = (Button) findViewById(R.id.q_vehicle_detail_call_1);
		// Each call button gets its own CheYuanDetailClickListener bound to this activity.
		callButton1.setOnClickListener(new CheYuanDetailClickListener(this));

		callButton2 = (Button) findViewById(R.id.q_vehicle_detail_call_2);
		callButton2.setOnClickListener(new CheYuanDetailClickListener(this));

		callButton3 = (Button) findViewById(R.id.q_vehicle_detail_call_3);
		callButton3.setOnClickListener(new CheYuanDetailClickListener(this));

		callButton4 = (Button) findViewById(R.id.q_vehicle_detail_call_4);
		callButton4.setOnClickListener(new CheYuanDetailClickListener(this));

		routeText = (TextView) findViewById(R.id.q_vehicle_detail_route);
		// The route is shown as start and destination joined by a hyphen.
		routeText.setText(detail.getStartPlace() + "-" + detail.getDestPlace());

		infoText = (TextView) findViewById(R.id.q_vehicle_detail_time);
		infoText.setText(detail.getInfo());
		
		timeText = (TextView) findViewById(R.id.q_vehicle_detail_time_detail);
		timeText.setText(detail.getCreateTime());
		
		vehicleInfoText = (TextView) findViewById(R.id.q_vehicle_detail_vehicle_info);
		vehicleInfoText.setText(detail.getRemark());
		
		contactText = (TextView) findViewById(R.id.q_vehicle_detail_contact);
		contactText.setText(detail.getLicensePlate());
		
		priceText = (TextView) findViewById(R.id.q_vehicle_detail_price);
		// Each view shows the getter named beside it, not the field its view name suggests. For
		// example, priceText shows getPosition and weightText shows getLength.
		priceText.setText(detail.getPosition());
		
		lengthText = (TextView) findViewById(R.id.q_vehicle_detail_length);
		lengthText.setText(detail.getLoad());
		
		weightText = (TextView) findViewById(R.id.q_vehicle_detail_weight);
		weightText.setText(detail.getLength());
		
		typeText = (TextView) findViewById(R.id.q_vehicle_detail_type);
		typeText.setText(detail.getOffer());

		remarkText = (TextView) findViewById(R.id.q_vehicle_detail_remark);
		remarkText.setText(detail.getCategory());
		
		phoneText = (TextView) findViewById(R.id.q_vehicle_detail_linkman);
		phoneText.setText(detail.getLinkman());
		
		nameText = (TextView) findViewById(R.id.q_vehicle_detail_extra);
		nameText.setText(detail.getPhone());
		
		infoListView = (ListView) findViewById(R.id.q_vehicle_detail_list);
		// split takes a regular expression, so the pipe is escaped. "A|B" gives two rows, an empty
		// tel gives one empty row, and a null tel throws.
		String[] listItems = detail.getTel().split("\\|");
		for(int i=0;i<listItems.length;i++)
		{
			// Every row uses the fixed values "0" and "1". itemList is never cleared here, so a
			// second call to bindViews appends the rows again.
			itemList.add(new InfoItem(listItems[i],"0","1"));
		}
		listAdapter = new InfoItemAdapter(this, itemList);
		infoListView.setAdapter(listAdapter);
		}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
