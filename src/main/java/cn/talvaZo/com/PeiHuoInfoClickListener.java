/*
 * Routes the back and shipped buttons of PeiHuoShiChangXinXiActivity. Back finishes it. Shipped
 * opens WapActivity with the user number, the city id and act code 11, then slides the new screen
 * in from the right when the SDK string parses to 5 or more.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class PeiHuoInfoClickListener implements android.view.View.OnClickListener {
    final PeiHuoShiChangXinXiActivity activity;

    PeiHuoInfoClickListener(PeiHuoShiChangXinXiActivity peihuoshichangxinxiactivity) {
        activity = peihuoshichangxinxiactivity;
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.btn_back2){
			activity.finish();
		}
		if(view.getId()==R.id.btn_shipped){
			Intent i =new Intent(activity,WapActivity.class);
			i.putExtra("usernum", activity.userNum);
			i.putExtra("cityid", activity.cityId);
			i.putExtra("act", 11);
			activity.startActivity(i);
			if(Integer.valueOf(Build.VERSION.SDK) >= 5) {
	            activity.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
	        }
		}
    }
}
