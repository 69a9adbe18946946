/*
 * Sends a push-alert toggle for one entry in the background and applies it on the main thread. The
 * entry's time field is the current state: "0" requests PushState=1 and "1" requests PushState=0.
 * After a successful response the field is flipped, a toast states the new setting and the adapter
 * redraws.
 */
package cn.rallazo;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.HttpUtil;

class PushUpdateTask2 extends AsyncTask<String, Void, String> {

	final PushSettingAdapter adapter;
	
	private MyCustom pushItem;
	
	PushUpdateTask2(PushSettingAdapter adapter, MyCustom pushItem){
		this.adapter = adapter;
		this.pushItem = pushItem;
	}

	@Override
	protected String doInBackground(String... params) {
		return requestPushUpdate(params);
	}

	@Override
	protected void onPostExecute(String result) {
		onPushUpdated(result);
	}

	protected String requestPushUpdate(String... strings) {
		String makeUrl = "";
		// A non-numeric state throws here, and any number other than 0 or 1 leaves makeUrl empty.
		switch (Integer.valueOf(pushItem.getTime())) {
		case 0:
			makeUrl = "http://app.logistics.example/WebService/mycustom.asmx/CustomPush_UPDATE?imei="
					+ adapter.usernum
					+ "&Id="
					+ pushItem.getId()
					+ "&Type="
					+ pushItem.getType() + "&PushState=1";
			break;
		case 1:
			makeUrl = "http://app.logistics.example/WebService/mycustom.asmx/CustomPush_UPDATE?imei="
					+ adapter.usernum
					+ "&Id="
					+ pushItem.getId()
					+ "&Type="
					+ pushItem.getType() + "&PushState=0";
			break;
		}
		String result = null;
		try {
			// An exception is logged and leaves result null, which onPushUpdated reports as
			// failure.
			result = HttpUtil.getWithAuth(makeUrl, adapter.context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	protected void onPushUpdated(String result) {
		// Any response containing "1" counts as success, since this is a substring test rather
		// than an equality.
		if (result != null && result.contains("1")) {
			if (pushItem.getTime().equals("0")) {
				Toast.makeText(adapter.context, "您将会收到本条关注的提醒。",
						Toast.LENGTH_LONG).show();
				pushItem.setTime("1");
			} else {
				Toast.makeText(adapter.context, "您取消了本条关注的提醒。",
						Toast.LENGTH_LONG).show();
				pushItem.setTime("0");
			}
			adapter.notifyDataSetChanged();
		} else {
			Toast.makeText(adapter.context, "设置失败", Toast.LENGTH_LONG).show();
		}
	}

}
