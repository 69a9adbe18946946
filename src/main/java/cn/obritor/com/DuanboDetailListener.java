/*
 * Click handler for the order panel's detail button. It opens DuanboXiangxiActivity with the
 * overlay's user number and the order's phone under the keys usernum and phone.
 */
package cn.obritor.com;

import android.content.Intent;
import android.view.View;

import cn.talvaZo.com.DuanboXiangxiActivity;

class DuanboDetailListener implements View.OnClickListener {
	final DuanboOverlay overlay;
	final OrderDetail2 dunabo;
	
	DuanboDetailListener(DuanboOverlay overlay, OrderDetail2 dunabo){
		this.overlay = overlay;
		this.dunabo = dunabo;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(overlay.context, DuanboXiangxiActivity.class);
		intent.putExtra("usernum", overlay.userNum);
		intent.putExtra("phone", dunabo.getPhone());
		overlay.context.startActivity(intent);
	}

}
