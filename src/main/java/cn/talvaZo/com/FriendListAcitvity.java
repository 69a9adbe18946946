/*
 * Shows the user's friends in an XListViewR with pull-to-refresh and loads them through
 * LoadFriendSourceTask. friends is handed to LocationImageAdapter. onRefresh and onLoadMore each
 * cancel any running task before starting a new one, so at most one load runs at a time. Every
 * resume triggers a refresh from page 1.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;
import cn.dorvoza.com.AppUtils;
import cn.rallazo.LocationImageAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

// Friend List Page with pull-to-refresh
public class FriendListAcitvity extends BaseActivity implements XListViewListener2 {
	String userNum;
	/**
	 * Backs friendAdapter, which receives this same list in onCreate.
	 */
	ArrayList friends = new ArrayList();
	ArrayList pendingFriends = new ArrayList();
	/**
	 * Starts at 1 and is reset to 1 by onRefresh; onLoadMore leaves it unchanged here.
	 */
	int pageIndex;
	XListViewR friendListView;
	LocationImageAdapter friendAdapter;
	private Button addFriendButton;
	View emptyView;
	private LoadFriendSourceTask loadTask;
	String friendName;
	String remarkName;
	String sjName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list_activity);
		// User number passed in by the caller
		userNum = getIntent().getStringExtra("usernum");

		initAddFriendButton();

		pageIndex = 1;
		emptyView = findViewById(R.id.tip_view_nodata);
		// emptyView is the no-data tip, which fades in before any load.
		AppUtils.fadeIn(emptyView);
		friendListView = (XListViewR) findViewById(R.id.listview);
		friendAdapter = new LocationImageAdapter(friends,this,userNum);
		friendListView.setPullRefreshEnable(true);
		// Pull-to-load is disabled at start, and only pull-to-refresh is enabled here.
		friendListView.setPullLoadEnable(false);
		friendListView.setAdapter(friendAdapter);
		friendListView.setXListViewListener(this);
		friendListView.setOnItemClickListener(new FriendItemClickListener(this));
	}

	// Add-friend button
	private void initAddFriendButton() {
		addFriendButton = (Button) findViewById(R.id.button_bind_or_register);
		addFriendButton.setOnClickListener(new FriendListBackClickListener(this));
	}

	// Resume MobClick statistics and reload the list
	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		// onRefresh runs before super.onResume, so returning to the page always reloads from page
		// 1.
		onRefresh();
		super.onResume();
	}

	// Pause MobClick statistics
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	// Pull-to-refresh: reload from the first page
	@Override
	public void onRefresh() {
		pageIndex = 1;
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			loadTask.cancel(true);
		}
		loadTask = new LoadFriendSourceTask(this);
		// Only the refresh path sets clearBeforeAdd to true; onLoadMore keeps the task's default
		// value.
		loadTask.clearBeforeAdd = true;
		loadTask.execute();
	}

	// Load more
	@Override
	public void onLoadMore() {
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			loadTask.cancel(true);
		}
		loadTask = new LoadFriendSourceTask(this);
		loadTask.execute();
	}

	// Cancel the loading task if it is still running
	@Override
	protected void onDestroy() {
		// Cancelling a running load here means its onPostExecute is not called after the activity
		// is destroyed.
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			loadTask.cancel(true);
		}
		super.onDestroy();
	}
}
