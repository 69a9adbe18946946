/*
 * Shows one cargo information entry, identified by the "id" extra. onCreate shows a cancelable
 * progress dialog and starts a thread running DetailLoadThread. DetailLoadHandler is created on
 * the main thread before that thread starts. initViews fills the screen from the detail
 * dictionary, so it may run only after detail holds the loaded keys. destroyed is set in onDestroy
 * for the other classes to check.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.rallazo.InfoItemAdapter;
import cn.obritor.com.InfoItem;
import cn.ixvito.com.BaseActivity;
import cn.quarivel.db.FavouriteDao;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

/**
 * Shows the details of a cargo information.
 */
public class HuoyuanxiangxiActivity extends BaseActivity {
	/**
	 * Built at field initialisation with a reference to this activity, before handler exists; the
	 * thread that runs it starts only at the end of onCreate.
	 */
	private DetailLoadThread loadRunnable = new DetailLoadThread(this);
	String imei;
	String infoId;

	public Handler handler;

	ProgressDialog progressDialog;

	private Thread loadThread;
	/**
	 * Save the information details of type Dictionary.
	 */
	Dictionary detail = new Hashtable();
	private List sources = new ArrayList();

	private InfoItemAdapter sourceAdapter;

	private Button backButton;
	Button favouriteButton;
	private TextView routeText;
	private TextView infoText;
	private TextView timeText;
	private TextView vInfoText;
	private TextView linkmanText;
	private ListView sourceList;
	private Button callButton;
	boolean favourited;

	boolean destroyed;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.huoyuanxiangxi);

		imei = getIntent().getStringExtra("imei");
		infoId = getIntent().getStringExtra("id");

		// Start loading.
		progressDialog = new ProgressDialog(this);
		progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("数据加载中，请稍等....");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.show();
		// Assigned before the thread starts, so it is already set when the runnable runs.
		handler = new DetailLoadHandler(this);
		loadThread = new Thread(loadRunnable);
		loadThread.start();
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}

	final void initViews() {
		this.backButton = (Button) findViewById(R.id.huoyuan_xiangxi_back);
		backButton.setOnClickListener(new DetailClickListener(this));
		this.favouriteButton = (Button) findViewById(R.id.huoyuan_xiangxi_bianji);

		favouriteButton.setOnClickListener(new DetailClickListener(this));

		// Set the status of the favourite button according to the favouriting
		// status of
		// the current cargo information.
		favourited = new FavouriteDao(this).isFavourite((String) detail
				.get("_id"));
		if (favourited) {
			favouriteButton.setText("取消收藏");
		}

		// Initialize the views.
		this.routeText = (TextView) findViewById(R.id.huoyuanxiangxi_quyutext);
		// Route text is the start and destination names joined by "-".
		routeText.setText((String) detail.get("StartIDr") + ""
				+ "-" + (String) detail.get("DestIDr"));
		this.infoText = (TextView) findViewById(R.id.huoyuanxiangxi_infotext);
		infoText.setText((CharSequence) detail.get("info"));
		this.timeText = (TextView) findViewById(R.id.huoyuanxiangxi_timetext);
		timeText.setText((CharSequence) detail.get("time"));
		this.vInfoText = (TextView) findViewById(R.id.huoyuanxiangxi_vinfotext);
		vInfoText.setText((CharSequence) detail.get("v_info"));
		this.linkmanText = (TextView) findViewById(R.id.huoyuanxiangxi_contacttext);
		linkmanText.setText((CharSequence) detail.get("Linkman"));
		sourceList = (ListView) findViewById(R.id.huoyuanxiangxi_sourcelist);
		// The sources field holds one entry per phone number, split on a literal "|" (escaped
		// because split takes a regex). For example, "a|b" gives two items, both carrying the same
		// phonestate and the flag "1". The key must be present, since split is called on the
		// value.
		String[] phones = ((String) detail.get("info_source")).split("\\|");
		for (int i = 0; i < phones.length; i++) {
			InfoItem item = new InfoItem(phones[i],
					(String) detail.get("phonestate"), "1");
			sources.add(item);
		}
		sourceAdapter = new InfoItemAdapter(this, sources);
		sourceList.setAdapter(sourceAdapter);

		callButton = (Button) findViewById(R.id.huoyuanxiangxi_callbutton);
		// The constant comes first in equals, so a missing phonestate takes the else branch. A
		// phonestate of "1" shows the VIP-only text.
		if ("1".equals(detail.get("phonestate"))) {
			callButton.setText("仅限VIP会员查看");
		} else {
			callButton.setText("拨打");
		}
		// 拨打按钮的点击事件
		callButton.setOnClickListener(new CallPhoneClickListener(this,
				phones));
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
