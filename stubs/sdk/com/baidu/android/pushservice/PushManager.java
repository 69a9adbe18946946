// Stand-in for the Baidu Push SDK's com.baidu.android.pushservice.PushManager. startWork answers the
// bind as the push service does: the broadcast "com.baidu.android.pushservice.action.RECEIVE" to the
// app, with method "method_bind", error code 0 and the bind result (appid, channel_id, user_id) as JSON.
// Tests deliver push messages themselves, as the service would ("...action.MESSAGE", "message_string").
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

public class PushManager {
	/** One device registration per process, as the service keeps one per install. */
	private static final String USER_ID = String.valueOf(1000000000000000000L + new Random().nextInt(Integer.MAX_VALUE));
	private static final String CHANNEL_ID = String.valueOf(3000000000000000000L + new Random().nextInt(Integer.MAX_VALUE));

	public static void startWork(Context context, int loginType, String apiKey) {
		JSONObject content = new JSONObject();
		try {
			JSONObject params = new JSONObject();
			params.put("appid", String.valueOf(Math.abs(String.valueOf(apiKey).hashCode()) % 10000000));
			params.put("channel_id", CHANNEL_ID);
			params.put("user_id", USER_ID);
			content.put("request_id", String.valueOf(System.currentTimeMillis()));
			content.put("response_params", params);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		Intent intent = new Intent("com.baidu.android.pushservice.action.RECEIVE");
		intent.setPackage(context.getPackageName());
		intent.putExtra("method", "method_bind");
		intent.putExtra("error_msg", 0);
		intent.putExtra("content", content.toString().getBytes());
		context.sendBroadcast(intent);
	}
}
