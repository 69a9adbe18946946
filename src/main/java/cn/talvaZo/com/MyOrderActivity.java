package cn.talvaZo.com;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.rallazo.OrderAdapter;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements XListViewListener2 {
	String userNum;
	int page;
	List orders;
	OrderAdapter adapter;
	XListViewR listView;
	View emptyView;
	View loadingView;
	private OrderListLoadTask loadTask;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_order_layout);
		userNum = getIntent().getStringExtra("usernum");
		page = 1;
		orders = new ArrayList();
		adapter = new OrderAdapter(orders, this, userNum);
		emptyView = findViewById(R.id.emptyView);
		Button backButton = (Button) findViewById(R.id.orderBackBtn);
		backButton.setOnClickListener(new CloseClickListener4(this));
		
		listView = (XListViewR) findViewById(R.id.my_order_listview);
		loadingView = findViewById(R.id.loadingView);
		
		// Pull-to-load-more starts disabled.
		listView.setPullLoadEnable(false);
		listView.setAdapter(adapter);
		listView.setFastScrollEnabled(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new OrderItemClickListener(this));
	}

	@Override
	public void onRefresh() {
		page = 1;
		// Any unfinished load is cancelled before a new one starts, so at most one
		// OrderListLoadTask from this screen is active.
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			loadTask.cancel(true);
		}
		loadTask = new OrderListLoadTask(this);
		// Only a refresh sets this flag. onLoadMore keeps the current page and carries the flag
		// over only from a refresh that it cancels.
		loadTask.refreshing = true;
		loadTask.execute();
	}

	@Override
	public void onLoadMore() {
		boolean refreshing = false;
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			refreshing = loadTask.refreshing;
			loadTask.cancel(true);
		}
		loadTask = new OrderListLoadTask(this);
		loadTask.refreshing = refreshing;
		loadTask.execute();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		// onCreate starts no load, so the first data also comes from this refresh. Every later
		// resume reloads from page 1.
		onRefresh();
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		// Cancelling with interruption makes the task call onCancelled instead of onPostExecute
		// after the screen is gone.
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			loadTask.cancel(true);
		}
		super.onDestroy();
	}
}
