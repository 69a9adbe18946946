package cn.ixranix;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.dorvoza.com.ServerResponseParser;
import cn.talvaZo.com.LicenseRequestNotifyActivity;

import java.util.ArrayList;

class LicenseRequestTask extends AsyncTask {

	
	Context context;
	final PushMessageReceiver receiver;
	
	LicenseRequestTask(PushMessageReceiver receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}
	@Override
	protected Object doInBackground(Object... params) {
		return fetchLicenses((String[]) params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		showLicenseActivity((ArrayList) result);
	}
	
	protected ArrayList fetchLicenses(String... params) {
		String url = "http://app.freight.example/webservice/LicenseFriend.asmx/getAccreditInfo?userName="
				+ receiver.userName;
		ArrayList licenseList = null;
		try {
			licenseList = new ServerResponseParser(context).parseInfoList(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return licenseList;
	}

	protected void showLicenseActivity(ArrayList list) {
		if (list == null || list.size() <= 0)
			return;
		Intent intent = new Intent(context, LicenseRequestNotifyActivity.class);
		intent.putExtra("list", list);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

}
