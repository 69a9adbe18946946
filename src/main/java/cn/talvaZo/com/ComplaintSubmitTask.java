/*
 * Runs off the main thread to submit a recommendation. It builds a GET URL from the activity's
 * form fields, the device IP and the user number, and stores the parsed reply in resultMessage. It
 * then always posts message 100 so the handler can report the result.
 */
package cn.talvaZo.com;

import android.os.Looper;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.ServerResponseParser;

class ComplaintSubmitTask implements Runnable{
	private final TuiJianActivity activity;
    ComplaintSubmitTask(TuiJianActivity activity)
    {
        this.activity = activity;
    }
	public void run() {
		// Looper.prepare throws if this thread already has a Looper, so each run needs a new
		// thread.
		Looper.prepare();
		String ip;
		ip = PhoneValidator.getIp();
		// Name, type and content go through urlEncode. The other values are appended as they are.
		String url="http://app.freight.example/webservice/reputation.asmx/AddComplainInfo"
				+"?WasName="+AppUtils.urlEncode(activity.recommendedName)+"&WasPhone="+activity.recommendedPhone+"&TypeName="+AppUtils.urlEncode(activity.typeName)+"&Content="
				+AppUtils.urlEncode(activity.content)+"&IP="+ip+"&imei="+activity.userNum+"&retype=1";
		try {
			ServerResponseParser server=new ServerResponseParser(activity);
			activity.resultMessage =server.parseMessageValue(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.handler.sendEmptyMessage(100);
		Looper.myLooper().quit();
		Looper.loop();
	}

}
