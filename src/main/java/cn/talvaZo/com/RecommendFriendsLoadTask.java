/*
 * Loads one page of recommended contacts and adds them to the activity's cargoFriends list. The
 * request carries the user number, an md5Concat of that number with the saved password, and
 * activity.page. After a non-empty reply, the page number is read back from the "RecommendsPage"
 * preference, and that value decides whether pull-to-load-more stays enabled.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

class RecommendFriendsLoadTask extends AsyncTask<String, Void, ArrayList>
{
	final RecommendCargoFriendsActivity activity;

	RecommendFriendsLoadTask(RecommendCargoFriendsActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * When true, the next non-empty result replaces cargoFriends instead of being appended. It is
	 * cleared once used, while an empty or failed load leaves it set.
	 */
	boolean refreshing=false;

	@Override
	protected ArrayList doInBackground(String... params)
	{
		return loadRecommendList(params);
	}

	@Override
	protected void onPostExecute(ArrayList result)
	{
		showRecommendList(result);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		// The empty view shows during loading and is hidden in showRecommendList before any branch
		// runs.
		activity.emptyView.setVisibility(View.VISIBLE);
	}

	protected ArrayList loadRecommendList(String... params)
	{
		ArrayList list = null;
		// With no saved password, null is passed to md5Concat.
		String password =new PrefsHelper(activity).getString2( "PassWord", "password", null);
		String md5String = AppUtils.md5Concat(activity.usernum, password);
		String url = "http://app.logistics.example/WebService/Friend.asmx/recommendMyFriends3?imei="+ activity.usernum + "&md5=" + md5String + "&pg=" + activity.page;
		try
		{
			list = new ServerResponseParser(activity).parseRecommendFriendsCount(url);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return list;
	}


	protected void showRecommendList(ArrayList result)
	{
		activity.emptyView.setVisibility(View.GONE);
		activity.listView.stopRefresh();
		activity.listView.stopLoadMore();
		if (result != null)
		{
			if (result.size() == 0)
			{
				Toast.makeText(activity, "暂无推荐", Toast.LENGTH_LONG).show();
			}
			else
			{
				// Reads "0" by default. A stored "0" disables load-more; "3" enables it, and the
				// next load requests page 3.
				activity.page = Integer.parseInt(new PrefsHelper(activity).getString2( "RecommendsPage", "page", "0"));
				if (activity.page == 0)
				{
					activity.listView.setPullLoadEnable(false);
				}
				else
				{
					activity.listView.setPullLoadEnable(true);
				}
				if (refreshing)
				{
					activity.cargoFriends.clear();
					refreshing=false;
				}
				activity.cargoFriends.addAll(result);
				activity.friendsAdapter.notifyDataSetChanged();
			}
		}
		else
		{
			Toast.makeText(activity, "加载出错，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
