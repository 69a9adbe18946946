/*
 * Toggles the blacklist flag of one friend in a fans list. doInBackground sends the requested flag
 * to the server on a worker thread and reads the "state" field from the JSON reply. onPostExecute
 * then runs on the UI thread and shows a toast. Only when the state is "1" does it flip the
 * friend's local flag and refresh the fragment's adapter.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.CargoItem2;
import cn.dorvoza.com.HttpUtil;

import org.json.JSONObject;

class BlacklistTask extends AsyncTask {
	final FansListFragment fragment;

	@Override
	protected Object doInBackground(Object[] params) {
		return sendBlackRequest((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showBlackResult((String) result);
	}

	BlacklistTask(FansListFragment fragment, CargoItem2 friend) {
		super();
		this.fragment = fragment;
		this.friend = friend;
	}

	CargoItem2 friend;

	/**
	 * params[0] is sent as the isBlack value. Any network or JSON error is caught and yields null,
	 * which showBlackResult handles the same way as a state other than "1".
	 */
	protected String sendBlackRequest(String... params) {
		String isBlack = params[0];
		String url = "http://app.freight.example/webservice/guanzhu.asmx/fans_isBlack?imei="
				+ fragment.userNum
				+ "&Careimei="
				+ this.friend.getUserId()
				+ "&isBlack="
				+ isBlack;
		String state = null;
		try {
			String jsonString = HttpUtil.getWithAuth(url, fragment.getActivity());
			JSONObject jsonObject = new JSONObject(jsonString);
			state = jsonObject.getString("state");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}

	protected void showBlackResult(String state) {
		if (state != null && state.equals("1")) {
			Toast.makeText(fragment.getActivity(), "操作成功", Toast.LENGTH_SHORT)
					.show();
			// This inverts the current local flag rather than reading back the value that was
			// sent.
			this.friend.setBlack(this.friend.isBlack() ? false : true);
			fragment.adapter.notifyDataSetChanged();
		} else {
			Toast.makeText(fragment.getActivity(), "操作失败", Toast.LENGTH_SHORT)
					.show();
		}
	}
};
