/*
 * Shows the user's conversation list in an XListViewR and keeps it current. Every resume calls
 * onRefresh, which resets page to 1, cancels any running LoadMessagesTask and starts a new one
 * flagged as a refresh. onLoadMore also starts a new task, but it inherits the refresh flag of the
 * one it cancels. A local broadcast receiver for incoming messages is registered in onCreateView
 * and unregistered in onDestroyView, which also cancels the running task, so the two calls must
 * stay paired. Item clicks and long clicks go to their own listener classes.
 */
package cn.torvovio;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.rallazo.TitleCountAdapter;
import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;
import cn.dorvoza.com.AppUtils;
import cn.talvaZo.com.R;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class MessageListFragment extends Fragment implements XListViewListener2 {
	TitleCountAdapter adapter;
	XListViewR listView;
	String usernum;
	int page;
	/**
	 * Handed to the adapter in onCreateView, so changes to this instance are what the adapter
	 * shows.
	 */
	ArrayList messages = new ArrayList();
	/**
	 * At most one load runs at a time from this fragment: both starters cancel an unfinished task
	 * before replacing this field.
	 */
	private LoadMessagesTask refreshTask;
	private BroadcastReceiver receiver;
	NotificationManager notificationManager;
	View loadingView;
	View emptyView;
	private LocalBroadcastManager broadcastManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		Bundle args=getArguments();
		usernum=args.getString("usernum");
		page = 1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.fragment_message_list, container, false);
		loadingView = rootView.findViewById(R.id.loading_data);
		AppUtils.fadeIn(loadingView);
		listView = (XListViewR)rootView.findViewById(R.id.conversation_list);
		emptyView = rootView.findViewById(R.id.system_alert_text);
		
		adapter = new TitleCountAdapter(messages, getActivity());
		listView.setPullLoadEnable(false);
		listView.setAdapter(adapter);
		listView.setFastScrollEnabled(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new MessageItemClickListener(this));
		listView.setOnItemLongClickListener(new MessageItemLongClickListener(this));
		
		broadcastManager = LocalBroadcastManager.getInstance(getActivity());
		IntentFilter intentFilter=new IntentFilter();
		intentFilter.addAction("cn.talvaZo.com.message.income");
		notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
		receiver = new MessageNotifier(this);
		broadcastManager.registerReceiver(receiver, intentFilter);
		return rootView;
	}
			
	@Override
	public void onResume(){
		MobclickAgent.onResume(getActivity());
		// Reloads page 1 every time the fragment becomes visible.
		onRefresh();
		super.onResume();
		
	}
	
	@Override
	public void onPause(){
		MobclickAgent.onPause(getActivity());
		super.onPause();
	}
	
	@Override
	public void onRefresh() {
		this.page=1;
		if (this.refreshTask != null && this.refreshTask.getStatus() != AsyncTask.Status.FINISHED) {
			this.refreshTask.cancel(true);
		}
		this.refreshTask = new LoadMessagesTask(this);
		this.refreshTask.refresh = true;
		this.refreshTask.execute(new String[0]);
	}

	@Override
	public void onLoadMore() {
		boolean refresh = false;
		if (this.refreshTask != null && this.refreshTask.getStatus() != AsyncTask.Status.FINISHED) {
			// Keeps a pending refresh's flag so that a load-more requested mid-refresh does not
			// drop the refresh behaviour of the cancelled task.
			refresh = this.refreshTask.refresh;
			this.refreshTask.cancel(true);
		}
		this.refreshTask = new LoadMessagesTask(this);
		this.refreshTask.refresh = refresh;
		this.refreshTask.execute(new String[0]);
	}

	@Override
	public void onDestroyView() {
		if (refreshTask != null && refreshTask.getStatus() != AsyncTask.Status.FINISHED) {
			refreshTask.cancel(true);
		}

		// Matches the registration in onCreateView, so each view creation leaves exactly one
		// receiver registered.
		broadcastManager.unregisterReceiver(receiver);
		super.onDestroyView();
	}
	
	
}
