/*
 * Calls the activity's resetForm() when clicked. This is the same action RefreshGoodsClickListener
 * performs, and the work is done in the activity.
 */
package cn.talvaZo.com;

import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class RetryGoodsClickListener
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.resetForm();
    }

    RetryGoodsClickListener(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
