package cn.dorvoza.com;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态检测：有可用的网络连接时才能联网加载。
 */
public class LocationChecker {
	private Context context;

	public LocationChecker(Context context) {
		this.context = context;
	}

	public boolean isLocationEnabled() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return false;
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public boolean isAvailable() {
		return isLocationEnabled();
	}
}
