package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Applies the outcome of deleting the shown location request. msg.obj carries the server's raw
 * reply: one containing "1" is success and closes the map, anything else (or null) is failure.
 */
class DeleteHandler extends Handler {
	final MapLocationActivity activity;

	DeleteHandler(MapLocationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.destroyed) return;
		String result = (String) msg.obj;
		if (result != null && result.contains("1")) {
			Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
		}
	}
}
