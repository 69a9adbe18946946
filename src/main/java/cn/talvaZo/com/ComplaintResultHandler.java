package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class ComplaintResultHandler extends Handler{
	private final TuiJianActivity a;
    ComplaintResultHandler(TuiJianActivity activity)
    {
        a = activity;
    }

	@Override
	public void handleMessage(Message msg) {
		// When the system alert shows, the message is dropped and the progress dialog stays open.
		if(AppUtils.showSystemAlert(a))
			return;
		if(msg.what==100){
			a.progressDialog.dismiss();
			// Null means no message was obtained. The activity finishes in both cases.
			if(a.resultMessage==null)
			Toast.makeText(a, "推荐失败，请重试。", Toast.LENGTH_SHORT).show();
			else
			Toast.makeText(a, a.resultMessage, Toast.LENGTH_SHORT).show();
			a.finish();
		}
	}
}
