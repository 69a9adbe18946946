/*
 * Receives worker-thread results on the UI thread for ChongFaHuoYuanActivity. Message 100
 * dismisses the loading dialog and, when userInfo arrived, builds the screen through a fixed order
 * of init and bind calls. Message 50 dismisses the publish dialog and reports the submit result.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class PublishHandler extends Handler{
	
	PublishHandler(ChongFaHuoYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaHuoYuanActivity owner;
	
	@Override
	public void handleMessage(Message msg) {
		// Messages are dropped once the activity is destroyed, and also whenever
		// AppUtils.showSystemAlert returns true.
		if (!owner.destroyed) {
			if (!AppUtils.showSystemAlert(owner)) {
				if (msg.what == 100) {
					owner.loadDialog.dismiss();
					if (owner.userInfo != null) {

						owner.initViews();

						owner.bindAccessoryButtons();

						owner.bindOriginGrid();

						owner.bindDestinationGrid();

						owner.initSpinners();
					} else {

						Toast.makeText(owner, "加载失败，请重试", Toast.LENGTH_LONG)
								.show();
					}
				}

				if (msg.what == 50) {
					owner.publishDialog.dismiss();
					// Success needs a non-null result with no '0' character anywhere: "1" succeeds
					// and finishes the activity, while "10" or null count as failure.
					if (!(owner.submitResult == null || owner.submitResult.contains("0"))) {
						Toast.makeText(owner, "发布成功", Toast.LENGTH_SHORT).show();
						owner.finish();
					} else {
						Toast.makeText(owner, "发布失败", Toast.LENGTH_SHORT).show();
					}
				}

			}

		}
	}
}
