/*
 * Sends an add-friend request for the owning friends fragment off the UI thread and reports the
 * outcome with a toast. doInBackground builds the request from the fragment's userNum and the
 * phone passed to execute as params[0], and onPostExecute shows the success toast only when the
 * returned state is exactly "1".
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.ServerResponseParser;

class AddFriendTask
extends AsyncTask<String, Void, String>
{
	final FriendsFragment owner;
	
	AddFriendTask(FriendsFragment friendsfragment)
	{
		super();
		owner = friendsfragment;
	}

	@Override
	protected String doInBackground(String... params) {
		return addFriend(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showResult(result);
	}
	
	protected String addFriend(String... params)
	{
		String myFriendadd_url = (new StringBuilder()).append("http://service.example/webservice/mycustom.asmx/myFriendadd?imei=").append(owner.userNum).append("&phone=").append(params[0]).toString();
		String result = "";
		try {
			// Any exception is logged and leaves result as the empty string, which showResult
			// reports as a failure.
			result = (new ServerResponseParser(owner.getActivity())).parseStateOptional(myFriendadd_url);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	
	protected void showResult(String result)
	{
		if (result.equals("1"))
			Toast.makeText(owner.getActivity(), "请求成功", Toast.LENGTH_LONG).show();
		else
			Toast.makeText(owner.getActivity(), "请求失败!", Toast.LENGTH_LONG).show();
	}
}
