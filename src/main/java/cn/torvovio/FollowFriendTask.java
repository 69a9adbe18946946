/*
 * Sends a follow-friend request for the fragment's phone number, optionally with a URL-encoded
 * remark name, and shows the outcome on the UI thread. A state of "1" counts as success: it shows
 * a toast, sets RESULT_OK on a FollowActivity host, and closes the screen unless finishOnSuccess
 * is cleared. Any other state, including the empty string from a failed request, re-enables the
 * fragment's two buttons so the user can retry.
 */
package cn.torvovio;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;
import cn.talvaZo.com.FollowActivity;

class FollowFriendTask extends AsyncTask<String, Void, String> {
	final  FriendActionFragment fragment;
	/**
	 * Defaults to true; set it to false before execute to keep the screen open after a successful
	 * follow.
	 */
	boolean finishOnSuccess = true;

	FollowFriendTask(FriendActionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected String doInBackground(String... params) {
		return addFriend(params);
	}

	@Override
	protected void onPostExecute(String rustState) {
		showFollowResult(rustState);
	}

	protected String addFriend(String... params) {
		String url = "http://app.freight.example/webservice/mycustom.asmx/myFriend_add2?imei="
				+ fragment.ownUserName + "&phone=" + fragment.phone
				;
		
		// friendName is appended in both branches, empty when the remark box is unchecked, so the
		// parameter is always in the URL.
		if(fragment.remarkCheck.isChecked()){
			//获取备注信息
			url += "&friendName="
					+ AppUtils.urlEncode(fragment.friendInfo.getAddressBookName());
		}else{
			url += "&friendName=";
		}
		
		String result = "";

		try {
			ServerResponseParser rp = new ServerResponseParser(fragment.getActivity());
			result = rp.parseStateOptional(url);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	protected void showFollowResult(String rustState) {
		if (rustState.equals("1")) {
			Toast.makeText(fragment.getActivity(), "关注好友成功", Toast.LENGTH_LONG)
					.show();
			if (fragment.getActivity() instanceof FollowActivity) {
				fragment.getActivity().setResult(Activity.RESULT_OK);
			}
			if (finishOnSuccess) {
				if (!fragment.getActivity().getSupportFragmentManager()
						.popBackStackImmediate()) {
					fragment.getActivity().finish();
				}
			}
		} else {
			fragment.primaryButton.setEnabled(true);
			fragment.friendButton.setEnabled(true);

			Toast.makeText(fragment.getActivity(), "关注失败!",
					Toast.LENGTH_LONG).show();
		}
	}
}
