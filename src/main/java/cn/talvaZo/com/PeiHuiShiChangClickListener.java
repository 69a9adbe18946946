/*
 * Routes the back and go buttons of PeiHuiShiChangActivity. Back finishes the activity, and go
 * opens PeiHuoShiChangXinXiActivity for the chosen place.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

class PeiHuiShiChangClickListener implements android.view.View.OnClickListener {
    final PeiHuiShiChangActivity activity;

    PeiHuiShiChangClickListener(PeiHuiShiChangActivity peihuishichangactivity) {
        activity = peihuishichangactivity;
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.btn_back){
			activity.finish();
		}
		if(view.getId()==R.id.btn_shizhan_go){
			// A null selectedProvince or the value "0" counts as nothing chosen, so a toast asks
			// for a city and no navigation happens.
			if(activity.selectedProvince==null||activity.selectedProvince.equals("0")){
				Toast.makeText(activity, "您还未选择城市", Toast.LENGTH_SHORT).show();
			}else{
				Intent intent =new Intent(activity,
						PeiHuoShiChangXinXiActivity.class);
				intent.putExtra("usernum", activity.userNum);
				// The label held in selectedProvince, from the finest level picked, travels as the
				// cityid extra.
				intent.putExtra("cityid", activity.selectedProvince);
				activity.startActivity(intent);
				// The slide transition is applied only when the SDK string parses to 5 or more.
				if(Integer.valueOf(Build.VERSION.SDK) >= 5) {
		            activity.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
		        }
			}
		}
    }
}
