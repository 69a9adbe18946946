package cn.talvaZo.com;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;

import cn.obritor.com.UpdateInfo;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 检查是否有新版本:有则显示【检查更新】旁的提示图标 logoView,否则隐藏。
 */
class CheckUpdateTask extends AsyncTask<String, Integer, UpdateInfo> {
	final MoreActivity activity;

	CheckUpdateTask(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	protected UpdateInfo doInBackground(String... params) {
		int versionCode;
		try {
			versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		String url = "http://app.freightline.example/WebService/launch.asmx/updateAndroid?imei=" + activity.userNum
				+ "&Appversion=" + versionCode;
		UpdateInfo update = null;
		try {
			update = new ServerResponseParser(activity).parseUpdateInfo(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return update;
	}

	@Override
	protected void onPostExecute(UpdateInfo update) {
		if (update == null) return;
		activity.logoView.setVisibility("1".equals(update.getStatus()) ? View.VISIBLE : View.GONE);
	}
}
