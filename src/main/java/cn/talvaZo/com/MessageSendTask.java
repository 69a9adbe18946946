package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.PhoneValidator;

/**
 * 发送一条私信，成功后清空输入框并重新加载记录
 */
class MessageSendTask extends AsyncTask<String, Void, String> {

	final MessageDetailActivity activity;

	MessageSendTask(MessageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {
		String url = "http://app.freight.example/webservice/infocenter.asmx/toInfoCenter?FromId="
				+ activity.userNum + "&ToId=" + activity.friendPhone + "&Content="
				+ AppUtils.urlEncode(activity.draftText) + "&IP=" + PhoneValidator.getIpAddress();
		String result = null;
		try {
			result = HttpUtil.getWithAuth(url, activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		if (AppUtils.showSystemAlert(activity))
			return;
		// 服务端返回 "0" 表示失败
		if (result == null || result.contains("0")) {
			Toast.makeText(activity, "发送失败,请重试", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.inputEdit.setText("");
		activity.onLoadMore();
	}
}
