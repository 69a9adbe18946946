package cn.talvaZo.com;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import cn.obritor.com.UserLocation;
import cn.dorvoza.com.HttpUtil;

// Updates the remark name of a friend
class RemarkUpdateTask extends AsyncTask<String, Integer, String> {
	final MyFriendsLocationActivity activity;
	// The friend whose remark is changed
	UserLocation location;
	// The remark just typed
	String newName;
	// Request url
	String url;
	
	RemarkUpdateTask(MyFriendsLocationActivity activity, UserLocation location) {
		this.activity = activity;
		this.location = location;
	}
	
	// params[0] = new remark name
	@Override
	protected String doInBackground(String... params) {
		return updateRemarkRemote(params);
	}
	
	@Override
	protected void onPostExecute(String result) {
		onUpdateResult(result);
	}
	
	protected String updateRemarkRemote(String... params) {
		String jsonString = null;
		
		newName = params[0];
		url = "http://app.freightline.example/WebService/Friend.asmx/sj_updateFriendName?"
				+ "userName=" + activity.userNum + "&friendPhone=" + location.getPhone() + "&friendName=" + Uri.encode(newName);
		
		try {
			jsonString = HttpUtil.getWithAuth(url, activity);
		} catch(Exception e) {
			jsonString = null;
			e.printStackTrace();
		}
		
		return jsonString;
	}
	
	protected void onUpdateResult(String history) {
		if(history == null || !history.contains("1")) {
			Toast.makeText(activity, "修改备注失败", Toast.LENGTH_SHORT).show();
			return;
		}
		
		// An empty remark falls back to the friend's own name
		Toast.makeText(activity, "修改备注成功", Toast.LENGTH_SHORT).show();
		if(TextUtils.isEmpty(newName))
			location.setName(activity.friendName);
		else
			location.setName(newName);
		activity.adapter.notifyDataSetChanged();
	}
}
