/*
 * Fetches the user's saved lines off the UI thread and refreshes the lines settings screen. The
 * busy panel is shown before the request and hidden when the result arrives, even after a failure.
 * A non-null list replaces the contents of recentList, and the stored isLine preference picks
 * which radio button is checked.
 */
package cn.talvaZo.com;

import android.view.View;
import android.os.AsyncTask;

import java.util.List;

import cn.dorvoza.com.PrefsHelper;
import cn.dorvoza.com.ServerResponseParser;

class LoadLinesTask extends AsyncTask
{

    LoadLinesTask(LinesSettingsActivity linessettingsactivity)
    {
        super();
        activity = linessettingsactivity;
    }

    protected Object doInBackground(Object aobj[])
    {
        return requestLines((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showLines((List)obj);
    }

    protected void onPreExecute()
    {
        activity.contentPanel.setVisibility(View.VISIBLE);
    }

    protected List requestLines(String as[])
    {
        String s = (new StringBuilder()).append("http://app.logistics.example/webservice/mycustom.asmx/mycustom_search_new2?imei=").append(activity.userNumber).append("&type=1").toString();
        List list = null;
        try
        {
            // A request or parse error leaves list null, which showLines treats as nothing to
            // update.
            list = (new ServerResponseParser(activity)).parseMyCustomList(s);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return list;
    }

    protected void showLines(List list)
    {
        activity.contentPanel.setVisibility(View.GONE);
        if(list != null)
        {
            String s = (new PrefsHelper(activity)).getString2("isLine", "isLine", "0");
            // Only "1" checks radioLeft. Any other value, including the default "0" when nothing
            // is stored, checks radioRight.
            if(s.equals("1"))
                activity.radioLeft.setChecked(true);
            else
                activity.radioRight.setChecked(true);
            // Clearing and refilling keeps the same recentList object, so notifyDataSetChanged
            // alone refreshes the adapter that shows it.
            activity.recentList.clear();
            activity.recentList.addAll(list);
            activity.recentAdapter.notifyDataSetChanged();
        }
    }

    final LinesSettingsActivity activity;
}
