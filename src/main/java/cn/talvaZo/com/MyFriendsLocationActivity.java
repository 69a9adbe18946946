package cn.talvaZo.com;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallazo.LocationRequestAdapter;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.PullToRefreshListView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MyFriendsLocationActivity extends BaseActivity {

	private Button backButton;
	String userNum;
	String friendName;
	String remarkName;
	String sjName;
	String friendPhone;
	
	ArrayList friends = new ArrayList();
	ArrayList items = new ArrayList();
	
	LocationRequestAdapter adapter;
	PullToRefreshListView listView;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	Handler refreshHandler;
	int page;
	/**
	 * Becomes true only in onDestroy.
	 */
	boolean destroyed = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.location_activity_request);
		userNum = getIntent().getStringExtra("usernum");
		friendPhone = getIntent().getStringExtra("friendPhone");
		initViews();
	}
	
	private void initViews() {
		backButton = (Button) findViewById(R.id.backBtn);
		backButton.setOnClickListener(new MyFriendsLocationBackListener(this));
		// Inflated without a parent because it is attached as the list footer below.
		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		footerText = (TextView) footerView.findViewById(R.id.titleText);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.footer_progress);
		footerProgress.invalidate();
		
		listView = (PullToRefreshListView) findViewById(R.id.listView1);
		// The footer is added before setAdapter. Older Android versions throw if addFooterView
		// comes after the adapter is set.
		listView.addFooterView(footerView);
		
		// Must run before onResume, which hands refreshHandler to loadLocations.
		initHandler();
		adapter = new LocationRequestAdapter(this, friends, R.layout.my_friends_item, userNum);
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FriendLocationItemClickListener(this));
		listView.setOnScrollListener(new MyFriendsLocationScrollListener(this));
		listView.setOnRefreshListener(new MyFriendsLocationRefreshListener(this));
	}
	
	@Override
	public void onResume() {
 		// Every resume reloads page 1 with page type 1, so returning to the screen starts the list
 		// over.
 		loadLocations(1, refreshHandler, 1);
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}
	
	private void initHandler() {
		refreshHandler = new MyFriendsLocationHandler(this);
	}
	
	/**
	 * Each call starts its own thread. Results come back through the given handler.
	 */
	final void loadLocations(int page, Handler handler, int pageType) {
		new LocationPageThread(this, pageType, page, handler).start();
	}

}
