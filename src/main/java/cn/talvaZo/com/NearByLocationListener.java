package cn.talvaZo.com;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MapController;

import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * 首次定位成功后，移动地图到我的位置并加载附近的数据。附近物流公司、短驳车、快递三个界面共用:
 * autoRefresh 标志、我的位置、经纬度文字和加载任务经构造参数读写界面的字段。
 */
class NearByLocationListener implements LocationListener {
	private final BooleanSupplier autoRefresh;
	private final Runnable stopAutoRefresh;
	private final Consumer<GeoPoint> setGeoPoint;
	private final MapController mapController;
	private final BiConsumer<String, String> setPending;
	private final Runnable startListTask;

	NearByLocationListener(BooleanSupplier autoRefresh, Runnable stopAutoRefresh,
			Consumer<GeoPoint> setGeoPoint, MapController mapController,
			BiConsumer<String, String> setPending, Runnable startListTask) {
		this.autoRefresh = autoRefresh;
		this.stopAutoRefresh = stopAutoRefresh;
		this.setGeoPoint = setGeoPoint;
		this.mapController = mapController;
		this.setPending = setPending;
		this.startListTask = startListTask;
	}

	@Override
	public void onLocationChanged(Location location) {
		if (autoRefresh.getAsBoolean()) {
			GeoPoint geoPoint = new GeoPoint((int) (location.getLatitude() * 1E6),
					(int) (location.getLongitude() * 1E6));
			setGeoPoint.accept(geoPoint);
			mapController.animateTo(geoPoint);

			setPending.accept(String.valueOf(location.getLatitude()),
					String.valueOf(location.getLongitude()));
			stopAutoRefresh.run();
			startListTask.run();
		}
	}
}
