/*
 * Saves a cargo item to the local favourites. The background step fetches the item's details by
 * id, and the UI step writes them through FavouriteDao. params[0] must be the cargo id, and the
 * user number is sent along in the request.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.ServerResponseParser;
import cn.quarivel.db.FavouriteDao;

import java.util.Dictionary;

class FavouriteTask extends AsyncTask {
	final FriendsCargoActivity activity;

	FavouriteTask(FriendsCargoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadCargoInfo(new String[] { (String) params[0] });
	}

	@Override
	protected void onPostExecute(Object result) {
		saveFavourite((Dictionary) result);
	}

	protected Dictionary loadCargoInfo(String params[]) {
		String url = "http://app.freight.example/webservice/cargo.asmx/cargo_info?id="
				+ params[0] + "&imei=" + activity.userNum;
		Dictionary cargoDict;
		try {
			ServerResponseParser parser = new ServerResponseParser(
					activity);
			cargoDict = parser.parseCargoDetail(url);
		} catch (Exception e) {
			e.printStackTrace();
			cargoDict = null;
		}
		return cargoDict;
	}

	protected void saveFavourite(Dictionary cargoDict) {
		// A null or empty detail map means nothing is stored.
		if (cargoDict == null || cargoDict.isEmpty()) {
			Toast.makeText(activity, "收藏失败", Toast.LENGTH_SHORT).show();
			return;
		}

		FavouriteDao dao = new FavouriteDao(activity);
		// Nine fields are read by key, and any key missing from the map is passed as null.
		dao.addFavourite((String) cargoDict.get("_id"),
				(String) cargoDict.get("StartIDr"),
				(String) cargoDict.get("DestIDr"),
				(String) cargoDict.get("info"),
				(String) cargoDict.get("v_info"),
				(String) cargoDict.get("time"),
				(String) cargoDict.get("Linkman"),
				(String) cargoDict.get("info_source"),
				(String) cargoDict.get("phonestate"));
		Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
	}
}
