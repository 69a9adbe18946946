/*
 * Closes ChongFaHuoYuanActivity on click by calling finish() on it; the listener holds no other
 * state and does nothing else.
 */
package cn.talvaZo.com;

import android.view.View;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class FinishClickListener4
    implements android.view.View.OnClickListener
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }

    FinishClickListener4(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
