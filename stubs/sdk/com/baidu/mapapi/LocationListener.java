// Stand-in for the Baidu Map SDK's com.baidu.mapapi.LocationListener.
package com.baidu.mapapi;

import android.location.Location;

public interface LocationListener {
	void onLocationChanged(Location location);
}
