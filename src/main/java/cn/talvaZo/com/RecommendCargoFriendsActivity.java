/*
 * Shows a list of recommended friends for the user number passed in the intent, backed by a list
 * that the adapter shares with the activity. Loading runs in RecommendFriendsLoadTask, and the
 * field loadTask holds the current one: refresh, load-more and destroy each cancel an unfinished
 * task before replacing it or ending the screen. Checking a single user goes through
 * AddFriendInfoTask behind a progress dialog, and a successful result for request code 1 marks the
 * stored contact as added.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import cn.rallazo.InviteAdapter2;
import cn.obritor.com.ContactInfo2;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Lists recommended friends in a pull-to-refresh XListViewR. The first page loads as soon as the
 * views are set up.
 */
public class RecommendCargoFriendsActivity extends BaseActivity implements
		View.OnClickListener, XListViewListener2 {
	String usernum;
	private RecommendFriendsLoadTask loadTask;
	private Button backButton;
	private Button addFriendsButton;
	ProgressDialog progressDialog;
	/**
	 * Page number; initViews and onRefresh both reset it to 1.
	 */
	int page;
	/**
	 * The same list instance is handed to InviteAdapter2, so changes made to it show after
	 * notifyDataSetChanged.
	 */
	ArrayList cargoFriends;
	InviteAdapter2 friendsAdapter;
	View emptyView;
	XListViewR listView;
	int type;
	ContactInfo2 userManager;// 一个人，信息去填tag

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_update_locating_result);
		usernum = this.getIntent().getStringExtra("usernum");
		// Defaults to 2 when the intent carries no type.
		type = this.getIntent().getIntExtra("type", 2);
		initViews();
	}

	public void initViews() {

		emptyView = this.findViewById(R.id.empty);
		listView = (XListViewR) this.findViewById(R.id.list);

		backButton = (Button) this.findViewById(R.id.back_button);
		backButton.setOnClickListener(this);

		addFriendsButton = (Button) this.findViewById(R.id.addfriends);
		addFriendsButton.setOnClickListener(this);

		page = 1;
		cargoFriends = new ArrayList();
		friendsAdapter = new InviteAdapter2(this, cargoFriends, usernum);
		listView.setAdapter(friendsAdapter);
		listView.setXListViewListener(this);
		// Pull-up loading starts disabled; only the refresh callback is reachable until it is
		// enabled.
		listView.setPullLoadEnable(false);
		listView.setOnItemClickListener(new RecommendItemClickListener2(this));
		// The first load starts as soon as the list and adapter are wired, with refreshing left at
		// its default.
		loadTask = new RecommendFriendsLoadTask(this);
		loadTask.execute();

	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// cancel(true) also interrupts the worker thread of a task that is still pending or
		// running.
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			loadTask.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	public void onRefresh() {
		page = 1;
		// Any unfinished load is cancelled before the new one starts, and the new task is flagged
		// as refreshing.
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			loadTask.cancel(true);
		}
		loadTask = new RecommendFriendsLoadTask(this);
		loadTask.refreshing = true;
		loadTask.execute();
	}

	@Override
	public void onLoadMore() {
		boolean refreshing = false;
		// If the unfinished task was a refresh, its flag is carried to the replacement, so a
		// refresh cut short by load-more is still marked as a refresh.
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
			refreshing = loadTask.refreshing;
			loadTask.cancel(true);
		}
		loadTask = new RecommendFriendsLoadTask(this);
		loadTask.refreshing = refreshing;
		loadTask.execute();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			finish();
			break;

		case R.id.addfriends:
			Intent intent = new Intent(this, AddFriendsActivity.class);
			intent.putExtra("usernum", usernum);
			intent.putExtra("type", 2);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Shows a cancellable spinner stored in progressDialog, then passes userNum to
	 * AddFriendInfoTask.
	 */
	final void checkUser(String userNum) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("检查用户...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.show();
		new AddFriendInfoTask(this).execute(userNum);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent datas) {
		super.onActivityResult(requestCode, resultCode, datas);
		// Request code 1 with RESULT_OK sets userManager's added value to "1" and redraws the
		// list; userManager must already be assigned when this result arrives.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				userManager.setAdded("1");
				friendsAdapter.notifyDataSetChanged();

			}
			break;

		}
	}

}
