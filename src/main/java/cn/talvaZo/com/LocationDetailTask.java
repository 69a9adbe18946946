/*
 * Looks up a friend's location info by phone in the background, then on the UI thread opens either
 * SendLocatingRequestActivity or SendMessageActivity, passing the user number, the phone and the
 * location's code as extras. Only the first argument to execute is read.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.UserLocation;
import cn.dorvoza.com.ServerResponseParser;

// Loads a friend's location info and opens the request or message screen for it
class LocationDetailTask extends AsyncTask<String, Integer, UserLocation> {
	final MyFriendsLocationActivity activity;
	
	LocationDetailTask(MyFriendsLocationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected UserLocation doInBackground(String... names) {
		return fetchLocation(names);
	}
	
	@Override
	protected void onPostExecute(UserLocation location) {
		openNextActivity(location);
	}
	
	// The doInBackground implementation
	protected UserLocation fetchLocation(String... phones) {
		UserLocation location = null;
		
		String phone = phones[0];
		String url = "http://app.freightline.example/webservice/pManger.asmx/position_userInfo?userName=" + activity.userNum + "&phone=" + phone;
		try {
			location = new ServerResponseParser(activity).parseUserLocation(url);
			// The phone is copied onto the parsed result so the next screen can receive it. If
			// parsing throws, or returns null so that this call throws, the lookup returns null.
			location.setPhone(phone);
		} catch(Exception e) {
			location = null;
			e.printStackTrace();
		}
		
		return location;
	}
	
	// State "1" opens the locating request screen, anything else the message screen
	protected void openNextActivity(UserLocation location) {
		Intent intent;
		// A null location, from any failure in the lookup, ends with a toast and opens no screen.
		if(location == null) {
			Toast.makeText(activity, "获取位置信息失败", Toast.LENGTH_SHORT).show();
			return;
		}
		
		String state = location.getState();
		if(state.equals("1")) {
			intent = new Intent(activity, SendLocatingRequestActivity.class);
			intent.putExtra("usernum", activity.userNum);
			intent.putExtra("phone", location.getPhone());
			intent.putExtra("message", location.getCode());
			activity.startActivity(intent);
		}
		else {
			intent = new Intent(activity, SendMessageActivity.class);
			intent.putExtra("usernum", activity.userNum);
			intent.putExtra("phone", location.getPhone());
			intent.putExtra("message", location.getCode());
			activity.startActivity(intent);
		}
	}
}
