/*
 * Background job for the cargo detail screen. It fetches and parses the record for the activity's
 * id and user number into infoMap, leaving null on any failure, then sends message 100 to the
 * activity's handler.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Looper;

import cn.dorvoza.com.ServerResponseParser;

class CargoDetailLoader implements Runnable {
	final WoDeHuoYuanXinXiXiangQingActivity activity;

	CargoDetailLoader(WoDeHuoYuanXinXiXiangQingActivity parent) {
		activity=parent;
	}
	public void run(){
		Looper.prepare();
		String url = "http://app.freight.example/webservice/cargo.asmx/cargo_info?" + "id=" + activity.id + "&imei="
		+ activity.userNum;
		try {
			activity.infoMap=new ServerResponseParser(activity).parseCargoDetail(url);
			
		} catch (Exception e) {
			activity.infoMap=null;
			e.printStackTrace();
		}
		activity.handler.sendEmptyMessage(100);
		// The posted quit runs as soon as loop starts, so the looper prepared above ends and run
		// returns.
		new Handler().post(new Runnable() {
			public void run() {
				Looper.myLooper().quit();
			}
		});
		Looper.loop();
	}
}
