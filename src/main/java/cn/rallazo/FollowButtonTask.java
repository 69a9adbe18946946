/*
 * Asks the server, off the main thread, to add a phone number to the current user's followed list,
 * then reports the outcome on the main thread. On success the given follow button switches to the
 * followed image and stops reacting to taps. The adapter's row data is not changed, so only this
 * button reflects the follow.
 */
package cn.rallazo;

import android.os.AsyncTask;
import android.widget.ImageButton;
import android.widget.Toast;

import cn.dorvoza.com.ServerResponseParser;
import cn.talvaZo.com.R;

class FollowButtonTask extends AsyncTask<String, Void, String> {

	final CargoListAdapter2 adapter;
	
	ImageButton followButton;

	FollowButtonTask(CargoListAdapter2 adapter, ImageButton followButton) {
		this.adapter = adapter;
		this.followButton = followButton;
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
	 * numbers[0] is the phone to follow, and the friend name is sent empty. Any exception is
	 * logged and leaves the empty string, which onFollowResult treats as failure.
	 */
	protected String requestFollow(String... numbers) {
		String requestPath = "http://app.logistics.example/webservice/mycustom.asmx/myFriend_add2?"
				+ "imei=" + adapter.userNum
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
			followButton.setImageResource(R.drawable.shipper_detail_follow_status);
			followButton.setOnClickListener(null);
		} else {
			Toast.makeText(adapter.context, "关注失败!", Toast.LENGTH_LONG).show();
		}
	}

}
