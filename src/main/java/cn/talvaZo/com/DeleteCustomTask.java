/*
 * Deletes one followed-route item on the server in the background. Back on the UI thread, if the
 * reply contains "1", it removes the item from historyItems and refreshes historyAdapter. Any
 * other reply, or null after a network error, shows a failure toast.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

class DeleteCustomTask extends AsyncTask<String, Integer, String> {

	final CheYuanSouSuoActivity activity;
	/**
	 * The item sent by id in the request URL and later taken out of historyItems with List.remove,
	 * which matches with equals.
	 */
	MyCustom item;

	DeleteCustomTask(CheYuanSouSuoActivity activity, MyCustom item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	protected String doInBackground(String... params) {
		return requestDelete(params);
	}

	@Override
	protected void onPostExecute(String result) {
		onDeleteResult(result);
	}

	protected String requestDelete(String... params) {
		String result = null;
		String url = "http://app.freight.example/webservice/mycustom.asmx/mycustom_del?imei=" + activity.userNum
				+ "&Id=" + item.getId();
		try {
			result = HttpUtil.getWithAuth(url, activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void onDeleteResult(String result) {
		// All UI work is skipped once the activity is destroyed or a system alert is shown.
		if (!activity.destroyed && !AppUtils.showSystemAlert(activity)) {
			if (result != null && result.contains("1")) {
				Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
				activity.historyItems.remove(item);
				activity.historyAdapter.notifyDataSetChanged();
			} else {
				Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
