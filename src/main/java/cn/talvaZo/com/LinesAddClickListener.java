/*
 * Checks the start selection and, if it is set, launches an AddLineTask that replaces any
 * unfinished task held in activity.dataLoader. An empty destination becomes "0" first. An empty
 * start, or a start of "0", shows a toast and sends nothing.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.Toast;

class LinesAddClickListener
    implements android.view.View.OnClickListener
{

    LinesAddClickListener(LinesSettingsActivity linessettingsactivity)
    {
        super();
        activity = linessettingsactivity;
    }

    public void onClick(View view)
    {
        if(activity.destCode == null || activity.destCode.length() == 0)
            activity.destCode = "0";
        if(activity.startCode == null || activity.startCode.length() == 0 || activity.startCode.equals("0"))
        {
            Toast.makeText(activity, "\u60A8\u8FD8\u672A\u9009\u62E9\u51FA\u53D1\u5730", Toast.LENGTH_SHORT).show();
        } else
        {
            // An unfinished earlier task is cancelled first, so only the newest task's result
            // reaches the screen; AsyncTask skips onPostExecute for cancelled tasks.
            if(activity.dataLoader != null && activity.dataLoader.getStatus() != android.os.AsyncTask.Status.FINISHED)
                activity.dataLoader.cancel(true);
            activity.dataLoader = new AddLineTask(activity);
            activity.dataLoader.execute(new String[0]);
        }
    }

    final LinesSettingsActivity activity;
}
