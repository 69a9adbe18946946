/*
 * Shows a pull-to-refresh list of recommended friends and coordinates the tasks around it.
 * onCreateView sets page to 1, binds an InviteListAdapter to the recommends list and starts a
 * LoadRecommendsTask. onRefresh and onLoadMore replace any running load task, and onDestroyView
 * cancels both the load task and the add-all task. A tap on an entry goes through
 * RecommendItemClickListener to checkUser, which shows progressDialog and runs CheckPhoneUserTask;
 * in mode 1 an add-all bar is wired to AddAllClickListener.
 */
package cn.torvovio;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.ixvito.com.XListViewR;
import cn.ixvito.com.XListViewListener2;
import cn.rallazo.InviteListAdapter;
import cn.talvaZo.com.AddFriendsActivity;
import cn.talvaZo.com.R;

import java.util.ArrayList;

public class RecommendFragment extends Fragment implements XListViewListener2
{
	View loadingView;
	XListViewR listView;
	String userNum;
	/**
	 * Backing list shared with the adapter; tasks change it and then call notifyDataSetChanged.
	 */
	ArrayList recommends;
	InviteListAdapter adapter;
	/**
	 * Page to request next; set to 1 here and by onRefresh, then replaced by LoadRecommendsTask
	 * with the stored value, where 0 turns load-more off.
	 */
	int page;
	ProgressDialog progressDialog;

	/**
	 * Mode from the type argument, default 1; sent to the server as ltype and decides whether the
	 * add-all bar is wired.
	 */
	int type;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// getArguments() must not be null: usernum and optionally type are expected in it.
		userNum = getArguments().getString("usernum");
		type = getArguments().getInt("type", 1);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		((AddFriendsActivity)getActivity()).setTitleText("推荐好友");

		View v = inflater.inflate(R.layout.recommend_listview, container,
				false);
		loadingView = v.findViewById(R.id.loadingRecommend);
		listView = (XListViewR) v.findViewById(R.id.vehicleListView);

		if (type == 1)
		{
			addAllBar = v.findViewById(R.id.addAllBar);
			Button addAll = (Button) v.findViewById(R.id.addAllFriendsButton);
			addAll.setOnClickListener(new AddAllClickListener(this));
		}

		// These must be set before the task starts, because LoadRecommendsTask reads page and
		// writes into recommends and adapter.
		page = 1;
		recommends = new ArrayList();
		adapter = new InviteListAdapter(getActivity(), recommends, userNum);
		listView.setAdapter(adapter);
		listView.setXListViewListener(this);
		// Load-more stays off until a result reports a non-zero page.
		listView.setPullLoadEnable(false);

		listView.setOnItemClickListener(new RecommendItemClickListener(this));

		loadTask = new LoadRecommendsTask(this);
		loadTask.execute(new String[] {});

		return v;
	}

	/**
	 * Stays null unless type is 1.
	 */
	View addAllBar;

	// 取消耗时操作
	AsyncTask addTask;
	/**
	 * Latest load task; replaced on each refresh or load-more after cancelling the previous one.
	 */
	private LoadRecommendsTask loadTask;
	@Override
	public void onDestroyView()
	{
		// A cancelled AsyncTask does not run onPostExecute, so a late result cannot touch views
		// that are gone.
		if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED)
		{
			loadTask.cancel(true);
		}
		if (addTask != null
				&& addTask.getStatus() != AsyncTask.Status.FINISHED)
		{
			addTask.cancel(true);
		}
		
		((AddFriendsActivity)getActivity()).updateTitle();
		super.onDestroyView();
	}

	@Override
	public void onRefresh()
	{
		// Restarts from page 1; the new task clears the list before adding because refreshing is
		// set.
		page = 1;
		if (loadTask != null
				&& loadTask.getStatus() != AsyncTask.Status.FINISHED)
		{
			loadTask.cancel(true);
		}
		loadTask = new LoadRecommendsTask(this);
		loadTask.refreshing = true;
		loadTask.execute(new String[] {});
	}

	@Override
	public void onLoadMore()
	{
		boolean refreshing = false;
		if (loadTask != null
				&& loadTask.getStatus() != AsyncTask.Status.FINISHED)
		{
			// Carries over a pending refresh, so a load-more that interrupts a refresh still
			// clears the list first.
			refreshing = loadTask.refreshing;
			loadTask.cancel(true);
		}
		loadTask = new LoadRecommendsTask(this);
		loadTask.refreshing = refreshing;
		loadTask.execute(new String[] {});
	}

	/**
	 * Shows a cancelable spinner in progressDialog, which CheckPhoneUserTask later dismisses, then
	 * checks the given number in the background.
	 */
	final void checkUser(String phone)
	{
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("检查用户...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(true);
		progressDialog.show();

		new CheckPhoneUserTask(this).execute(new String[] {phone});
	}
}
