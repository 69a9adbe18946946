package cn.talvaZo.com;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

import org.json.JSONObject;

/**
 * 分享软件(旧"更多"页):取服务器的推荐短信内容,用系统分享发出。
 */
class ShareSmsTask extends AsyncTask<Void, Void, String> {
	Context context;
	final MoreActivity activity;

	ShareSmsTask(MoreActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	protected String doInBackground(Void... params) {
		String text = null;
		try {
			String response = HttpUtil.getWithAuth("http://app.freight.example/webservice/AppRecommand.asmx/sj_duanxin3", context);
			text = new JSONObject(response).getString("_message");
		} catch (Exception e) {
		}
		return text;
	}

	@Override
	protected void onPostExecute(String text) {
		if (AppUtils.showSystemAlert(context))
			return;
		if (text != null)
			android.support.v4.app.ShareCompat.IntentBuilder.from((Activity) context).setType("text/plain").setText(text).startChooser();
		else
			Toast.makeText(context, "获取短信内容失败，请重试", Toast.LENGTH_LONG).show();
	}
}
