/*
 * Closes LingDanZhuanXianActivity by finishing it when its back view is clicked.
 */
package cn.talvaZo.com;

import android.view.View;

class LingDanBackListener
    implements android.view.View.OnClickListener
{

    LingDanBackListener(LingDanZhuanXianActivity lingdanzhuanxianactivity)
    {
        super();
        activity = lingdanzhuanxianactivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }

    final LingDanZhuanXianActivity activity;
}
