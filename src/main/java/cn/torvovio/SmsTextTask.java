/*
 * Fetches SMS text from the server and hands it to the fragment. On success the text becomes the
 * fragment's extraInfo, which BonusSmsTask later uses as the SMS body, and the invite button is
 * enabled. On failure a toast asks the user to retry.
 */
package cn.torvovio;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONObject;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

class SmsTextTask extends AsyncTask<Void, Void, String> {
	final FriendActionFragment fragment;
	Context context;

	@Override
	protected String doInBackground(Void... params) {
		return fetchSmsText(params);
	}

	@Override
	protected void onPostExecute(String text) {
		onSmsTextLoaded(text);
	}

	public SmsTextTask(FriendActionFragment fragment, Context context) {
		super();
		this.fragment = fragment;
		this.context = context;
	}

	protected String fetchSmsText(Void... params) {
		String url = "http://app.freight.example/webservice/AppRecommand.asmx/sj_duanxin";
		// Stays null if the request fails or the JSON lacks "_message", and onSmsTextLoaded treats
		// null as failure.
		String result = null;
		try {
			String rustText = HttpUtil.getWithAuth(url,context);
			JSONObject jsonObject = new JSONObject(rustText);

			String text = jsonObject.getString("_message");

			result = text;
		} catch (Exception e) {
		}
		return result;
	}

	protected void onSmsTextLoaded(String text) {
		// Nothing is shown or changed when AppUtils.showSystemAlert returns true.
		if(!AppUtils.showSystemAlert(context)){
			if (text == null) {
				Toast.makeText(context, "获取短信内容失败，请重试", Toast.LENGTH_LONG)
						.show();
			} else {
				fragment.extraInfo = text;

				fragment.inviteButton.setEnabled(true);
			}
		}
	}
}
