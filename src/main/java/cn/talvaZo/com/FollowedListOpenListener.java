/*
 * Opens WoDeGuanZhuActivity with type 1 and the user number. The zoom transition is applied on API
 * level 5 and up, where overridePendingTransition exists.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;

/** 点击关注列表打开关注窗口的监听器 */
class FollowedListOpenListener implements View.OnClickListener {
    final HuoYuanSouSuoActivity activity;

    FollowedListOpenListener(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WoDeGuanZhuActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("usernum", activity.userNum);
        activity.startActivity(intent);
        if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
            activity.overridePendingTransition(R.anim.zoomin, R.anim.zoomout_controlbar);
        }
    }
}
