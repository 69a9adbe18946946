/*
 * Follows the poster of a cargo item by sending the cargo id with the user number in the
 * background. It then shows the server's reply text as a toast.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.HttpUtil;

class FollowTask extends AsyncTask {
	final FriendsCargoActivity activity;

	FollowTask(FriendsCargoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return postFollow(new String[] { (String) params[0] });
	}

	@Override
	protected void onPostExecute(Object result) {
		showFollowResult((String) result);
	}

	protected String postFollow(String params[]) {
		String goodsId = params[0];
		String url = "http://app.freight.example/WebService/mycustom.asmx/Customfriend_INSERT?imei="
				+ activity.userNum
				+ "&phone="
				+ activity.userNum
				+ "&GoodsID="
				+ goodsId;
		// Starts empty so that a failed request falls through to the fallback text.
		String message = "";
		try {
			message = HttpUtil.getWithAuth(url, activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return message;
	}

	protected void showFollowResult(String message) {
		// A null or empty reply is replaced with a hint to check the network.
		if (message == null || message.length() == 0) {
			message = "关注失败,请检查网络后重试";
		}
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}
}
