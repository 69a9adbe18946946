/*
 * Sends the chosen start and destination codes to the server as a new line for the user, off the
 * UI thread, and reports the outcome with a toast. The busy panel is shown before the request
 * starts. On success, the activity's startLoadTask is called so the list picks up the new entry.
 */
package cn.talvaZo.com;

import android.view.View;
import android.os.AsyncTask;
import android.widget.Toast;

class AddLineTask extends AsyncTask
{

    AddLineTask(LinesSettingsActivity linessettingsactivity)
    {
        super();
        activity = linessettingsactivity;
    }

    protected Object doInBackground(Object aobj[])
    {
        return requestAddLine((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showAddResult((String)obj);
    }

    protected void onPreExecute()
    {
        activity.contentPanel.setVisibility(View.VISIBLE);
    }

    protected String requestAddLine(String as[])
    {
        // The request reads startCode, destCode and userNumber from the activity while the task
        // runs. userNumber goes out as the imei parameter, and type is fixed at 1.
        String s = "http://app.logistics.example/webservice/mycustom.asmx/mycustom_add?imei=" + activity.userNumber + "&startid=" + activity.startCode
                + "&destid=" + activity.destCode + "&type=1";
        String s1;
        try
        {
            s1 = cn.dorvoza.com.HttpUtil.getWithAuth(s, activity);
        }
        catch(Exception exception)
        {
            // A request that throws yields null, which showAddResult treats as a failure.
            s1 = null;
            exception.printStackTrace();
        }
        return s1;
    }

    protected void showAddResult(String s)
    {
        // Success means the reply contains the character 1 anywhere. A null reply or any other
        // text shows the failure toast and does not reload.
        if(s != null && s.contains("1"))
        {
            Toast.makeText(activity, "\u6DFB\u52A0\u6210\u529F", Toast.LENGTH_SHORT).show();
            activity.startLoadTask();
        } else
        {
            Toast.makeText(activity, "\u6DFB\u52A0\u5931\u8D25", Toast.LENGTH_SHORT).show();
        }
    }

    final LinesSettingsActivity activity;
}
