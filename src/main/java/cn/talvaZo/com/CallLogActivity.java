/*
 * Shows the user's call records in a pull-to-refresh list loaded by CallLogListTask. onRefresh and
 * onLoadMore each cancel any unfinished task before starting a fresh one, so only the newest task
 * is left uncancelled. onDestroy cancels that task along with otherTask.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;
import cn.dorvoza.com.AppUtils;
import cn.rallazo.CallRecordAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class CallLogActivity extends BaseActivity implements XListViewListener2 {
	CallRecordAdapter adapter;
	ArrayList items;
	String userNum;
	String title;
	private CallLogListTask task;
	AsyncTask otherTask;
	XListViewR listView;
	int pageIndex;
	View loadingView;
	View emptyView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calllog_activity);
		Intent intent = getIntent();// 提取数据
		userNum = intent.getStringExtra("usernum");
		pageIndex = 1;

		items = new ArrayList();
		adapter = new CallRecordAdapter(this, items, userNum);

		loadingView = findViewById(R.id.loading_layout);
		emptyView = findViewById(R.id.empty_view);

		((Button) findViewById(R.id.left_button))
				.setOnClickListener(new CallLogCloseClickListener(this));
		listView = (XListViewR) findViewById(R.id.lv);
		listView.setPullLoadEnable(false);
		listView.setAdapter(adapter);
		listView.setFastScrollEnabled(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new CallLogItemClickListener(this));

		AppUtils.fadeIn(loadingView);
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		// Reloads from page 1 on every resume, including the first, so onCreate starts no load of
		// its own.
		onRefresh();
		super.onResume();
	}

	@Override
	public void onRefresh() {
		// Resetting to page 1 here means a refresh always restarts the list from its first page.
		pageIndex = 1;
		if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
			task.cancel(true);
		}
		task = new CallLogListTask(this);
		task.refreshing = true;
		task.execute();
	}

	@Override
	public void onLoadMore() {
		// Carries over the refreshing flag of any task it cancels, so a refresh cut short by
		// load-more still runs as a refresh. With no running task, the flag is false.
		boolean refreshing = false;
		if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
			refreshing = task.refreshing;
			task.cancel(true);
		}
		task = new CallLogListTask(this);
		task.refreshing = refreshing;
		task.execute();
	}

	@Override
	protected void onDestroy() {
		if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
			task.cancel(true);
		}
		if (otherTask != null
				&& otherTask.getStatus() != AsyncTask.Status.FINISHED) {
			otherTask.cancel(true);
		}
		super.onDestroy();
	}
}
