/*
 * Sends one request asking the friend service to add every recommended user for fragment.userNum,
 * then reports the outcome on the UI thread. The background step returns the integer "state" field
 * of the JSON reply, or 0 on any exception. A positive value empties the fragment's recommendation
 * list, refreshes its adapter and hides the add-all bar; anything else shows a failure toast.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

import org.json.JSONObject;

class AddAllTask extends AsyncTask
{
	final RecommendFragment fragment;
	AddAllTask(RecommendFragment f)
	{
		fragment = f;
	}

	@Override
	protected Object doInBackground(Object[] page)
	{
		return addAllRecommends((String[]) page);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		showAddResult((Integer) result);
	}

	protected Integer addAllRecommends(String... page)
	{
		int ok = 0;
		String path = "http://app.freight.example/webservice/friend.asmx/friend_key_tj_add?Imei=" + fragment.userNum;
		try
		{
			String resp = HttpUtil.getWithAuth(path, fragment.getActivity());
			JSONObject jsonObj = new JSONObject(resp);
			// A missing or non-integer state field throws and falls into the catch, which gives 0.
			ok = jsonObj.getInt("state");
		}
		catch (Exception e)
		{
			ok = 0;
			e.printStackTrace();
		}

		return ok;
	}

	protected void showAddResult(Integer ok)
	{
		// If AppUtils.showSystemAlert returns true, the method stops here and the list is left as
		// it is.
		if(AppUtils.showSystemAlert(fragment.getActivity()))
			return;
		
		if (ok > 0)
		{
			Toast.makeText(fragment.getActivity(), "所有推荐好友添加成功!",
					Toast.LENGTH_LONG).show();
			fragment.recommends.clear();
			fragment.adapter.notifyDataSetChanged();
			fragment.addAllBar.setVisibility(View.GONE);
		}
		else
		{
			Toast.makeText(fragment.getActivity(), "添加失败",
					Toast.LENGTH_LONG).show();
		}
	}
}
