/*
 * Follows a contact on the server in the background, then, on the main thread, toasts the outcome.
 * On success it marks the contact as followed and refreshes the adapter, so the row's rebind shows
 * the disabled followed button.
 */
package cn.rallazo;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.ContactInfo2;
import cn.dorvoza.com.ServerResponseParser;

class FollowFriendTask extends AsyncTask<String, Void, String> {
	
	final ContactAdapter adapter;
	
	ContactInfo2 friend;
	
	FollowFriendTask(ContactAdapter adapter, ContactInfo2 friend){
		this.adapter = adapter;
		this.friend = friend;
	}

	@Override
	protected String doInBackground(String... params) {
		return requestFollow(params);
	}

	@Override
	protected void onPostExecute(String result) {
		onFollowResult(result);
	}

	/**
	 * Sends the current user's number and numbers[0] as the phone. An exception is logged and
	 * leaves the empty string, which counts as failure.
	 */
	protected String requestFollow(String... numbers) {
		String requestPath = "http://app.logistics.example/webservice/mycustom.asmx/myFriend_add2?"
				+ "imei=" + adapter.usernum
				+ "&phone=" + numbers[0]
				+ "&friendName=";
		String result = "";
		try {
			ServerResponseParser parser = new ServerResponseParser(adapter.context);
			result = parser.parseStateOptional(requestPath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void onFollowResult(String result) {
		if (result.equals("1")) {
			Toast.makeText(adapter.context, "关注成功", Toast.LENGTH_LONG).show();
			friend.setFollowing("1");
			adapter.notifyDataSetChanged();
		} else {
			Toast.makeText(adapter.context, "关注失败!", Toast.LENGTH_LONG).show();
		}
	}

}
