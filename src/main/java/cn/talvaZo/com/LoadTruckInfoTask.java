/*
 * Loads nearby trucks for the map-and-list screen. onPreExecute fades in the list container.
 * doInBackground queries the server with the activity's userNum, start and destination ids,
 * current page and coordinates. showTrucks runs on the UI thread: it can wipe the existing trucks
 * and map overlays, appends the new batch to the list and the map, then reads the next page from
 * preferences to decide whether pull-to-load stays enabled.
 */
package cn.talvaZo.com;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.CheYuanTruck;
import cn.obritor.com.NearByTruckOverlay;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

class LoadTruckInfoTask extends AsyncTask<String, Integer, ArrayList<CheYuanTruck>> {
	private final NearByTruckActivity truckActivity;
	// 是否清除原有车辆
	boolean clearExisting = false;

	// 构造函数
	LoadTruckInfoTask(NearByTruckActivity activity) {
		this.truckActivity = activity;
	}

	// 调用后台服务及获取返回结果数据
	@Override
	protected ArrayList<CheYuanTruck> doInBackground(String... params) {
		ArrayList<CheYuanTruck> result = null;

		// type is sent as currpage. It is overwritten after each load from the stored
		// NearByTruckPage value.
		String url = "http://app.freight.example/webservice/Truck.asmx/GetTruckInfo2?"
				+ "userName="
				+ truckActivity.userNum
				+ "&startid="
				+ truckActivity.startId
				+ "&destinationid="
				+ truckActivity.destinationId
				+ "&currpage="
				+ truckActivity.type
				+ "&lat="
				+ truckActivity.pendingTitle
				+ "&lng=" + truckActivity.pendingAddress;

		try {
			ServerResponseParser parser = new ServerResponseParser(
					truckActivity);
			result = parser.parseNearbyTrucks(url);
		} catch (Exception e) {
			// Do nothing
		}

		if (!isCancelled()) {
			return result;
		} else {
			return null;
		}
	}

	// 执行后台任务及显示返回的车辆数据
	@Override
	protected void onPostExecute(ArrayList<CheYuanTruck> result) {
		showTrucks(result);
	}

	// 在后台任务执行之前，首先执行
	@Override
	protected void onPreExecute() {
		AppUtils.fadeIn(truckActivity.listContainer);
	}

	// 显示返回的车辆数据
	protected void showTrucks(ArrayList<CheYuanTruck> trucks) {
		AppUtils.fadeOut(truckActivity.listContainer);

		truckActivity.stopListLoading();

		if (trucks != null) {
			Drawable marker = truckActivity.getResources().getDrawable(
					R.drawable.marker);

			// A clearing load empties the list and every map overlay, then puts locationOverlay
			// back, so only the user's position remains before the new batch is added.
			if (clearExisting) {
				truckActivity.trucks.clear();
				NearByTruckActivity.mapView.getOverlays().clear();
				NearByTruckActivity.mapView.getOverlays().add(
						truckActivity.locationOverlay);
				truckActivity.adapter.notifyDataSetChanged();
			}

			// An empty batch adds no overlay and leaves the list unchanged, but the paging state
			// below is still updated.
			if (trucks.size() > 0) {
				truckActivity.trucks.addAll(trucks);
				truckActivity.adapter.notifyDataSetChanged();

				truckActivity.truckItem = new NearByTruckOverlay(marker,
						truckActivity, trucks, truckActivity.mapController,
						truckActivity.search, truckActivity.geoPoint,
						truckActivity.userNum);

				NearByTruckActivity.mapView.getOverlays().add(
						truckActivity.truckItem);
			}

			// 读取保存的页码
			PrefsHelper preferences = new PrefsHelper(truckActivity);
			// Example: a stored "3" sets type to 3, the next request sends currpage=3, and
			// pull-to-load stays on. A stored "0" turns it off.
			truckActivity.type = Integer.valueOf(preferences.getString2(
					"NearByTruckPage", "page", "0"));

			if (truckActivity.type == 0) {
				truckActivity.listView.setPullLoadEnable(false);
			} else {
				truckActivity.listView.setPullLoadEnable(true);
			}
		} else {
			Toast.makeText(truckActivity, "获取失败，请重试。", Toast.LENGTH_LONG).show();
		}
	}

}
