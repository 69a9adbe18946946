/*
 * Removes one followed item on the server and then from the local list. sendDelete picks the
 * endpoint by the item's type and returns the raw reply, or null when the request throws. Types 1
 * and 2 share one endpoint and type 4 uses another. showDeleteResult runs on the UI thread; it
 * removes the item and refreshes the adapter when the reply contains "1".
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.HttpUtil;

class DeleteFollowTask extends AsyncTask {

	final FollowsFragment fragment;

	@Override
	protected Object doInBackground(Object[] params) {
		return sendDelete((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showDeleteResult((String) result);
	}

	DeleteFollowTask(FollowsFragment fragment, MyCustom follow, int type) {
		super();
		this.fragment = fragment;
		this.follow = follow;
		this.type = type;
	}

	MyCustom follow;
	int type;
	String requestUrl;

	protected String sendDelete(String... params) {
		String val = null;
		String flowID = params[0];
		// Example: a type-4 item with id 7 goes to the Customfriend_DELETE endpoint with ID=7,
		// while type 1 or 2 goes to mycustom_del with Id=7.
		switch (type) {
		case 1:
		case 2:
			requestUrl = "http://app.freight.example/webservice/mycustom.asmx/mycustom_del"
					+ "?imei=" + this.fragment.imei + "&Id=" + flowID;
			break;
		case 4:
			requestUrl = "http://app.freight.example/WebService/mycustom.asmx/Customfriend_DELETE"
					+ "?imei=" + this.fragment.imei + "&ID=" + flowID;
			break;
		}
		try {
			val = HttpUtil.getWithAuth(requestUrl, this.fragment.getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return val;
	}

	protected void showDeleteResult(String flag) {
		// contains("1") accepts any reply that has the digit 1 anywhere in it, not only a bare
		// "1".
		if (flag != null && flag.contains("1")) {
			// 取消成功, 通知FollowsFragment.followAdapter执行删除
			Toast.makeText(this.fragment.getActivity(), "删除成功",
					Toast.LENGTH_SHORT).show();
			// 从列表中删除,并刷新
			this.fragment.follows.remove(follow);
			this.fragment.followAdapter.notifyDataSetChanged();
		} else
			Toast.makeText(this.fragment.getActivity(), "删除失败",
					Toast.LENGTH_SHORT).show();
	}
}
