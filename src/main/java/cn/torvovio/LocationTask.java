/*
 * Looks up a fan's location status by phone and opens the matching send screen. loadLocation runs
 * on a worker thread, parses the server reply into a UserLocation and sets the phone on it.
 * openTarget then starts SendLocatingRequestActivity when the state is "1" and SendMessageActivity
 * otherwise. Both get the user number, the phone and the code from the reply. A failed lookup
 * yields null and a failure toast.
 */
package cn.torvovio;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.UserLocation;
import cn.dorvoza.com.ServerResponseParser;
import cn.talvaZo.com.SendLocatingRequestActivity;
import cn.talvaZo.com.SendMessageActivity;

class LocationTask extends AsyncTask {
	final FansListFragment fragment;

	@Override
	protected Object doInBackground(Object[] params) {
		return loadLocation((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		openTarget((UserLocation) result);
	}

	LocationTask(FansListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	protected UserLocation loadLocation(String... params) {
		UserLocation location = null;
		// params[0] is the fan's phone, used both in the query and on the result.
		String phone = params[0];
		String url = "http://app.freight.example/webservice/pManger.asmx/position_userInfo?userName="
				+ fragment.userNum + "&phone=" + phone;
		try {
			location = new ServerResponseParser(fragment.getActivity())
					.parseUserLocation(url);
			// If the parser returns null, this line throws a NullPointerException, which is caught
			// below, so the task still returns null.
			location.setPhone(phone);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return location;
	}

	protected void openTarget(UserLocation location) {
		if (location != null) {
			Intent intent = null;
			// 状态为1时发送定位请求，否则发送消息
			if (location.getState().equals("1")) {
				intent = new Intent(fragment.getActivity(),
						SendLocatingRequestActivity.class);
				intent.putExtra("usernum", fragment.userNum);
				intent.putExtra("phone", location.getPhone());
				// Both branches pass the same three extras; only the target activity differs.
				intent.putExtra("message", location.getCode());
				fragment.startActivity(intent);
			} else {
				intent = new Intent(fragment.getActivity(),
						SendMessageActivity.class);
				intent.putExtra("usernum", fragment.userNum);
				intent.putExtra("phone", location.getPhone());
				intent.putExtra("message", location.getCode());
				fragment.startActivity(intent);
			}
		} else if (fragment.getActivity() != null) {
			Toast.makeText(fragment.getActivity(), "获取位置信息失败",
					Toast.LENGTH_SHORT).show();
		}
	}
};
