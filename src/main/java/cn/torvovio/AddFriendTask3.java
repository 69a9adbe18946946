/*
 * Sends a friend-add request on a background thread for the phone number held by the given
 * FriendActionFragment, and returns the server's state string.
 */
package cn.torvovio;

import android.os.AsyncTask;

import cn.dorvoza.com.ServerResponseParser;

class AddFriendTask3 extends AsyncTask<String, Void, String> {
	final FriendActionFragment fragment;

	AddFriendTask3(FriendActionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected String doInBackground(String... params) {
		return requestAddFriend(params);
	}

	protected String requestAddFriend(String... params) {
		String url = "http://app.freight.example/webservice/mycustom.asmx/myFriendadd?imei="
				+ fragment.ownUserName + "&phone=" + fragment.phone;
		// Stays empty if building the parser or the request throws, so callers get "" rather than
		// null.
		String result = "";

		try {
			ServerResponseParser rp = new ServerResponseParser(fragment.getActivity());
			result = rp.parseStateOptional(url);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
}
