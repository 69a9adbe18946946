package cn.talvaZo.com;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import cn.obritor.com.UpdateInfo;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 首页启动时检查新版本:服务器回复 upstate 为 "1" 时打开升级提示(UpdateActivity)。
 */
class UpdateCheckTask extends AsyncTask<String, Integer, UpdateInfo> {
	final TabHostFragmentActivity activity;

	UpdateCheckTask(TabHostFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	protected UpdateInfo doInBackground(String... params) {
		UpdateInfo info = null;
		int versionCode;
		try {
			versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return info;
		}
		String url = "http://app.freight.example/WebService/launch.asmx/updateAndroid?imei="
				+ activity.userName + "&Appversion=" + versionCode;
		try {
			info = new ServerResponseParser(activity).parseUpdateInfo(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}

	@Override
	protected void onPostExecute(UpdateInfo info) {
		if (info != null && "1".equals(info.getStatus())) {
			Intent intent = new Intent(activity, UpdateActivity.class);
			intent.putExtra("url", info.getUrl());
			activity.startActivity(intent);
		}
	}
}
