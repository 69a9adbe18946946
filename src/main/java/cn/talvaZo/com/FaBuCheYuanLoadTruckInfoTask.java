/*
 * Runs on a worker thread to fetch the user's truck record for activity.userNum and store the
 * parsed map in activity.vehicleData. It then signals the activity's uiHandler with message 100.
 */
package cn.talvaZo.com;

import android.os.Looper;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 系统自动加载用户车辆信息，并根据返回结果决定发布车源窗口状态
 * 
 */
class FaBuCheYuanLoadTruckInfoTask implements Runnable
{
	// 外部类
	final FaBuCheYuanActivity	activity;

	FaBuCheYuanLoadTruckInfoTask(FaBuCheYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		// Looper.prepare throws if this thread already has a Looper, so each run needs a thread of
		// its own.
		Looper.prepare();
		String url = "http://app.freight-service.example/webservice/truck.asmx/GetUserTruckInfoByPhone?userName=" + activity.userNum;

		try
		{
			activity.vehicleData = new ServerResponseParser(activity).parseTruckInfoMap(url);
		} catch (Exception e)
		{
			// Any failure leaves vehicleData null, and message 100 is sent in both cases.
			activity.vehicleData = null;
			e.printStackTrace();
		}
		activity.uiHandler.sendEmptyMessage(100);
		Looper.myLooper().quit();
		Looper.loop();

	}
}
