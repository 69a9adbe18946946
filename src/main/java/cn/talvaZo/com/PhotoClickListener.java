/*
 * Click handler for XiangJiActivity's two buttons. The left button closes the screen. The right
 * button opens XiangJiNewActivity with the user number and a zoom transition from API level 5 on,
 * leaving XiangJiActivity open beneath it.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class PhotoClickListener implements View.OnClickListener{
	final XiangJiActivity activity;
	PhotoClickListener(XiangJiActivity act){
		activity=act;
	}
	@Override
	public void onClick(View v) {
		//返回
		if(v.getId()==R.id.btn_photo_left){
			activity.finish();
		}
		//完成
		if(v.getId()==R.id.btn_photo_right){
			Intent intent=new Intent(activity,XiangJiNewActivity.class);
			intent.putExtra("usernum", activity.userNum);
			activity.startActivity(intent);
			if (Integer.valueOf(Build.VERSION.SDK) >= 5)
				activity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);		
		}
	}
}
