/*
 * Sends the installed version code and the user number to the update service in the background,
 * then shows MyTabhostActivity's badge view when the returned status is "1" and hides it
 * otherwise.
 */
package cn.talvaZo.com;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;

import cn.obritor.com.UpdateInfo;
import cn.dorvoza.com.ServerResponseParser;

// Checks for an app update and shows or hides the badge accordingly
class VersionCheckTask extends AsyncTask<String, Integer, UpdateInfo> {
	final MyTabhostActivity activity;
	
	VersionCheckTask(MyTabhostActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected UpdateInfo doInBackground(String... params) {
		return checkVersion(params);
	}
	
	@Override
	protected void onPostExecute(UpdateInfo update) {
		onVersionChecked(update);
	}
	
	// Sends the installed version code to the server
	protected UpdateInfo checkVersion(String... params) {
		UpdateInfo update = null;

		int _Size;
		try {
			_Size = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// If the package info cannot be read, no request is made and the badge keeps its
			// current state.
			return update;
		}
		
		String url = "http://app.freightline.example/WebService/launch.asmx/updateAndroid?imei=" + activity.userNum + "&Appversion=" + _Size;
		
		try {
			update = new ServerResponseParser(activity).parseUpdateInfo(url);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return update;
	}
	
	protected void onVersionChecked(UpdateInfo update) {
		// A null result, from any failure, also leaves the badge as it was.
		if(update != null) {
			if(update.getStatus().equals("1"))
				activity.badgeView.setVisibility(View.VISIBLE);
			else
				activity.badgeView.setVisibility(View.GONE);
		}
	}
}
