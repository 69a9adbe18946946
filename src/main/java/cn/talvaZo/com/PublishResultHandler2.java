/*
 * Receives completion messages on the activity's looper for two background jobs of the publish
 * screen. A what of 100 ends form loading: it dismisses the loading dialog and fills the form, or
 * shows a toast and finishes when no vehicle data came back. A what of 50 ends publishing: it
 * dismisses the submit dialog and, on success, opens WoDeCheYuanActivity with the route ids and
 * finishes. Neither branch goes past its dialog dismissal if the activity is destroyed or a system
 * alert is shown.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class PublishResultHandler2 extends Handler{
	
	final FaBuCheYuanActivity activity;
	PublishResultHandler2(FaBuCheYuanActivity activity) {
		this.activity = activity;
	}
	@Override 
	public void handleMessage(Message msg){
		// loading of the form data finished
		if (msg.what == 100) {
			// The dialog is dismissed before the destroyed check, so it closes even when the
			// screen is already gone.
			activity.loadingDialog.dismiss();
			if (! activity.destroyed) {
				// A true return from showSystemAlert stops handling, leaving the form unfilled and
				// the activity open.
				if (AppUtils.showSystemAlert(activity))
					return;
                if (activity.vehicleData != null) {
                    activity.fillForm();
                } else {
                	Toast.makeText(activity, "加载失败，请重试", Toast.LENGTH_LONG).show();
                	activity.finish();
                }
			}
		}
		// publishing finished
		if(msg.what == 50){
        	activity.submitDialog.dismiss();
			if (! activity.destroyed) {
				if (AppUtils.showSystemAlert(activity))
					return;
            	
            	// Publishing counts as a success only when publishResult is non-null and has no "0"
            	// in it. For example, "1" succeeds and "10" fails.
            	if(activity.publishResult != null
            			&& !activity.publishResult.contains("0")){
            		Toast.makeText(activity, "发布成功,积分+10,继续努力!", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, WoDeCheYuanActivity.class);
                    intent.putExtra("usernum", activity.userNum);
                    intent.putExtra("startid", activity.startId);
                    intent.putExtra("destinationid", activity.destId);
                    activity.startActivity(intent); 
                    int version = Integer.valueOf(Build.VERSION.SDK);
                    if (version >= 5) {
                        activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
                    }
                    // Finishing after starting the list screen leaves the list screen in place of
                    // the publish screen.
                    activity.finish();
            	}else{
            		Toast.makeText(activity, "发布失败", Toast.LENGTH_SHORT).show();
            	}
			}
		}
	}
}
