package cn.obritor.com;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.dorvoza.com.PhoneRecordTask;

class DialClickListener implements View.OnClickListener {
	final DuanboOverlay overlay;
	final OrderDetail2 dunabo;

	DialClickListener(DuanboOverlay llocationOverlay, OrderDetail2 dunabo) {
		overlay = llocationOverlay;
		this.dunabo = dunabo;
	}
	/**
	 * ACTION_DIAL only fills in the dialer, and the user still places the call. The record task
	 * then starts, with getId() + "" turning the id into text.
	 */
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(Intent.ACTION_DIAL, 
				Uri.parse("tel:" + dunabo.getPhone()));
		overlay.context.startActivity(intent);
		PhoneRecordTask time = new PhoneRecordTask(overlay.context);
		time.execute(dunabo.getId() + "", "6", overlay.userNum, dunabo.getPhone());
	}

}
