package cn.talvaZo.com;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;

/**
 * 首次定位成功后，移动地图到我的位置并加载附近的数据
 */
class NearByCompanyLocationListener implements LocationListener {
	private final NearByCompanyActivity activity;

	NearByCompanyLocationListener(NearByCompanyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(Location location) {
		if (activity.autoRefresh) {
			activity.geoPoint = new GeoPoint((int) (location.getLatitude() * 1E6),
					(int) (location.getLongitude() * 1E6));
			activity.mapController.animateTo(activity.geoPoint);

			activity.pendingTitle = String.valueOf(location.getLatitude());
			activity.pendingAddress = String.valueOf(location.getLongitude());
			activity.autoRefresh = false;
			activity.listTask = new NearByCompanyLoadTask(activity);
			activity.listTask.execute();
		}
	}
}
