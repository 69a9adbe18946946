/*
 * Lists the user's vehicle entries in a pull-to-refresh list, with a loading footer and an
 * empty-state view. Each onResume starts a WoDeCheYuanLoadThread for page 1 with type 2, which
 * reports to refreshHandler, a WoDeCheYuanHandler. updateListVisibility then swaps the list and
 * the empty view according to the size of dataList. The adapter receives dataList itself, and the
 * item, scroll and refresh listeners each receive this activity, so all of them work through these
 * package-visible fields. onDestroy sets destroyed so that other code can check whether the screen
 * is gone.
 */
package cn.talvaZo.com;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.PullToRefreshListView;
import cn.dorvoza.com.AppUtils;
import cn.rallazo.TruckAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WoDeCheYuanActivity extends BaseActivity {

	private Button rightTabButton;
	private View emptyView;
	PullToRefreshListView listView;
	View topView;
	private Button leftTabButton;

	private View.OnClickListener tabClickListener;

	TruckAdapter adapter;
	/**
	 * This same instance is handed to TruckAdapter, so rows added to it are what the list shows.
	 */
	List dataList = new ArrayList();

	// 用户号码
	String userNum;

	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	Handler refreshHandler;

	int pageNum;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.wo_de_che_yuan_activity);
		initViews();
	}

	private void initViews() {
		userNum=getIntent().getStringExtra("usernum");
		topView = findViewById(R.id.new_truck);
		leftTabButton = (Button) findViewById(R.id.q_vehicle_left_tab);
		rightTabButton = (Button) findViewById(R.id.q_vehicle_right_tab);
		// A single listener instance serves both tab buttons.
		tabClickListener = new OwnerTruckClickListener(this);
		leftTabButton.setOnClickListener(tabClickListener);
		rightTabButton.setOnClickListener(tabClickListener);

		emptyView = findViewById(R.id.empty_list_view);
		// footer
		footerView = getLayoutInflater().inflate(R.layout.list_view_footer,
				null);
		footerText = (TextView) footerView
				.findViewById(R.id.list_view_footer_txt);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.list_view_footer_progress);
		footerProgress.invalidate();

		listView = (PullToRefreshListView) findViewById(R.id.vehicle_list);
		// The list stays invisible until updateListVisibility fades it in once data exists.
		listView.setVisibility(View.INVISIBLE);

		// The footer is added before setAdapter, because older Android versions reject
		// addFooterView after an adapter is set.
		listView.addFooterView(footerView);
		// The handler is created here so it already exists when onResume starts the first load.
		initHandler();
		adapter = new TruckAdapter(this, dataList, R.layout.new_truck_item,userNum);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new TruckItemClickListener(this));
		listView.setOnScrollListener(new TruckListScrollListener(this));
		listView.setOnRefreshListener(new CheYuanRefreshCallback(this));
	}

	boolean destroyed = false;

	@Override
	protected void onDestroy() {
		destroyed = true;
		super.onDestroy();
	}

	private void initHandler() {
		refreshHandler = new WoDeCheYuanHandler(this);
	}

	public void updateListVisibility() {
		// An empty list fades out and shows the empty view. Any rows reverse this.
		if (dataList.size() == 0) {
			AppUtils.fadeOut(listView);
			AppUtils.fadeIn(emptyView);
		} else {
			AppUtils.fadeIn(listView);
			AppUtils.fadeOut(emptyView);
		}
	}

	/**
	 * Each call starts a new thread and passes it the page, the type and the handler that will
	 * receive its result. Nothing here waits for or cancels an earlier load.
	 */
	final void loadData(int pageNum, Handler handler, int type) {
		WoDeCheYuanLoadThread thread = new WoDeCheYuanLoadThread(this,
				pageNum, type, handler);
		thread.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Every resume, including a return from another screen, reloads page 1 with type 2.
		loadData(1, refreshHandler, 2);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
