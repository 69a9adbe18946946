package cn.talvaZo.com;

import android.os.Looper;

import cn.dorvoza.com.ServerResponseParser;

/**
 * 车源详情加载线程
 */
class TruckInfoLoaderRunnable implements Runnable {

	final CheyuanxiangxiActivity activity;

	TruckInfoLoaderRunnable(CheyuanxiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Prepares a Looper on this background thread. The loop() call at the end returns once the
		// looper is quit.
		Looper.prepare();

		String url = "http://app.freight.example/webservice/Truck.asmx/GetTruckInfoByID?userName="
				+ activity.imei + "&id=" + activity.truckId;
		try {
			ServerResponseParser parser = new ServerResponseParser(
					activity);
			activity.detail = parser.parseTruckDetail(url);
		} catch (Exception e) {
			e.printStackTrace();
			// Cleared so the handler reports a failure instead of showing stale data.
			activity.detail = null;
		}
		activity.handler.sendEmptyMessage(100);

		Looper.myLooper().quit();

		Looper.loop();
	}

}
