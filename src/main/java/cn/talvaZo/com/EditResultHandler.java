/*
 * Reacts on the UI thread to two message codes for the edit screen. Code 100 ends loading and
 * builds the route and contact panels. Code 50 ends publishing and reports the edit outcome. Both
 * are skipped once the activity is destroyed or a system alert is shown.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

/**
 * 接收返回的结果，并实现相应的处理，如：取消，或者出现错误提示
 *
 */
class EditResultHandler extends Handler {

	final BianJiCheYuanActivity activity;
	
	EditResultHandler(BianJiCheYuanActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {

		if (activity.destroyed) return;
		if (AppUtils.showSystemAlert(activity)) return;

		if (msg.what == 100) {

			activity.loadDialog.dismiss();
			
			// A null routeInfoStore marks a failed load, so the panels are only built when data
			// exists.
			if (activity.routeInfoStore != null) {
				activity.initRouteViews();
				activity.bindTopListeners();
				activity.initFromPanel();
				activity.initToPanel();
				activity.initContactForm();
			}else {
				Toast.makeText(activity, "加载出错，请重试", Toast.LENGTH_LONG).show();
			}
		}
		
		if (msg.what == 50) {
			
			activity.publishDialog.dismiss();
			
			if (activity.pendingValue != null) {
				// Any "0" anywhere in the reply counts as failure, so "1" finishes the screen but
				// "10" reports failure.
				if (activity.pendingValue.contains("0")) {
				
					Toast.makeText(activity, "编辑失败", Toast.LENGTH_SHORT).show();
				}else {

					Toast.makeText(activity, "编辑成功", Toast.LENGTH_SHORT).show();
					activity.finish();
				}
			}else {
				Toast.makeText(activity, "编辑失败", Toast.LENGTH_SHORT).show();
			}
		}
		
	}

}
