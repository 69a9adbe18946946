/*
 * Click handler that closes the given WaterfallActivity by calling finish, whichever view was
 * clicked.
 */
package cn.solraria.pla.activity;

import android.view.View;

class BackClickListener
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        activity.finish();
    }

    BackClickListener(WaterfallActivity waterfallactivity)
    {
        activity = waterfallactivity;
    }

    final WaterfallActivity activity;
}
