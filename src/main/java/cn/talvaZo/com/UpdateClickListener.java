/*
 * Handles the update prompt. Confirm starts UpdateService with the activity's download url, shows
 * a toast that the download runs in the background and closes the prompt; cancel only closes it.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.ixvito.com.UpdateService;

class UpdateClickListener implements View.OnClickListener {
	private final UpdateActivity activity;
    UpdateClickListener(UpdateActivity activity)
    {
        this.activity = activity;
    }
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.update_sure:
			final Intent downloadintent = new Intent(activity,UpdateService.class);
			downloadintent.putExtra("url", activity.url);
			activity.startService(downloadintent);
			Toast.makeText(activity, "货通达后台下载中...", Toast.LENGTH_LONG).show();
			activity.finish();
			break;
		case R.id.update_cancel:
			activity.finish();
			break;
		default:
			break;
		}
	}

}
