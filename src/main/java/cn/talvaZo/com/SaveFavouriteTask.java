/*
 * Saves a cargo entry to local favourites by first fetching its full details from the server. The
 * cargo id is the first execute argument, and the user number is sent with the request. If the
 * parsed dictionary is non-null and non-empty, its fields are written through FavouriteDao on the
 * UI thread and a success toast is shown. Otherwise a failure toast appears.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Dictionary;

import cn.dorvoza.com.ServerResponseParser;
import cn.quarivel.db.FavouriteDao;

class SaveFavouriteTask extends AsyncTask<String, Void, Dictionary<?, ?>> {
	final FriendsAllCargoActivity activity;

	SaveFavouriteTask(FriendsAllCargoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Dictionary<?, ?> doInBackground(String... params) {
		Dictionary<?, ?> dictionary = fetchCargoInfo(params);
		return dictionary;
	}

	@Override
	protected void onPostExecute(Dictionary<?, ?> result) {
		showSaveResult(result);
	}

	protected Dictionary<?, ?> fetchCargoInfo(String... params) {
		String url = "http://app.freight.example/webservice/cargo.asmx/cargo_info?id=" + params[0] + "&imei="
				+ activity.userNum;
		Dictionary<?, ?> dictionary = null;
		try {
			dictionary = new ServerResponseParser(activity).parseCargoDetail(url);
		} catch (Exception e) {
			e.printStackTrace();
			// Any network or parse error yields null, which showSaveResult reports as a failed
			// save.
			dictionary = null;
		}
		return dictionary;
	}

	protected void showSaveResult(Dictionary<?, ?> result) {
		// An empty dictionary counts as failure too, so nothing is written for a reply without
		// fields.
		if (result != null && !result.isEmpty()) {
			FavouriteDao favouritedb = new FavouriteDao(activity);
			// Each value is cast to String, so a non-String value under any of these keys throws
			// ClassCastException. A key with no mapping passes null to addFavourite.
			favouritedb.addFavourite((String) result.get("_id"), (String) result.get("StartIDr"),
					(String) result.get("DestIDr"), (String) result.get("info"), (String) result.get("v_info"),
					(String) result.get("time"), (String) result.get("Linkman"), (String) result.get("info_source"),
					(String) result.get("phonestate"));
			Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, "收藏失败", Toast.LENGTH_SHORT).show();
		}
	}
}
