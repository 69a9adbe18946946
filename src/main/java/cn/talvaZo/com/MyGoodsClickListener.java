/*
 * Opens WoDeHuoYuanActivity and passes the user number and the current origin and destination
 * codes as the extras usernum, startid and destinationid.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class MyGoodsClickListener
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(activity, WoDeHuoYuanActivity.class);
        intent.putExtra("usernum", activity.userNum);
        intent.putExtra("startid", activity.originCode);
        intent.putExtra("destinationid", activity.destCode);
        activity.startActivity(intent);
        // Build.VERSION.SDK is a string, so it is parsed first. The slide transition is applied
        // only from API level 5 up, where overridePendingTransition exists.
        if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5)
        {
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    MyGoodsClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
