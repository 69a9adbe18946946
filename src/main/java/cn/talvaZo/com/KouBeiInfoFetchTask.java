/*
 * Runs as a worker Runnable with its own prepared Looper and fetches the reputation query for the
 * activity's user number and phone. It stores the parsed result in activity.queryResult, then
 * sends message 100 to activity.uiHandler, which reads that field.
 */
package cn.talvaZo.com;

import android.os.Looper;
import android.util.Log;
import cn.dorvoza.com.ServerResponseParser;

class KouBeiInfoFetchTask implements Runnable
{
   final KouBeiChaXunXinXiActivity activity;
    KouBeiInfoFetchTask(KouBeiChaXunXinXiActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        Looper.prepare();	      
		String str = "http://app.freight.example/webservice/reputation.asmx/xinyong_search" + "?imei=" + activity.userNum + "&phone=" + activity.telNumbers;
        Log.e("tag", str);
            try {
            	ServerResponseParser parser = new ServerResponseParser(activity);
            	activity.queryResult = parser.parseCallInfo(str);
            } catch (Exception e) {
            	// Any failure leaves queryResult null, so the handler shows the load error.
            	activity.queryResult = null;
                e.printStackTrace();
            }
            // The message is sent after queryResult has been set on both the success path and the
            // failure path, so the handler sees the final value.
            activity.uiHandler.sendEmptyMessage(100);
            Looper.myLooper().quit();
            Looper.loop();
    }
}
