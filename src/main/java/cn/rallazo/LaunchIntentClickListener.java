/*
 * Starts a prepared intent, such as CargoInfoAdapter's website intent, through that adapter's
 * context when the view is tapped.
 */
package cn.rallazo;

import android.content.Intent;
import android.view.View;

class LaunchIntentClickListener implements View.OnClickListener {

	final CargoInfoAdapter adapter;
	final Intent intent;

	LaunchIntentClickListener(CargoInfoAdapter adapter, Intent intent) {
		super();
		this.adapter = adapter;
		this.intent = intent;
	}

	@Override
	public void onClick(View v) {
		this.adapter.context.startActivity(intent);
	}

}
