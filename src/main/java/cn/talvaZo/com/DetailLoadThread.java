/*
 * Fetches one cargo record's detail on a worker thread, using the activity's infoId and imei, and
 * stores the parsed map in activity.detail. It then sends message 100 to the activity's handler.
 * On any failure detail is set to null, so the handler must treat null as a load error.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.dorvoza.com.ServerResponseParser;

/**
 * 加载详情内容
 *
 */
class DetailLoadThread implements Runnable {

	final HuoyuanxiangxiActivity activity;
	
	DetailLoadThread(HuoyuanxiangxiActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// prepare gives this thread a Looper, which the Handler created below binds to.
		Looper.prepare();
		String url = "http://app.logistics.example/webservice/cargo.asmx/cargo_info?id="+ activity.infoId +"&imei="+ activity.imei;
		try {
			ServerResponseParser parser = new ServerResponseParser(activity);
			activity.detail = parser.parseCargoDetail(url);
		} catch (Exception e) {
			e.printStackTrace();
			activity.detail=null;
		}
		activity.handler.sendEmptyMessage(100);
		// The posted quit runs once loop starts, so the loop drains its queue and then returns,
		// ending the thread.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				Looper.myLooper().quit();
			}
		});
		Looper.loop();
	}

}
