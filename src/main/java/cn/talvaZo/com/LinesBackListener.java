/*
 * Closes the lines settings screen by finishing the activity when its back view is clicked.
 */
package cn.talvaZo.com;

import android.view.View;

class LinesBackListener
    implements android.view.View.OnClickListener
{

    LinesBackListener(LinesSettingsActivity linessettingsactivity)
    {
        super();
        activity = linessettingsactivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }

    final LinesSettingsActivity activity;
}
