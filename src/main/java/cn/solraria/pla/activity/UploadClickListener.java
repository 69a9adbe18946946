/*
 * Opens XiangJiActivity with the user number and, on API level 5 or above, applies the
 * push_left_in and push_left_out animations.
 */
package cn.solraria.pla.activity;

import cn.talvaZo.com.R;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import cn.talvaZo.com.XiangJiActivity;

class UploadClickListener
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        Intent intent = new Intent(activity, XiangJiActivity.class);
        intent.putExtra("usernum", activity.userNum);
        activity.startActivity(intent);
        // overridePendingTransition exists from API level 5, so older platforms skip it;
        // Build.VERSION.SDK holds the level as a string.
        if(Integer.valueOf(Build.VERSION.SDK).intValue() >= 5)
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    UploadClickListener(WaterfallActivity waterfallactivity)
    {
        activity = waterfallactivity;
    }

    final WaterfallActivity activity;
}
