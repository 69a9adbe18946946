package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.dorvoza.com.HttpUtil;
import cn.obritor.com.UserLocation;

/**
 * 删除当前显示的定位请求；服务端原始回复交给 DeleteHandler
 */
class MapLocationDeleteClickListener implements View.OnClickListener {

	final MapLocationActivity activity;
	final UserLocation location;
	final Handler handler;

	MapLocationDeleteClickListener(MapLocationActivity activity, UserLocation location, Handler handler) {
		this.activity = activity;
		this.location = location;
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		v.setEnabled(false);
		new Thread() {
			@Override
			public void run() {
				String url = "http://app.freightline.example/WebService/pManger.asmx/Delrequest?"
						+ "&requestid=" + location.getId() + "&userName=" + activity.userNum;
				String result = null;
				try {
					result = HttpUtil.getWithAuth(url, activity);
				} catch (Exception e) {
					e.printStackTrace();
				}
				Message msg = handler.obtainMessage();
				msg.obj = result;
				handler.sendMessage(msg);
			}
		}.start();
	}
}
