/*
 * Opens ZhuanXianXinXiActivity with the user number and the chosen start and destination ids once
 * both are set. The destination is checked first, so when both are missing only its toast appears.
 * An id of "0" counts as missing, and the key extra is sent empty.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class LingDanNextClickListener
    implements android.view.View.OnClickListener
{

    LingDanNextClickListener(LingDanZhuanXianActivity lingdanzhuanxianactivity)
    {
        super();
        activity = lingdanzhuanxianactivity;
    }

    public void onClick(View view)
    {
        // Build.VERSION.SDK holds the API level as text; it is parsed here so the transition call
        // can be gated on it.
        int i = Integer.valueOf(android.os.Build.VERSION.SDK).intValue();
        if(activity.destId == null || activity.destId.length() == 0 || activity.destId.equals("0"))
        {
            Toast.makeText(activity, "\u60A8\u8FD8\u672A\u9009\u62E9\u76EE\u7684\u5730", Toast.LENGTH_SHORT).show();
        } else
        {
            if(activity.startId == null || activity.startId.length() == 0 || activity.startId.equals("0"))
            {
                Toast.makeText(activity, "\u60A8\u8FD8\u672A\u9009\u62E9\u51FA\u53D1\u5730", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.setClass(activity, ZhuanXianXinXiActivity.class);
            intent.putExtra("usernum", activity.userNumber);
            intent.putExtra("startid", activity.startId);
            intent.putExtra("destinationid", activity.destId);
            intent.putExtra("key", "");
            activity.startActivity(intent);
            // overridePendingTransition arrived in API level 5, so devices below that skip the
            // slide animation.
            if(i >= 5)
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    final LingDanZhuanXianActivity activity;
}
