/*
 * Deletes one info-center entry by id off the UI thread. doInBackground calls requestDelete with
 * the id, and onPostExecute hands the reply to showDeleteResult, which closes the activity on
 * success.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;
import cn.dorvoza.com.HttpUtil;

/**
 * 此为删除某条信息的异步任务
 */
class DeleteInfoTask extends AsyncTask {

	String url;

	final XingXixiangxiActivity activity;

	DeleteInfoTask(XingXixiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return requestDelete((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showDeleteResult((String) result);
	}

	protected String requestDelete(String... arg0) {
		String response = null;
		// Only the first parameter is used. Any exception leaves the result null, which
		// showDeleteResult reports as a failure.
		url = "http://app.freight.example/webservice/infocenter.asmx/delInfoCenter?id="
				+ arg0[0];
		try {
			response = HttpUtil.getWithAuth(url, activity);
		} catch (Exception e) {
			response = null;
			e.printStackTrace();
		}
		return response;
	}

	protected void showDeleteResult(String result) {
		// Success is any reply containing the character "1". Example: "1" succeeds, while "0" or
		// null fail.
		if (result != null && result.contains("1")) {
			Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
		}
	}
}
