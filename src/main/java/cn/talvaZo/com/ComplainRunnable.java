/*
 * Submits a complaint from a JuBaoActivity off the UI thread: it builds a GET URL from the form
 * fields, stores the parsed server message in reportSource, then sends what 100 to uiHandler.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.ServerResponseParser;

class ComplainRunnable implements Runnable {
	final JuBaoActivity activity;
	ComplainRunnable(final JuBaoActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {

		// Needed so that new Handler() below can bind to this thread; Looper.prepare throws if the
		// thread already has a looper.
		Looper.prepare();

		new PhoneValidator(activity);
		String ip = PhoneValidator.getIpAddress();
		// Only the name and content values pass through urlEncode; the phone, type and IP are
		// appended as they are.
		String paramlink = "http://api.freight.example/webservice/reputation.asmx/AddComplainInfo?WasName=" + AppUtils.urlEncode(activity.selectedType)
				+ "&WasPhone=" + activity.reportTime + "&TypeName="
				+ activity.reportContent + "&Content=" + AppUtils.urlEncode(activity.reportTarget) + "&IP="
				+ ip + "&imei=" + activity.userNum + "&retype=2";
		
		Log.e("url", paramlink);
		try {
			ServerResponseParser parser = new ServerResponseParser(activity);
			activity.reportSource = parser.parseMessageValue(paramlink);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sent even when the request threw, leaving reportSource unchanged.
		activity.uiHandler.sendEmptyMessage(100);

		final Looper looper = Looper.myLooper();
		// The quit is queued before loop() starts, so loop() handles just this message and
		// returns, and run() can end.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				looper.quit();
			}
		});
		Looper.loop();

	}
}
