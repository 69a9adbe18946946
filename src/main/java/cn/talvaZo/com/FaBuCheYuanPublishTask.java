/*
 * Worker-thread task that reads the vehicle publish form and builds a GET URL. The URL carries the
 * form fields, the chosen start and destination ids, the vehicle category and the company id. It
 * sends the URL through HttpUtil.getWithAuth and stores the reply in publishResult. It then sends
 * message 50 to the activity's uiHandler and runs a short Looper loop that ends on a quit posted
 * just before it.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Looper;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

/**
 * 发送信息
 * 
 */
class FaBuCheYuanPublishTask implements Runnable
{
	// 外部类
	final FaBuCheYuanActivity	activity;

	FaBuCheYuanPublishTask(FaBuCheYuanActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		// Needed before Looper.myLooper below, which returns null on a thread without a prepared
		// Looper. This also means each run needs a thread of its own.
		Looper.prepare();
		String offerInfo = activity.goodsNameEdit.getText().toString().trim();
		String licensePlate = activity.plateEdit.getText().toString().trim();
		String truckLength = activity.lengthEdit.getText().toString().trim();
		String truckload = activity.loadEdit.getText().toString().trim();
		String remark = activity.remarkEdit.getText().toString().trim();
		String tel = activity.telEdit.getText().toString().trim();
		// An empty goods description is sent as "0" instead of an empty value.
		if (offerInfo.length() == 0)
		{
			offerInfo = "0";
		}
		if (remark.length() == 0)
		{
			remark = "";
		}
		if (tel.length() == 0)
		{
			tel = "";
		}
		// Free-text fields pass through AppUtils.urlEncode, while startId, destId, truckCategory
		// and the company id are appended as they are. vehicleData must already hold a
		// "_Companyid" entry from the truck info load.
		String url = "http://app.freight-service.example/webservice/truck.asmx/Insert?userName=" + activity.userNum + "&Offer=" + AppUtils.urlEncode(offerInfo) + "&Start=" + activity.startId + "&Destination="
				+ activity.destId + "&LicensePlate=" + AppUtils.urlEncode(licensePlate) + "&TruckLength=" + AppUtils.urlEncode(truckLength) + "&TruckLoad=" + AppUtils.urlEncode(truckload) + "&TruckCategory="
				+ activity.truckCategory + "&remark=" + AppUtils.urlEncode(remark) + "&LinkMan=" + AppUtils.urlEncode(activity.linkManEdit.getText().toString().trim()) + "&Tel="
				+ AppUtils.urlEncode(tel) + "&CompanyID=" + (String) activity.vehicleData.get("_Companyid");
		try
		{
			// On an exception publishResult keeps its previous value, and message 50 is still sent
			// below.
			activity.publishResult = HttpUtil.getWithAuth(url, activity);

		} catch (Exception e)
		{
			e.printStackTrace();
		}

		activity.uiHandler.sendEmptyMessage(50);
		final Looper looper = Looper.myLooper();
		// The posted quit is the first message handled once loop() starts, so loop() returns
		// promptly and the thread can finish.
		new Handler(looper).post(new Runnable()
		{
			@Override
			public void run()
			{
				looper.quit();
			}
		});
		Looper.loop();

	}
}
