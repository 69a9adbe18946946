// Stand-in for the Baidu Map SDK's com.baidu.mapapi.BMapManager (the map engine: key check, start/stop,
// location manager).
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	private final MKLocationManager locationManager = new MKLocationManager();

	public BMapManager(Context context) {
	}

	/** The stand-in accepts any key; the second argument is the SDK's general listener (none used). */
	public boolean init(String key, Object generalListener) {
		return true;
	}

	public MKLocationManager getLocationManager() {
		return locationManager;
	}

	public boolean start() {
		return true;
	}

	public boolean stop() {
		return true;
	}

	public void destroy() {
	}
}
