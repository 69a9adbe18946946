// Stand-in for the Baidu Map SDK's com.baidu.mapapi.MKSearch (the route search service). A driving
// search answers on the main thread through the listener with a route between the two given points;
// when a point is missing (e.g. no own position yet) it answers "no result" as the service would.
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

public class MKSearch {
	/** The SDK's MKEvent.ERROR_RESULT_NOT_FOUND. */
	static final int ERROR_RESULT_NOT_FOUND = 100;

	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return manager != null;
	}

	/** Returns 0 when the request is sent, -1 before init. */
	public int drivingSearch(String startCity, final MKPlanNode start, String endCity, final MKPlanNode end) {
		final MKSearchListener l = listener;
		if (l == null) {
			return -1;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (start == null || end == null || start.pt == null || end.pt == null) {
					l.onGetDrivingRouteResult(null, ERROR_RESULT_NOT_FOUND);
				} else {
					l.onGetDrivingRouteResult(new MKDrivingRouteResult(start, end), 0);
				}
			}
		});
		return 0;
	}
}
