// Stand-in for the Baidu Map SDK's com.baidu.mapapi.BMapManager (the map engine: key check, start/stop,
// location manager).
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	private final Context context;
	private final MKLocationManager locationManager = new MKLocationManager();
	boolean started;

	public BMapManager(Context context) {
		this.context = context;
	}

	/** The stand-in accepts any key; the second argument is the SDK's general listener (none used). */
	public boolean init(String key, Object generalListener) {
		return true;
	}

	public MKLocationManager getLocationManager() {
		return locationManager;
	}

	public boolean start() {
		started = true;
		return true;
	}

	public boolean stop() {
		started = false;
		return true;
	}

	public void destroy() {
		started = false;
	}
}
