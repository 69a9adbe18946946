/*
 * Shows full-text cargo search results for the start and destination ids passed in the intent, in
 * a paged, pull-to-refresh list that starts hidden. initViews starts the first page on a
 * FullTextSearchThread reporting to FullTextSearchResultHandler, then attaches PhoneInfoAdapter
 * over infoList and the list listeners, and fades in the bottom bar. onCreate then builds
 * actionMap, which maps menu labels to CargoAction values, and creates
 * FullTextFollowResultHandler; both run after initViews, so they are not set yet while the first
 * load starts.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.rallazo.PhoneInfoAdapter;
import cn.obritor.com.CargoResult;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.PullToRefreshListView;
import cn.dorvoza.com.AppUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class HuoyuanxinxiFullTextActivity extends BaseActivity {

	PhoneInfoAdapter adapter;
	Handler pageHandler;
	int pageIndex;
	public Handler handler;
	PullToRefreshListView listView;
	private Button buttonOne;
	private Button buttonTwo;
	String userNum;
	String currentKey;

	/**
	 * Shared with the adapter by reference; loaded results go into this same list.
	 */
	List infoList = new ArrayList();

	AddCustomCargoRunnable loadRunnable = new AddCustomCargoRunnable(this);
	/**
	 * Keys are the exact label strings, so a label looked up here must match one of these texts
	 * character for character to get an action.
	 */
	HashMap actionMap = new HashMap();
	Thread loadThread;
	boolean destroyed = false;
	RelativeLayout rootLayout;
	CargoResult cargoResult;

	View emptyView;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	ProgressBar loadingProgress;
	String startId;
	String destId;
	String[] sourceItems;
	/**
	 * Created after initViews, so it is still null while the first page load starts.
	 */
	LinkedList historyQueue;
	View bottomBar;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.huoyuanxinxi);
		this.startId = getIntent().getStringExtra("startid");
		this.destId = getIntent().getStringExtra("destinationid");
		this.initViews();
		this.historyQueue = new LinkedList();

		actionMap = new HashMap();
		actionMap.put("取消收藏", CargoAction.REMOVE_FAVOURITES);
		actionMap.put("收藏", CargoAction.ADD_FAVOURITES);
		actionMap.put("关注货主", CargoAction.FOLLOW);
		actionMap.put("取消关注", CargoAction.UNFOLLOW);
		actionMap.put("分享", CargoAction.SHARE);
		actionMap.put("返回", CargoAction.CANCEL);
		actionMap.put("个人中心", CargoAction.PERSONAL_CENTER);

		handler = new FullTextFollowResultHandler(this);
	}

	private void initViews() {
		rootLayout = (RelativeLayout) findViewById(R.id.title_root);
		userNum = getIntent().getStringExtra("usernum");
		this.buttonOne = (Button) findViewById(R.id.huoyuanxinxi_yijihuoyuan_button);
		buttonOne.setOnClickListener(new ButtonClickListener(this));
		this.buttonTwo = (Button) findViewById(R.id.huoyuanxinxi_back);
		buttonTwo.setOnClickListener(new ButtonClickListener(this));
		this.loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);

		footerView = getLayoutInflater().inflate(R.layout.footer_view, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.footer_progress);
		footerProgress.invalidate();

		listView = (PullToRefreshListView) findViewById(R.id.huoyuanxinxi_listview);
		// Footer added before setAdapter, as the platform requires on older versions.
		listView.addFooterView(footerView);
		loadFirstPage();
		adapter = new PhoneInfoAdapter(this, infoList,
				R.layout.full_text_item, userNum);
		listView.setAdapter(adapter);
		listView.setFastScrollEnabled(true);
		// Hidden at start; the emptyView found below is in the same layout.
		listView.setVisibility(View.GONE);

		// Add a listener for the ListView.
		listView.setOnItemClickListener(new FullTextItemClickListener(this));

		listView.setOnScrollListener(new FullTextScrollListener(this));
		listView.setOnRefreshListener(new FullTextReloadListener(this));

		emptyView = findViewById(R.id.huoyuanxinxi_empty_view);
		
		// 获得底部栏对象
		bottomBar = findViewById(R.id.phone_info_bottom_button_bar);
		AppUtils.fadeIn(bottomBar);
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}

	/**
	 * Sets up the first page of cargo information.
	 */
	private void loadFirstPage() {
		pageHandler = new FullTextSearchResultHandler(this);
		startLoading(1, pageHandler, 1);
	}

	/**
	 * Starts a new FullTextSearchThread for the given type and page, with results going to the
	 * handler passed in.
	 */
	final void startLoading(int type, Handler handler, int page) {
		FullTextSearchThread thread = new FullTextSearchThread(this, page,
				type, handler);
		thread.start();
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
