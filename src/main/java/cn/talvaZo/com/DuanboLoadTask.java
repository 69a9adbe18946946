package cn.talvaZo.com;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.DuanboOverlay;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

import java.util.ArrayList;

/**
 * 加载我附近的短驳车:列表和地图标记。位置取自定位监听器存下的 pendingTitle (纬度) 和
 * pendingAddress (经度)。
 */
class DuanboLoadTask extends AsyncTask<String, Integer, ArrayList> {
	private final NearByDuanboActivity activity;
	// 是否清除原有数据
	boolean refresh = false;

	DuanboLoadTask(NearByDuanboActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		AppUtils.fadeIn(activity.listContainer);
	}

	@Override
	protected ArrayList doInBackground(String... params) {
		String url = "http://app.logistics.example/webservice/Coach.asmx/CoachNearby?userName="
				+ activity.userNum + "&lat=" + activity.pendingTitle + "&lng=" + activity.pendingAddress;
		ArrayList result = null;
		try {
			result = new ServerResponseParser(activity).parseCommentList(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isCancelled() ? null : result;
	}

	@Override
	protected void onPostExecute(ArrayList result) {
		AppUtils.fadeOut(activity.listContainer);
		activity.stopListLoading();
		if (result == null) {
			Toast.makeText(activity, "获取失败，请重试。", Toast.LENGTH_LONG).show();
			return;
		}
		if (refresh) {
			activity.items.clear();
			NearByDuanboActivity.mapView.getOverlays().clear();
			NearByDuanboActivity.mapView.getOverlays().add(activity.locationOverlay);
		}
		activity.items.addAll(result);
		activity.adapter.notifyDataSetChanged();
		if (result.size() > 0) {
			Drawable marker = activity.getResources().getDrawable(R.drawable.marker);
			NearByDuanboActivity.mapView.getOverlays().add(new DuanboOverlay(marker, activity, result,
					activity.mapController, activity.search, activity.geoPoint, activity.userNum));
		}
	}
}
