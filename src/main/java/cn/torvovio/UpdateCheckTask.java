/*
 * Asks the server in the background whether a newer build exists, sending the user number and the
 * installed versionCode. The menu's update badge is shown only when the reply's status is "1".
 */
package cn.torvovio;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;

import cn.obritor.com.UpdateInfo;
import cn.dorvoza.com.ServerResponseParser;

class UpdateCheckTask extends AsyncTask {

	final HomeMenuFragment fragment;
	
	UpdateCheckTask(HomeMenuFragment f) {
		fragment = f;
	}

	@Override
	protected Object doInBackground(Object ... params) {
		return fetchUpdateInfo((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showUpdateState((UpdateInfo) result);
	}

	protected UpdateInfo fetchUpdateInfo(String ... params) {
		UpdateInfo info = null;
		int versionCode;
		
		try {
			versionCode = fragment.getActivity().getPackageManager().getPackageInfo(fragment.getActivity().getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			
			// Without the app's own package info there is no version to send, so null is returned
			// and the badge is hidden.
			return info;
		}
		String url = "http://app.freight.example/WebService/launch.asmx/updateAndroid?imei="+fragment.userNum+"&Appversion="+versionCode;
		
		try {
			info = (new ServerResponseParser(fragment.getActivity())).parseUpdateInfo(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return info;
	}
	
	/**
	 * A null result, from any failure, also hides the badge.
	 */
	protected void showUpdateState(UpdateInfo info) {
		if(info!=null) {
			if(info.getStatus().equals("1")) {
				fragment.updateBadge.setVisibility(View.VISIBLE);
			} else {
				fragment.updateBadge.setVisibility(View.GONE);
			}
		} else {
			fragment.updateBadge.setVisibility(View.GONE);
		}
	}
	
}
