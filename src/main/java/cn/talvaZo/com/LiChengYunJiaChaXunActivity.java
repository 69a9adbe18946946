/*
 * Result screen for a distance quote. It reads the "url", "urlstr" and "startend" extras, shows a
 * cancelable progress dialog, creates uiHandler and starts loadThread running FetchRunnable.
 * bindViews then binds the controls and fills the route label, the distance from routeInfo's title
 * with "km" appended, and a list of cargo items from routeInfo. Both back and map buttons use
 * SubmitClickListener2 instances. isDestroyed turns true in onDestroy.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.obritor.com.SearchResult;
import cn.ixvito.com.BaseActivity;
import cn.rallazo.CargoInfoAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 里程询价查询结果页面
 */
public class LiChengYunJiaChaXunActivity extends BaseActivity {
	
	private Button backButton;		// 返回按钮
	private Button mapButton;		// 地图按钮
	private String userNum;					// 用户编号
	private TextView routeText;
	private TextView distanceText;
	public Handler uiHandler;
	private String startEnd;
	private CargoInfoAdapter resultAdapter;
	private ListView resultList;
	EditText searchEdit;
	SearchResult routeInfo;
	Thread loadThread;
	ProgressDialog progressDialog;
	private FetchRunnable loader = new FetchRunnable(this);
	/**
	 * A FreightAddRunnable created with the activity and holding it.
	 */
	FreightAddRunnable clickListener = new FreightAddRunnable(this);
	private List items = new ArrayList();
	String routeString;
	String routeUrl;
	String routeUrlStr;
	boolean isDestroyed = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lc_result_layout);
		Intent intent = getIntent();
		userNum = intent.getStringExtra("usernum");		
		routeUrl = intent.getStringExtra("url");	
		Log.e("url", "00000000000000000"+routeUrl);
		routeUrlStr = intent.getStringExtra("urlstr");	
		startEnd = intent.getStringExtra("startend");	// 起点->终点字符串
		
		// The dialog is shown before the thread starts, so it covers the loading time. Cancelling
		// it only dismisses the dialog, because nothing here stops loadThread.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("数据加载中，请稍等....");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.show();
		
		// Assigned before the thread starts, so the handler exists once loading begins.
		uiHandler = new LiChengQueryResultHandler(this);
		loadThread = new Thread(loader);
		loadThread.start();
				
	}
	
	@Override
	protected void onDestroy() {
		isDestroyed = true;
		super.onDestroy();
	}
	
	/**
	 * Requires routeInfo to be set. The views are found here and not in onCreate, so backButton,
	 * mapButton and the list stay null until this runs.
	 */
	final void bindViews()
	{
		backButton = (Button) findViewById(R.id.sp_back_result);
		backButton.setOnClickListener(new SubmitClickListener2(this));
        mapButton = (Button) findViewById(R.id.sp_map);
        mapButton.setOnClickListener(new SubmitClickListener2(this));							// 监听点击事件

        routeText = (TextView) findViewById(R.id.sp_result_route);	// 线路
        routeText.setText(startEnd);
        distanceText = (TextView) findViewById(R.id.sp_result_distance);// 里程
        // The title is shown as the distance, for example a title of "120" displays as "120km".
        distanceText.setText(routeInfo.getTitle() + "km");
				
		searchEdit = (EditText)findViewById(R.id.sp_result_search);	// 查询文本框
      
		resultList = (ListView)findViewById(R.id.sp_result_list);	// 搜索结果列表
		// Replaces the empty initial list with the items from routeInfo.
		items = routeInfo.getItems();
		resultAdapter = new CargoInfoAdapter(this, items);
		resultList.setAdapter(resultAdapter);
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
