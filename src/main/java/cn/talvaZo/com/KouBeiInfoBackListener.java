/*
 * Click listener that calls finish() on KouBeiChaXunXinXiActivity, closing that screen and doing
 * nothing else.
 */
package cn.talvaZo.com;

import android.view.View;

class KouBeiInfoBackListener
        implements View.OnClickListener
{
    final KouBeiChaXunXinXiActivity activity;

    KouBeiInfoBackListener(KouBeiChaXunXinXiActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        this.activity.finish();
    }
}
