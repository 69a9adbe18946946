package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.CargoInfo3;
import cn.dorvoza.com.HttpUtil;

/**
 * 关注货主:按货源 id 发送关注请求,显示服务端返回的消息。
 */
class FollowCargoTask extends AsyncTask<String, Void, String> {
	final HuoyuanxinxiFullTextActivity activity;
	// The cargo row the menu was opened on.
	final CargoInfo3 item;

	FollowCargoTask(HuoyuanxinxiFullTextActivity activity, CargoInfo3 item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	protected String doInBackground(String... params) {
		String url = "http://app.freight.example/WebService/mycustom.asmx/Customfriend_INSERT?imei=" + activity.userNum
				+ "&phone=" + activity.userNum + "&GoodsID=" + params[0];
		String message = "";
		try {
			message = HttpUtil.getWithAuth(url, activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return message;
	}

	@Override
	protected void onPostExecute(String message) {
		if (message == null || message.length() == 0) {
			message = "关注失败,请检查网络后重试";
		}
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}
}
