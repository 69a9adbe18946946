package cn.obritor.com;

import android.content.Intent;
import android.view.View;

import cn.talvaZo.com.ZhuanXianXianXiActivity;

class RouteDetailListener implements View.OnClickListener {
	final ExpressOverlay overlay;
	final String id;

	RouteDetailListener(ExpressOverlay llocationOverlay, String id) {
		overlay = llocationOverlay;
		this.id = id;
	}

	/**
	 * Opens the line detail screen with the line "id" and the user's "usernum".
	 */
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(overlay.context, ZhuanXianXianXiActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("usernum", overlay.userNum);
		overlay.context.startActivity(intent);
	}

}
