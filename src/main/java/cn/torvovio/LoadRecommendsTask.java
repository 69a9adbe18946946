/*
 * Loads one page of friend recommendations for RecommendFragment. onPreExecute shows the loading
 * view. The background step builds a query from userNum, an md5 of userNum with the stored
 * password, fragment.page and fragment.type, and parses the reply into a list or null. On the UI
 * thread it hides the loading view, ends the list's refresh and load-more states, reads the page
 * number from preferences, and appends the results, clearing the list first when refreshing; a
 * null result gives an error toast.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

class LoadRecommendsTask extends AsyncTask
{
	final RecommendFragment fragment;
	LoadRecommendsTask(RecommendFragment f)
	{
		fragment = f;
	}

	/**
	 * Set by RecommendFragment before execute; true clears the list before the new results are
	 * added, and it is reset once used.
	 */
	boolean refreshing;

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();

		fragment.loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	protected Object doInBackground(Object[] page)
	{
		return loadRecommends((String[]) page);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		showRecommends((ArrayList) result);
	}

	protected ArrayList loadRecommends(String... page)
	{
		ArrayList list = null;
		PrefsHelper p = new PrefsHelper(fragment.getActivity());
		String passWord = p.getString2("PassWord", "password", null);
		String path = "http://app.freight.example/WebService/Friend.asmx/recommendMyFriends_2?imei=" + fragment.userNum;
		path += "&md5="
				+ AppUtils.md5Concat(fragment.userNum, passWord);
		// fragment.page is read here on the worker thread; onRefresh sets it to 1 before starting
		// the task.
		path += ("&pg=" + fragment.page + "&ltype=" + fragment.type);
		try
		{
			ServerResponseParser rp = new ServerResponseParser(
					fragment.getActivity());
			list = rp.parseRecommendFriends(path);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return list;
	}

	protected void showRecommends(ArrayList recommends)
	{
		fragment.loadingView.setVisibility(View.GONE);

		fragment.listView.stopRefresh();
		fragment.listView.stopLoadMore();

		if (recommends != null)
		{
			//更新page
			PrefsHelper p = new PrefsHelper(fragment.getActivity());
			// The page number comes from preferences under RecommendsPage and page, default "0"; 0
			// turns pull-to-load-more off and any other value turns it on.
			fragment.page = Integer.parseInt(p.getString2(
					"RecommendsPage", "page", "0"));

			if(fragment.page == 0)
				fragment.listView.setPullLoadEnable(false);
			else
				fragment.listView.setPullLoadEnable(true);
			// 刷新时重置列表
			if (refreshing)
			{
				fragment.recommends.clear();
				refreshing = false;
			} 
			
			fragment.recommends.addAll(recommends);

			// addAllBar is set only when the fragment was built with type 1, so it may be null
			// here.
			if (fragment.addAllBar != null)
			{
				fragment.addAllBar
						.setVisibility(fragment.recommends.size() > 0 ? View.VISIBLE : View.GONE);
			}

			fragment.adapter.notifyDataSetChanged();
			
			// The no-recommendations toast appears only when the list is empty and the stored page
			// is 0.
			if(fragment.recommends.size()==0 && fragment.page==0)
				Toast.makeText(fragment.getActivity(), "暂无推荐", Toast.LENGTH_LONG).show();
		}
		else
		{
			Toast.makeText(fragment.getActivity(), "加载出错，请重试", Toast.LENGTH_LONG).show();
		}

	}
}
