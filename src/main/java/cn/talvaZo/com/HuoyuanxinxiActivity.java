/*
 * Shows a paged, pull-to-refresh list of cargo information. initViews wires the three buttons,
 * adds a footer to the list and starts the first page load on a SearchThread2, whose result goes
 * to SearchResultHandler. It then attaches CargoAdapter over infoList and the click, scroll and
 * refresh listeners. The handler field is created only after initViews returns, and destroyed is
 * set in onDestroy for the background classes to check.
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

import cn.rallazo.CargoAdapter;
import cn.obritor.com.CargoResult;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.PullToRefreshListView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源信息的显示界面
 */
public class HuoyuanxinxiActivity extends BaseActivity {

	CargoAdapter infoAdapter;
	Handler pageHandler;
	/**
	 * Page counter for paging; it is not set in this class.
	 */
	int pageIndex;
	Thread loadThread;

	public Handler handler;
	View footerView;
	PullToRefreshListView listView;
	private Button buttonOne;
	private Button buttonTwo;
	private Button backButton;
	String userNum;
	ProgressBar footerProgress;
	TextView footerText;
	ProgressBar loadingProgress;

	String currentKey;
	/**
	 * One list instance shared with infoAdapter, so results added to it appear once the adapter is
	 * notified.
	 */
	List infoList = new ArrayList();
	FollowThread refreshHandler = new FollowThread(this);

	boolean destroyed = false;
	RelativeLayout rootLayout;
	CargoResult infoModel;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.huoyuanxinxi);
		this.initViews();
		// Assigned after initViews, so it is still null while the first page load starts; that
		// load reports to pageHandler instead.
		handler = new FollowResultHandler3(this);
	}

	private void initViews() {
		rootLayout = (RelativeLayout) findViewById(R.id.title_root);
		userNum = getIntent().getStringExtra("usernum");
		this.buttonOne = (Button) findViewById(R.id.huoyuanxinxi_yijihuoyuan_button);
		buttonOne.setOnClickListener(new ListClickListener(this));
		this.buttonTwo = (Button) findViewById(R.id.huoyuanxinxi_erjihuoyuan_button);
		buttonTwo.setOnClickListener(new ListClickListener(this));
		this.backButton = (Button) findViewById(R.id.huoyuanxinxi_back);
		backButton.setOnClickListener(new ListClickListener(this));
		this.loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);

		footerView = getLayoutInflater().inflate(R.layout.footer_view, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.footer_progress);
		footerProgress.invalidate();
		listView = (PullToRefreshListView) findViewById(R.id.huoyuanxinxi_listview);
		// The footer is added before setAdapter, because older platform versions reject
		// addFooterView on a list that already has an adapter.
		listView.addFooterView(footerView);
		// Starts loading before the adapter exists; this works because the adapter wraps the
		// already-created infoList, not a copy made here.
		loadFirstPage();
		infoAdapter = new CargoAdapter(this, infoList,
				R.layout.huoyuanxinxi_list_item);
		listView.setAdapter(infoAdapter);

		// Add the listener for the ListView.
		listView.setOnItemClickListener(new ListItemClickListener(this));

		listView.setOnScrollListener(new ListScrollListener(this));
		listView.setOnRefreshListener(new ListReloadListener(this));
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}

	/**
	 * Sets up the first page of cargo information.
	 */
	final void loadFirstPage() {
		pageHandler = new SearchResultHandler(this);
		startLoading(1, pageHandler, 1);
	}

	/**
	 * Each call starts a new thread for the given result type and page number, reporting to the
	 * handler passed in. loadFirstPage passes type 1 and page 1.
	 */
	final void startLoading(int type, Handler handler, int page) {
		SearchThread2 thread = new SearchThread2(this, page,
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
