package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.ixvito.com.UpdateService;

/**
 * Confirm hands a.url to UpdateService for a background download and closes. Cancel only closes.
 */
class UpdateClickListener implements View.OnClickListener {
	private final UpdateActivity a;
    UpdateClickListener(UpdateActivity activity)
    {
        a = activity;
    }
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.update_sure:
			final Intent downloadintent = new Intent(a,UpdateService.class);
			downloadintent.putExtra("url", a.url);
			// The download runs in the service, so the activity can finish at once.
			a.startService(downloadintent);
			Toast.makeText(a, "货通达后台下载中...", Toast.LENGTH_LONG).show();
			a.finish();
			break;
		case R.id.update_cancel:
			a.finish();
			break;
		default:
			break;
		}
	}

}
