/*
 * Routes clicks on the truck list screen by view id. The top button closes the screen. huozhuyuan
 * shows the progress bar and starts customAddRunnable on a new thread. payCarButton opens
 * NearByTruckActivity with the user number and the start and destination ids.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class CheyuanxinxiClickListener implements View.OnClickListener {

	final CheyuanxinxiActivity activity;

	CheyuanxinxiClickListener(CheyuanxinxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.TopButton) {
			activity.finish();
		}
		if (view.getId() == R.id.huozhuyuan) {
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.loadThread = new Thread(activity.customAddRunnable);
			activity.loadThread.start();
		}
		if (view.getId() == R.id.payCarButton) {
			Intent intent = new Intent(activity, NearByTruckActivity.class);
			intent.putExtra("usernum", activity.userNum);
			intent.putExtra("startid", activity.startId);
			intent.putExtra("destinationid", activity.destinationId);
			activity.startActivity(intent);
		}
	}

}
