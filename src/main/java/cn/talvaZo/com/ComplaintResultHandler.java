/*
 * Receives the completion message 100 that ComplaintSubmitTask posts, closes the progress dialog,
 * shows the server's message or a fallback failure text, and closes the screen.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class ComplaintResultHandler extends Handler{
	private final TuiJianActivity activity;
    ComplaintResultHandler(TuiJianActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		// When the system alert is shown, the message is dropped and the progress dialog stays
		// open.
		if(AppUtils.showSystemAlert(activity))
			return;
		if(msg.what==100){
			activity.progressDialog.dismiss();
			if(activity.resultMessage==null)
			Toast.makeText(activity, "推荐失败，请重试。", Toast.LENGTH_SHORT).show();
			else
			Toast.makeText(activity, activity.resultMessage, Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}
}
