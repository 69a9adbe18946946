/*
 * Shows the details of one cargo entry, identified by the "_id" intent extra. onCreate shows a
 * cancelable spinner dialog, creates a CargoDetailHandler and runs CargoDetailLoader on a
 * background thread. bindViews reads string values from infoMap by key, so it must run on the UI
 * thread after infoMap has been filled. Several fields are declared below the methods that use
 * them, but their initializers run when the object is constructed, so they are ready before
 * onCreate.
 */
package cn.talvaZo.com;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.obritor.com.InfoItem;
import cn.ixvito.com.BaseActivity;
import cn.rallazo.InfoItemAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

public class WoDeHuoYuanXinXiXiangQingActivity extends BaseActivity {

	ProgressDialog loadingDialog;
   private ListView infoListView;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	// 起点终点关系
	private TextView routeText;
	private TextView infoText;
	private TextView timeText;
	private TextView vInfoText;
	// 联系人
	private TextView linkmanText;
    /** 列表项 */
    private List itemList = new ArrayList();

    public Handler handler;

	@Override
	@SuppressLint("HandlerLeak")
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wo_de_huo_yuan_xin_xi_xiang_qing_activity);
        userNum=getIntent().getStringExtra("usernum");
		// Unlike the vehicle detail screen, this screen reads the "_id" extra.
		id=getIntent().getStringExtra("_id");
		loadingDialog=new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setTitle("提示");
		loadingDialog.setMessage("数据加载中，请稍等....");
		loadingDialog.setIndeterminate(false);
		loadingDialog.setCancelable(true);
        loadingDialog.show();
		// The handler is set before the thread starts, so the runnable can always post to it.
		handler=new CargoDetailHandler(this);
        loadThread=new Thread(loadRunnable);
        loadThread.start();
	}
	
	String userNum;
	String id;
	
	/**
	 * Set in onDestroy so that late results can detect that the screen is gone.
	 */
	boolean destroyed = false;
	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}

	private Thread loadThread;
	final void bindViews() {
		button1 = (Button) findViewById(R.id.q_cargo_detail_call_1);
		button1.setOnClickListener(new CargoDetailClickListener(this));
		button2 = (Button) findViewById(R.id.q_cargo_detail_call_2);
		button2.setOnClickListener(new CargoDetailClickListener(this));
		button3 = (Button) findViewById(R.id.q_cargo_detail_call_3);
		button3.setOnClickListener(new CargoDetailClickListener(this));
		// Both keys must be present, because a missing key makes get return null and the equals
		// call then throws. When both equal "全国", buttons 2 and 3 are hidden.
		if((infoMap.get("StartIDr")).equals("全国")&&(infoMap.get("DestIDr")).equals("全国"))
		{
			button2.setVisibility(View.INVISIBLE);
			button3.setVisibility(View.INVISIBLE);
		}
		button4 = (Button) findViewById(R.id.q_cargo_detail_call_4);
		button4.setOnClickListener(new CargoDetailClickListener(this));
		button5 = (Button) findViewById(R.id.q_cargo_detail_feedback);
		button5.setOnClickListener(new CargoDetailClickListener(this));

		/** 起始地区 **/
		routeText = (TextView) findViewById(R.id.q_cargo_detail_route);
		routeText.setText(infoMap.get("StartIDr") + "-" + infoMap.get("DestIDr"));
		infoText = (TextView) findViewById(R.id.q_cargo_detail_info);
		// The casts require string values under these keys. A missing key gives null, which
		// setText shows as empty text.
		infoText.setText((CharSequence)infoMap.get("info"));
		timeText = (TextView) findViewById(R.id.q_cargo_detail_time);
		timeText.setText((CharSequence)infoMap.get("time"));
		vInfoText = (TextView) findViewById(R.id.q_cargo_detail_vehicle_info);
		vInfoText.setText((CharSequence)infoMap.get("v_info"));
		/** 联系人 **/
		linkmanText = (TextView) findViewById(R.id.q_cargo_detail_linkman);
		linkmanText.setText((CharSequence)infoMap.get("Linkman"));

		infoListView = (ListView) findViewById(R.id.q_cargo_detail_list);
		// The pipe is escaped because split takes a regular expression. "A|B" gives two rows, and
		// each row takes the "phonestate" value.
		String[] listItems = ((String)infoMap.get("info_source")).split("\\|");
		for(int i=0;i<listItems.length;i++)
		{
			itemList.add(new InfoItem(listItems[i],(String)infoMap.get("phonestate"), "1"));
		}
		listAdapter = new InfoItemAdapter(this, itemList);
		infoListView.setAdapter(listAdapter);
	}
    /** 列表适配器 */
    private InfoItemAdapter listAdapter;
    // 货物基本信息
    Dictionary infoMap = new Hashtable();

    /**
     * This initializer runs at construction, so loadRunnable already exists when onCreate starts
     * the thread, even though it is declared further down.
     */
    private CargoDetailLoader loadRunnable = new CargoDetailLoader(this);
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
