/*
 * Handles message 100 from PublishPhotoRunnable on the UI thread. It dismisses the progress
 * dialog, then treats a response containing the character 1 as success, showing a toast and
 * closing the screen. Otherwise, including when previousPath is null, it shows a failure toast.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PublishResultHandler extends Handler{
	final XiangJiNewActivity activity;

	PublishResultHandler(XiangJiNewActivity act){
		activity=act;
	}
	public void handleMessage(Message msg) {
		if(msg.what==100){
			activity.progressDialog.dismiss();
			if(activity.previousPath!=null&&activity.previousPath.contains("1")){
				Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
				activity.finish();
			}
			else
				Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
		}
	}
}
