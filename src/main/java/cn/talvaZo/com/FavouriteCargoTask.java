package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.ServerResponseParser;
import cn.quarivel.db.FavouriteDao;

import java.util.Dictionary;

/**
 * 收藏一条货源:按 id 读取货源详情,存入本地收藏表 huoyuanshouchang。
 */
class FavouriteCargoTask extends AsyncTask<String, Void, Dictionary> {
	final HuoyuanxinxiFullTextActivity activity;

	FavouriteCargoTask(HuoyuanxinxiFullTextActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Dictionary doInBackground(String... params) {
		String url = "http://app.freight.example/webservice/cargo.asmx/cargo_info?id=" + params[0] + "&imei="
				+ activity.userNum;
		Dictionary cargoDict = null;
		try {
			cargoDict = new ServerResponseParser(activity).parseCargoDetail(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cargoDict;
	}

	@Override
	protected void onPostExecute(Dictionary cargoDict) {
		if (cargoDict == null || cargoDict.isEmpty()) {
			Toast.makeText(activity, "收藏失败", Toast.LENGTH_SHORT).show();
			return;
		}
		new FavouriteDao(activity).addFavourite((String) cargoDict.get("_id"), (String) cargoDict.get("StartIDr"),
				(String) cargoDict.get("DestIDr"), (String) cargoDict.get("info"), (String) cargoDict.get("v_info"),
				(String) cargoDict.get("time"), (String) cargoDict.get("Linkman"),
				(String) cargoDict.get("info_source"), (String) cargoDict.get("phonestate"));
		Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
	}
}
