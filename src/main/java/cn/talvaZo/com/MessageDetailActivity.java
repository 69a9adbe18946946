/*
 * Chat screen with one friend. It loads message history into a list through LoadMessagesTask,
 * takes typed input, and listens for the local broadcast "cn.talvaZo.com.message.income" while the
 * activity is alive. The user number, friend phone and friend name come from the intent, and the
 * title shows the name. Both pull gestures on the list are off, so loading is started from code,
 * first by the onLoadMore call at the end of onCreate. Only one history task is kept: a new one
 * cancels the previous one, and onDestroy cancels both tasks and unregisters the receiver.
 */
package cn.talvaZo.com;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.AsyncTask.Status;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.rallazo.UserCenterAdapter;
import cn.ixvito.com.BaseActivity;
import cn.ixvito.com.XListViewListener2;
import cn.ixvito.com.XListViewR;
import cn.dorvoza.com.AppUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MessageDetailActivity extends BaseActivity implements
		XListViewListener2 {
	private TextView titleView;
	private Button backButton;
	private Button attachButton;
	private Button sendButton;
	EditText inputEdit;

	XListViewR messageList;
	UserCenterAdapter messageAdapter;
	String userNum;
	String friendPhone;
	private String friendName;
	ArrayList messages = new ArrayList();

	int pageIndex;
	private LoadMessagesTask historyLoadTask;
	AsyncTask sendTask;
	private LocalBroadcastManager broadcastManager;
	private BroadcastReceiver incomeReceiver;
	ProgressDialog progressDialog;
	NotificationManager notificationManager;
	String draftText;
	View titleBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_message_detail);

		Intent attrs = getIntent();
		userNum = attrs.getStringExtra("usernum");
		friendPhone = attrs.getStringExtra("friendPhone");
		friendName = attrs.getStringExtra("friendName");

		titleView = (TextView) findViewById(R.id.message_detail_title_textView_title);

		titleView.setText(friendName);
		titleView.setOnClickListener(new MessageDetailProfileListener(this));

		titleBar = findViewById(R.id.message_detail_title_box);
		AppUtils.fadeIn(titleBar);
		// The page counter starts at 1; onLoadMore also resets it to 1, while onRefresh leaves it
		// as it is.
		pageIndex = 1;
		messageList = (XListViewR) findViewById(R.id.message_detail_listview_messages);

		initViews();
		messageAdapter = new UserCenterAdapter(this, messages, friendPhone,
				userNum);

		messageList.setPullRefreshEnable(false);
		messageList.setPullLoadEnable(false);
		messageList.setAdapter(messageAdapter);
		messageList.setFastScrollEnabled(true);
		messageList.setXListViewListener(this);

		// The receiver is registered with the local broadcast manager, so only broadcasts sent
		// inside this app through LocalBroadcastManager reach it.
		broadcastManager = LocalBroadcastManager.getInstance(this);
		IntentFilter fi = new IntentFilter();
		fi.addAction("cn.talvaZo.com.message.income");
		notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		incomeReceiver = new MessageIncomeReceiver(this);
		broadcastManager.registerReceiver(incomeReceiver, fi);

		onLoadMore();
	}

	@Override
	public void onResume() {

		MobclickAgent.onResume(this);

		super.onResume();
	}

	@Override
	public void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (historyLoadTask != null
				&& historyLoadTask.getStatus() != Status.FINISHED) {
			historyLoadTask.cancel(true);
		}

		if (sendTask != null && sendTask.getStatus() != Status.FINISHED) {
			sendTask.cancel(true);
		}
		// Pairs with the registerReceiver call in onCreate; without it, the manager keeps a
		// reference to the receiver after this activity is destroyed.
		broadcastManager.unregisterReceiver(incomeReceiver);
		super.onDestroy();

	}

	@Override
	public void onRefresh() {
		// Cancels an unfinished load first so its result is not delivered after the new task
		// starts.
		if (historyLoadTask != null
				&& historyLoadTask.getStatus() != Status.FINISHED) {
			historyLoadTask.cancel(true);
		}

		historyLoadTask = new LoadMessagesTask(this);

		historyLoadTask.execute();

	}

	@Override
	public void onLoadMore() {
		// Always restarts from page 1 and marks the task as a refresh, unlike onRefresh, which
		// keeps pageIndex and leaves refresh at its default.
		pageIndex = 1;
		if (historyLoadTask != null
				&& historyLoadTask.getStatus() != Status.FINISHED) {
			historyLoadTask.cancel(true);
		}

		historyLoadTask = new LoadMessagesTask(this);
		historyLoadTask.refresh = true;
		historyLoadTask.execute();
	}

	private void initViews() {
		backButton = (Button) findViewById(R.id.message_detail_title_button_backButton);
		backButton.setOnClickListener(new MessageDetailClickListener2(this));
		inputEdit = (EditText) findViewById(R.id.message_detail_editText_input);
		sendButton = (Button) findViewById(R.id.message_detail_button_send);
		sendButton.setOnClickListener(new MessageDetailClickListener2(this));
		attachButton = (Button) findViewById(R.id.message_detail_button_attach);
		// The attach button is hidden but still gets the shared click listener, like back and
		// send.
		attachButton.setVisibility(View.GONE);
		attachButton.setOnClickListener(new MessageDetailClickListener2(this));
	}
}
