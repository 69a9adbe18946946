/*
 * Shows reputation details for the numbers passed in the "tels" extra. onCreate binds the views,
 * creates uiHandler and starts loadThread running the loader, which holds this activity.
 * bindResult fills the name, address and summary texts from queryResult and builds four lists
 * (names, phones, calls, times) from delimited strings. A list string of "0" leaves that ListView
 * without an adapter. isDestroyed turns true in onDestroy.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.obritor.com.CallResponse;
import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 口碑查询信息页面
 */
public class KouBeiChaXunXinXiActivity extends BaseActivity {

	private Button backButton;								// 返回按钮
	private ArrayAdapter nameAdapter = null;
	private ArrayAdapter phoneAdapter = null;
	private ArrayAdapter callAdapter = null;
	private ArrayAdapter timeAdapter = null;
	private String [] historyNames;
	private String [] historyPhones;
	private String [] historyCalls;
	private String [] historyTimes;
	/**
	 * Backing lists for the four adapters. bindResult only appends to them, so each call adds its
	 * rows after any that are already present.
	 */
	private ArrayList nameItems = new ArrayList();
	private ArrayList phoneItems = new ArrayList();
	private ArrayList callItems = new ArrayList();
	private ArrayList timeItems = new ArrayList();
	public Handler uiHandler;
	/**
	 * Created together with the activity and run on loadThread from onCreate.
	 */
	private KouBeiInfoFetchTask loader = new KouBeiInfoFetchTask(this);
	String userNum;
	String telNumbers;
	private TextView nameText;
	private TextView summaryText;
	private TextView addressText;
	private ListView nameListView;
	private ListView timeListView;
	private ListView callListView;
	private ListView phoneListView;
	boolean isDestroyed = false;
	ProgressBar loadingBar;
	TextView loadingText;
	private Thread loadThread;
	CallResponse queryResult = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.koubei_info_layout);
		Intent incoming = getIntent();
		userNum = incoming.getStringExtra("usernum");
		telNumbers = incoming.getStringExtra("tels");
		backButton = (Button)findViewById(R.id.koubei_info_back);
		backButton.setOnClickListener(new KouBeiInfoBackListener(this));
		loadingBar = (ProgressBar) findViewById(R.id.koubei_progress_bar);
		loadingText = (TextView) findViewById(R.id.koubei_progress_text);
		nameText = (TextView) findViewById(R.id.koubei_name_tv);
		addressText = (TextView) findViewById(R.id.koubei_address_tv);
		summaryText = (TextView) findViewById(R.id.koubei_infosummary_tv);
		nameListView = (ListView)findViewById(R.id.koubei_info_listst_name);
		phoneListView = (ListView)findViewById(R.id.koubei_info_list_phone);
		callListView = (ListView)findViewById(R.id.koubei_info_list_call);
		timeListView = (ListView)findViewById(R.id.koubei_timelist_info);
				
		// Assigned before the thread starts, so it is already set when the loader runs.
		uiHandler = new KouBeiInfoHandler(this);
		loadThread = new Thread(loader);		// 生成数据请求线程
		loadThread.start();						// 开始数据请求线程
	}
	
	@Override
	protected void onDestroy() {
		isDestroyed = true;
		super.onDestroy();
	}
	
	// 各列表的数据以 "/n" 分隔，"0" 表示无数据
	final void bindResult(){
		nameText.setText(queryResult.getInfo().getName());
		addressText.setText(queryResult.getInfo().getAddress());
		summaryText.setText(queryResult.getInfo().getSummary());
		if(!queryResult.getNameList().equals("0")){
			// split takes a regex, and "/n" is a literal slash followed by n, not a newline. For
			// example, "A/nB/nC" gives three rows. Trailing empty pieces are dropped by split.
			historyNames = (queryResult.getNameList().split("/n"));
			for(int i=0; i<historyNames.length; i++){
				nameItems.add(historyNames[i]);
			}
			nameAdapter = new ArrayAdapter(this, R.layout.simple_list_item_1, R.id.simple_list_item_1_text , nameItems);
			nameListView.setAdapter(nameAdapter);
		}
		
		if(!queryResult.getPhoneList().equals("0")){
			historyPhones = (queryResult.getPhoneList().split("/n"));
			for(int i=0; i<historyPhones.length; i++){
				phoneItems.add(historyPhones[i]);
			}
			phoneAdapter = new ArrayAdapter(this, R.layout.simple_list_item_1, R.id.simple_list_item_1_text , phoneItems);
			phoneListView.setAdapter(phoneAdapter);
		}
			
		if(!queryResult.getCallList().equals("0")){
			historyCalls = (queryResult.getCallList().split("/n"));
			for(int i=0; i<historyCalls.length; i++){
				callItems.add(historyCalls[i]);
			}
			callAdapter = new ArrayAdapter(this, R.layout.simple_list_item_1, R.id.simple_list_item_1_text , callItems);
			callListView.setAdapter(callAdapter);
		}
	
		// The time list uses the same "0" sentinel and the same separator as the other three
		// lists.
		if(!queryResult.getTimeList().equals("0")){
			historyTimes = queryResult.getTimeList().split("/n");
			for(int i=0; i<historyTimes.length; i++){
				timeItems.add(historyTimes[i]);
			}
			timeAdapter = new ArrayAdapter(this, R.layout.simple_list_item_1, R.id.simple_list_item_1_text , timeItems);
			timeListView.setAdapter(timeAdapter);
		}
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
