/*
 * Click handler that opens CompanyDetailActivity for one company, passing its id plus the user
 * number and type held by the CompanyOverlay it belongs to.
 */
package cn.obritor.com;

import android.content.Intent;
import android.view.View;

import cn.talvaZo.com.CompanyDetailActivity;

class CompanyDetailListener implements View.OnClickListener {
	final CompanyOverlay overlay;
	final String id;

	CompanyDetailListener(CompanyOverlay llocationOverlay, String id) {
		overlay = llocationOverlay;
		this.id = id;
	}

	@Override
	public void onClick(View arg0) {
		// userNum and type are read from the overlay at click time, so later changes to those
		// fields reach the new activity, while id is fixed when the listener is made.
		Intent intent = new Intent(overlay.context, CompanyDetailActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("usernum", overlay.userNum);
		intent.putExtra("type", overlay.type);
		overlay.context.startActivity(intent);
	}

}
