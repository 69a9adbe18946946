package cn.talvaZo.com;

import android.os.Looper;
import android.util.Log;

import cn.dorvoza.com.HttpUtil;

/**
 * 关注请求线程
 */
class CustomAddRunnable implements Runnable {

	final CheyuanxinxiActivity activity;

	CustomAddRunnable(CheyuanxinxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Uses the same Looper setup as TruckInfoLoaderRunnable; the loop is quit after
		// sending.
		Looper.prepare();

		String url = "http://app.freight.example/webservice/mycustom.asmx/mycustom_add?imei=" + activity.userNum
				+ "&startid=" + activity.getIntent().getStringExtra("startid") + "&destid="
				+ activity.getIntent().getStringExtra("destinationid") + "&type=2";
		try {
			activity.keyword = HttpUtil.getWithAuth(url, activity);
			Log.e("guanzhustr", activity.keyword + "22222");
		} catch (Exception e) {
			activity.keyword = null;
			e.printStackTrace();
		}
		// Sent even on failure. keyword is then null.
		activity.followHandler.sendEmptyMessage(10);

		Looper.myLooper().quit();
		Looper.loop();
	}

}
