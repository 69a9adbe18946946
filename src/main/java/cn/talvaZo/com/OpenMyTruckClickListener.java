/*
 * Opens WoDeCheYuanActivity with the user number and the current start and destination codes as
 * extras, using a zoom transition where the platform supports it.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class OpenMyTruckClickListener implements View.OnClickListener{
	
	
	
	OpenMyTruckClickListener(ChongFaCheYuanActivity activity){
		this.owner=activity;
	}
	
	final ChongFaCheYuanActivity owner;
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner, WoDeCheYuanActivity.class);
		intent.putExtra("usernum", owner.userNum);
		intent.putExtra("startid", owner.startCode);
		intent.putExtra("destinationid", owner.destCode);
		owner.startActivity(intent);
		
		// overridePendingTransition exists from API level 5; Build.VERSION.SDK holds that level as
		// a string, so it is parsed first.
		if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
			owner.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
        }
	}

}
