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
import cn.rallazo.PositioningAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LocateRequestListActivity extends BaseActivity {
	private Button backButton;
	List items = new ArrayList();
	PositioningAdapter requestAdapter;
	boolean isDestroyed = false;
	ArrayList requestList;
	PullToRefreshListView listView;
	int pageIndex;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	Handler refreshHandler;
	String userNumber, friendPhoneNumber;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.positioninglist);
		requestList = new ArrayList();
		initViews();
	}

	private void initViews() {
		backButton = (Button) this.findViewById(R.id.button_positingdel);
		backButton.setOnClickListener(new FinishOnClickListener2(this));
		userNumber = this.getIntent().getStringExtra("usernum");
		friendPhoneNumber = this.getIntent().getStringExtra("friendPhone");
		footerView = this.getLayoutInflater().inflate(
				R.layout.message_footer_inbox, null);
		footerText = (TextView) footerView
				.findViewById(R.id.message_footer_readmore);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.message_footer_read_progress_view);
		footerProgress.invalidate();
		listView = (PullToRefreshListView) this
				.findViewById(R.id.positioninglist_view);
		listView.addFooterView(footerView);
		this.createHandler();
		requestAdapter = new PositioningAdapter(this, items,
				R.layout.positioning_item, userNumber);
		listView.setAdapter(requestAdapter);
		listView.setOnItemClickListener(new RequestItemClickListener(this));
		listView.setOnScrollListener(new RequestListScrollListener(this));
		listView.setOnRefreshListener(new RefreshCallback(this));
	}

	@Override
	protected void onDestroy() {
		isDestroyed = true;
		super.onDestroy();
	}

	private void createHandler() {
		refreshHandler = new RequestListHandler(this);
	}

	final void startLoadThread(int index, Handler handler, int distanceLimit) {
		final int i = index;
		final Handler hd = handler;
		final int distLimit = distanceLimit;
		new RequestFetchThread(this, i, distLimit, hd).start();
	}

	@Override
	public void onResume() {
		this.startLoadThread(1, refreshHandler, 1);
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
