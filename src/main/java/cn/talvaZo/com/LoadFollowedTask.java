/*
 * Fetches the user's followed routes in the background. Before the request it shows the progress
 * bar and a loading hint. Afterwards it fills historyItems with the result and refreshes
 * historyAdapter. An empty result shows a no-resources hint. A null result, from any network or
 * parse error, shows an error hint.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;

import java.util.List;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

class LoadFollowedTask extends AsyncTask<Void, Integer, List<MyCustom>> {

	final CheYuanSouSuoActivity activity;

	LoadFollowedTask(CheYuanSouSuoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List<MyCustom> doInBackground(Void... params) {
		return loadFollowed(params);
	}

	@Override
	protected void onPostExecute(List<MyCustom> result) {
		onFollowedLoaded(result);
	}

	@Override
	protected void onPreExecute() {
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.hintText.setVisibility(View.VISIBLE);
		activity.hintText.setText("加载中...");
	}

	protected List<MyCustom> loadFollowed(Void... params) {
		String url = "http://app.freight.example/webservice/mycustom.asmx/mycustom_search_new2?" + "imei="
				+ activity.userNum + "&type=2";
		List<MyCustom> followed = null;
		try {
			ServerResponseParser parser = new ServerResponseParser(
					activity);
			followed = parser.parseMyCustomList(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return followed;
	}

	protected void onFollowedLoaded(List<MyCustom> result) {
		// Only a showing system alert skips the update, and the progress bar then stays visible.
		if (AppUtils.showSystemAlert(activity)) {}
		else {
			activity.progressBar.setVisibility(View.GONE);
			if (result != null) {
				if (result.size() > 0) {
					activity.hintText.setVisibility(View.GONE);
					// historyItems is cleared and refilled in place, so the same list object is
					// kept. Old entries are dropped only when the new result is non-empty.
					activity.historyItems.clear();
					activity.historyItems.addAll(result);
					activity.historyAdapter.notifyDataSetChanged();
				} else {
					activity.hintText.setText("无关注资源");
				}
			} else {
				activity.hintText.setText("加载出错");
			}
		}
	}

}
