/*
 * Calls the activity's publish() when clicked. This is the same action SendGoodsClickListener
 * performs, and the submission happens in the activity.
 */
package cn.talvaZo.com;

import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class SubmitGoodsClickListener
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.publish();
    }

    SubmitGoodsClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
