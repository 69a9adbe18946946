/*
 * Deletes a location request on the server in the background, then on the UI thread removes the
 * matching row from MyFriendsLocationActivity's friends list and refreshes its adapter. The
 * position given to the constructor must still index that row when the reply arrives.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.HttpUtil;

// Deletes a location request and removes its entry from the list
class DeleteRequestTask extends AsyncTask<String, Integer, String> {
	final MyFriendsLocationActivity activity;
	
	// Position of the entry in the list
	int position;
	
	DeleteRequestTask(MyFriendsLocationActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	// params[0] = request id
	@Override
	protected String doInBackground(String... params) {
		return requestDelete(params);
	}
	
	@Override
	protected void onPostExecute(String result) {
		onDeleteResult(result);
	}

	protected String requestDelete(String... ids) {
		String jsonString = null;
		
		String url = "http://app.freightline.example/WebService/pManger.asmx/Delrequest?"
				+ "&requestid=" + ids[0] + "&userName=" + activity.userNum;
		try {
			jsonString = HttpUtil.getWithAuth(url, activity);
		} catch(Exception e) {
			jsonString = null;
			e.printStackTrace();
		}
		
		return jsonString;
	}
	
	protected void onDeleteResult(String history) {
		// A null reply from a failed request, or any reply without the character "1", counts as
		// failure and leaves the list untouched.
		if(history == null || !history.contains("1")) {
			Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
			return;
		}
		
		Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
		activity.friends.remove(position);
		activity.adapter.notifyDataSetChanged();
	}
}
