/*
 * Fetches a contact's location record in the background and, on the main thread, opens the screen
 * for the next step. The record's state picks that screen: "1" opens SendLocatingRequestActivity
 * and any other value opens SendMessageActivity. Both receive the current user's number, the phone
 * and the record's code. A failed fetch yields null and a failure toast.
 */
package cn.rallazo;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.UserLocation;
import cn.dorvoza.com.ServerResponseParser;
import cn.talvaZo.com.SendLocatingRequestActivity;
import cn.talvaZo.com.SendMessageActivity;

class LocationRequestTask extends AsyncTask<String, Void, UserLocation> {
	
	final ContactAdapter adapter;
	
	LocationRequestTask(ContactAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	protected UserLocation doInBackground(String... params) {
		return requestLocation(params);
	}

	@Override
	protected void onPostExecute(UserLocation result) {
		openLocationAction(result);
	}

	/**
	 * numbers[0] is the contact's phone; it is copied into the result because the screens opened
	 * afterwards read it from there.
	 */
	protected UserLocation requestLocation(String... numbers) {
		String phone = numbers[0];
		String requestPath = "http://app.logistics.example/webservice/pManger.asmx/position_userInfo?"
				+ "userName=" + adapter.usernum
				+ "&phone=" + phone;
		UserLocation result = null;
		try {
			ServerResponseParser parser = new ServerResponseParser(adapter.context);
			result = parser.parseUserLocation(requestPath);
			// A null result from the parser throws here and is handled like any other failure.
			result.setPhone(phone);
		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}
	
	protected void openLocationAction(UserLocation result) {
		if (result != null){
			Intent requestIntent;
			if (result.getState().equals("1")){
				requestIntent = new Intent(adapter.context, SendLocatingRequestActivity.class);
				requestIntent.putExtra("usernum", adapter.usernum);
				requestIntent.putExtra("phone", result.getPhone());
				requestIntent.putExtra("message", result.getCode());
				adapter.context.startActivity(requestIntent);
			} else {
				requestIntent = new Intent(adapter.context, SendMessageActivity.class);
				requestIntent.putExtra("usernum", adapter.usernum);
				requestIntent.putExtra("phone", result.getPhone());
				requestIntent.putExtra("message", result.getCode());
				adapter.context.startActivity(requestIntent);
			}
		} else {
			Toast.makeText(adapter.context, "获取位置信息失败", Toast.LENGTH_SHORT).show();
		}
	}

}
