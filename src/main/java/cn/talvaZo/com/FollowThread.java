/*
 * Sends the follow request on a worker thread. The query is built from the user number and the
 * start and destination ids in the activity's intent. The raw reply is stored in
 * activity.currentKey, then message 10 is sent to the activity's handler. A failed request leaves
 * currentKey null, which the handler reports as failure.
 */
package cn.talvaZo.com;

import android.os.Looper;
import android.util.Log;

import cn.dorvoza.com.HttpUtil;

/**
 * 关注服务端请求线程
 *
 */
class FollowThread implements Runnable {

	final HuoyuanxinxiActivity activity;
	
	
	/**
	 * 构造，传入 Activity 引用
	 */
	FollowThread(HuoyuanxinxiActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {

		Looper.prepare();
		
		String url = "http://app.logistics.example/webservice/mycustom.asmx/mycustom_add?imei=" + activity.userNum +
				"&startid=" + activity.getIntent().getStringExtra("startid") +
				"&destid=" + activity.getIntent().getStringExtra("destinationid") +
				"&type=1";
		
		Log.e("guanzhustrurl", url +"44444");
		
		try {
			activity.currentKey = HttpUtil.getWithAuth(url,activity);
			Log.e("guanzhustr", activity.currentKey+ "22222");
		} catch (Exception e) {
			activity.currentKey = null;
			e.printStackTrace();
		}
		
		// currentKey is written before the message is sent, so the handler reads this request's
		// reply.
		activity.handler.sendEmptyMessage(10);
		
		Looper.myLooper().quit();
		Looper.loop();
		
	}

}
