/*
 * Tapping the action button of a state-1 contact only shows a toast saying the friend hasn't
 * accepted the locating request yet.
 */
package cn.rallazo;

import android.view.View;
import android.widget.Toast;

class LocateDeniedListener implements View.OnClickListener {

	final ContactAdapter adapter;
	
	LocateDeniedListener(ContactAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(adapter.context, "好友还未同意您的定位请求", Toast.LENGTH_LONG).show();
	}
	
}
