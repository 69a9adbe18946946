/*
 * Calls the activity's publish() when clicked. SubmitGoodsClickListener does the same, so either
 * view starts the same publish.
 */
package cn.talvaZo.com;

import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class SendGoodsClickListener
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.publish();
    }

    SendGoodsClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
