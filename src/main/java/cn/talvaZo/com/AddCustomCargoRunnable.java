package cn.talvaZo.com;

import android.os.Looper;

import cn.dorvoza.com.HttpUtil;

/**
 * 关注当前搜索的货源线路(出发地 startId、目的地 destId)。
 * currentKey holds the raw reply, or null if the request threw; it is written before message 10
 * is sent, so FullTextFollowResultHandler reads the final value.
 */
class AddCustomCargoRunnable implements Runnable {

	final HuoyuanxinxiFullTextActivity activity;

	AddCustomCargoRunnable(HuoyuanxinxiFullTextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		String url = "http://app.logistics.example/webservice/mycustom.asmx/mycustom_add?imei=" + activity.userNum
				+ "&startid=" + activity.startId + "&destid=" + activity.destId + "&type=1";
		try {
			activity.currentKey = HttpUtil.getWithAuth(url, activity);
		} catch (Exception e) {
			activity.currentKey = null;
			e.printStackTrace();
		}
		activity.handler.sendEmptyMessage(10);
		Looper.myLooper().quit();
		Looper.loop();
	}
}
