/*
 * Sends a bonus-details request for the fragment's user name and friend phone, then on the UI
 * thread opens the SMS composer for that phone with the fragment's extraInfo as the body, and
 * leaves the screen. The parsed state is passed to sendBonusSms but does not change what it does.
 */
package cn.torvovio;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import org.json.JSONObject;

import cn.dorvoza.com.HttpUtil;

class BonusSmsTask extends AsyncTask<String, Void, String> {
	final  FriendActionFragment fragment;

	BonusSmsTask(FriendActionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected String doInBackground(String... params) {
		return requestBonus(params);
	}

	@Override
	protected void onPostExecute(String rustState) {
		sendBonusSms(rustState);
	}

	protected String requestBonus(String... params) {
		String action = "http://app.freight.example/webservice/reputation.asmx/add_app_BonusDetails2";
		String params1 = "userName=" + fragment.ownUserName + "&friendPhone="
				+ fragment.phone;
		String url = action + "?" + params1;
		// Only the JSON "state" field is kept; a network or parse failure leaves it empty.
		String rustState = "";

		try {
			String rust = HttpUtil.getWithAuth(url, fragment.getActivity());
			JSONObject object = new JSONObject(rust);
			rustState = object.optString("state");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rustState;
	}

	protected void sendBonusSms(String rustState) {
		// The fragment may have been detached while the request ran, in which case there is no
		// activity to start from or finish.
		if (fragment.getActivity() == null) {
			return;
		}
		Intent intent = new Intent();
		Uri smsToUri = Uri.parse("smsto:" + fragment.phone);
		intent.setAction(Intent.ACTION_SENDTO);
		intent.setData(smsToUri);
		intent.putExtra("sms_body", fragment.extraInfo);

		fragment.startActivity(intent);

		// If this fragment was not on the back stack, it is the activity's own screen, so the
		// activity finishes instead.
		if (!fragment.getActivity().getSupportFragmentManager()
				.popBackStackImmediate()) {
			fragment.getActivity().finish();
		}
	}
}
