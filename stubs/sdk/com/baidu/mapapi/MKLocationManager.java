// Stand-in for the Baidu Map SDK's com.baidu.mapapi.MKLocationManager: the device position as the map
// SDK reports it. There is no device here: it reports the location that a test (or the start) sets
// with setTestLocation, and none by default.
package com.baidu.mapapi;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MKLocationManager {
	private static Location testLocation;
	private static final List<LocationListener> listeners = new ArrayList<LocationListener>();

	/** Test/start hook: the position the map SDK reports from now on (degrees). */
	public static void setTestLocation(double latitude, double longitude) {
		Location location = new Location("baidu");
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		testLocation = location;
		for (LocationListener l : new ArrayList<LocationListener>(listeners)) {
			deliver(l);
		}
	}

	/** Test hook: back to the default state, no position known and no listener left from earlier screens. */
	public static void clearTestLocation() {
		testLocation = null;
		listeners.clear();
	}

	static Location getTestLocation() {
		return testLocation;
	}

	public void setNotifyInternal(int maxSeconds, int minSeconds) {
	}

	public void requestLocationUpdates(LocationListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
		deliver(listener);
	}

	public void removeUpdates(LocationListener listener) {
		listeners.remove(listener);
	}

	/** Like the SDK, the fix arrives later on the main thread, while the listener is still registered. */
	private static void deliver(final LocationListener listener) {
		final Location location = testLocation;
		if (location == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (listeners.contains(listener)) {
					listener.onLocationChanged(new Location(location));
				}
			}
		});
	}
}
