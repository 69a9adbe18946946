/*
 * Background job that fetches and parses the update information from updateUrl into updateInfo,
 * ignoring any failure. It then sends message 100 to uiHandler so that SplashHandler goes on to
 * the version check.
 */
package cn.talvaZo.com;

import android.os.Looper;

import cn.dorvoza.com.ServerResponseParser;

class UpdateCheckRunnable implements Runnable{
	final WuLiuActivity activity;

	UpdateCheckRunnable(WuLiuActivity activity){
		this.activity=activity;
	}
	public void run(){
		Looper.prepare();
		try {
			activity.updateInfo=new ServerResponseParser(activity).parseUpdate(activity.updateUrl);

		} catch (Exception e) {
		}
		activity.uiHandler.sendEmptyMessage(100);
		Looper.myLooper().quit();
		Looper.loop();
	}
}
