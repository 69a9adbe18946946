// Stand-in for the Baidu Location SDK's com.baidu.location.LocationClient. There is no device here: a
// request answers, on the main thread, with the location a test (or the start) set through
// setTestLocation; with none set it answers type 62 (no position), as the SDK does.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private static BDLocation testLocation;

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	/** Test/start hook: the position (degrees) and address the device reports from now on. */
	public static void setTestLocation(double latitude, double longitude, String address) {
		testLocation = new BDLocation(161, latitude, longitude, address);
	}

	/** Test hook: no position any more (the default). */
	public static void clearTestLocation() {
		testLocation = null;
	}

	public LocationClient(Context context) {
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	/** Returns 0 when the request is taken, 1 when the client is not started. */
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (!started) {
					return;
				}
				BDLocation fix = testLocation;
				BDLocation answer = fix == null ? new BDLocation(62, Double.MIN_VALUE, Double.MIN_VALUE, null)
						: new BDLocation(161, fix.getLatitude(), fix.getLongitude(),
								option.needAddress ? fix.getAddrStr() : null);
				for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
					l.onReceiveLocation(answer);
				}
			}
		});
		return 0;
	}
}
