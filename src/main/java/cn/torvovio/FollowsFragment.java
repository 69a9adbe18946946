/*
 * Shows the list of followed users with pull-to-refresh and load-more paging. onCreateView builds
 * the list, footer and adapter over the shared follows list and wires the click, scroll and
 * refresh listeners. onResume reloads page 1 every time. Pages are fetched on a PageLoadThread and
 * applied by FollowsHandler on the UI thread. The dialog and task classes reach back into the
 * package-private fields below.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.rallazo.SubscriptionAdapter;
import cn.ixvito.com.PullToRefreshListView;
import cn.obritor.com.MyCustom;
import cn.talvaZo.com.R;
import cn.talvaZo.com.WoDeGuanZhuFriendsActivity;

import java.util.ArrayList;

//我关注的人
public class FollowsFragment extends Fragment{

	/**
	 * Only CancelFollowListener stores its task here, so onDestroy cancels only a pending delete.
	 */
	AsyncTask runningTask;
	
	ArrayList<MyCustom> follows;
	SubscriptionAdapter followAdapter;
	PullToRefreshListView listView;
	View emptyView;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	Handler handler;
	/**
	 * RemarkDialogTask fills these from the _Name, _RemarkName and _SJName reply fields.
	 * FillSyncNameListener and RenameFriendTask read them later.
	 */
	String userNumber, searchKey, pageTag;//好友名称、备注名、通讯录名字（非空时推荐设为备注）
	/**
	 * FollowsHandler checks this flag so that replies arriving after destruction are dropped.
	 */
	boolean destroyed = false;//标记Fragment已死（不可见了）

	/**
	 * A single list is reused for each item menu and cleared before it is rebuilt.
	 */
	ArrayList<String> menuItems = new ArrayList<String>();
	String imei;//用户名
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host activity must be WoDeGuanZhuFriendsActivity; any other host fails this cast
		// with ClassCastException.
		imei = ((WoDeGuanZhuFriendsActivity) getActivity()).getUserName();
		
		View v = inflater.inflate(R.layout.subscriptions_list_fragment, container, false);
		
		emptyView = v.findViewById(R.id.subscription_text_error);
		
		footerView = getActivity().getLayoutInflater().inflate(R.layout.list_footer_view, null);
		footerText = (TextView) footerView.findViewById(R.id.list_foot_more_text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.list_foot_more_progress);
		footerProgress.invalidate();
		
		listView = (PullToRefreshListView) v.findViewById(R.id.subscription_list);
		// The footer is added before setAdapter, which older Android list views require.
		listView.addFooterView(footerView);
		
		// The adapter gets this same list instance, so the handler's changes to follows appear
		// after notifyDataSetChanged.
		follows = new ArrayList<MyCustom>();
		// The handler is created on the UI thread, so its messages are also handled there.
		initHandler();
		followAdapter = new SubscriptionAdapter(getActivity(), follows, imei);
		listView.setAdapter(followAdapter);
		listView.setFastScrollEnabled(true);//拖动滚动条
		listView.setOnItemClickListener(new FollowItemClickListener(this));
		listView.setOnScrollListener(new FollowScrollListener(this));
		listView.setOnRefreshListener(new FollowRefreshListener(this));
		
		return v;
	}
	
	@Override
	public void onDestroy() {
		destroyed = true;
		if(runningTask != null && runningTask.getStatus() != AsyncTask.Status.FINISHED)
			runningTask.cancel(true);//Fragment销毁时取消未完成的任务
		super.onDestroy();
	}
	
	private void initHandler() {
		handler = new FollowsHandler(this);
	}
	
	/**
	 * Each call starts its own thread. The reply goes to replyHandler with arg copied into arg1 (1
	 * first load, 2 refresh, 3 more).
	 */
	final void loadPage(int page, Handler replyHandler, int arg) {
		PageLoadThread newTask = new PageLoadThread(this, page, arg, replyHandler);
		newTask.start();
	}
	
	@Override
	public void onResume() {
		// This runs on every resume, including the first, so coming back to the screen replaces
		// the list with page 1.
		loadPage(1, handler, 1);
		super.onResume();
	}

}
