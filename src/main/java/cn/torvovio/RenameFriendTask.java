/*
 * Sends a new remark name for a followed friend and updates the list row. sendRename builds the
 * request with the name URL-encoded and returns the raw reply, or null when the request throws.
 * showRenameResult runs on the UI thread. It treats a reply containing "1" as success, sets the
 * item's display name and refreshes the adapter.
 */
package cn.torvovio;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.HttpUtil;

// Friend.asmx/sj_updateFriendName?userName=用户名&friendPhone=对方手机号码&friendName=要修改的名字
class RenameFriendTask extends AsyncTask {
	final FollowsFragment fragment;

	@Override
	protected Object doInBackground(Object[] params) {
		return sendRename((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showRenameResult((String) result);
	}

	RenameFriendTask(FollowsFragment fragment, MyCustom follow) {
		super();
		this.fragment = fragment;
		this.follow = follow;
	}

	String newName, requestUrl;
	MyCustom follow;

	protected String sendRename(String... params) {
		String val = null;
		// The name is kept in a field so the UI-thread result step can apply it to the row.
		newName = params[0];
		requestUrl = "http://app.freight.example/WebService/Friend.asmx/sj_updateFriendName?userName="
				+ this.fragment.imei
				+ "&friendPhone="
				+ this.follow.getStartName() + "&friendName=" + Uri.encode(newName);
		try {
			val = HttpUtil.getWithAuth(requestUrl, this.fragment.getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return val;
	}

	protected void showRenameResult(String flag) {
		// 刷新用户备注名
		if (flag != null && flag.contains("1")) {
			Toast.makeText(this.fragment.getActivity(), "修改备注成功",
					Toast.LENGTH_SHORT).show();
			// An empty name, such as a cleared field, falls back to the friend's name cached by
			// RemarkDialogTask; e.g. "" makes the row show userNumber.
			if (TextUtils.isEmpty(newName))
				this.follow.setDestName(this.fragment.userNumber);
			else
				this.follow.setDestName(newName);
			this.fragment.followAdapter.notifyDataSetChanged();
		} else
			Toast.makeText(this.fragment.getActivity(), "修改备注失败",
					Toast.LENGTH_SHORT).show();
	}
}
