/*
 * Deletes one saved line on the server by its id, off the UI thread, then updates the shown list.
 * The MyCustom passed in supplies the id and is also the object removed from the activity's
 * recentList once the reply reports success. The adapter is then told to redraw. A failed request,
 * or a reply without the character 1, leaves the list unchanged and shows the failure toast.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.MyCustom;
import cn.dorvoza.com.HttpUtil;

class DeleteLineTask extends AsyncTask
{

    DeleteLineTask(LinesSettingsActivity linessettingsactivity, MyCustom mycustom)
    {
        super();
        activity = linessettingsactivity;
        customLine = mycustom;
    }

    protected Object doInBackground(Object aobj[])
    {
        return requestDeleteLine((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showDeleteResult((String)obj);
    }

    protected String requestDeleteLine(String as[])
    {
        // Stays null if the request throws, which showDeleteResult reads as a failure.
        String s = null;
        String s1 = (new StringBuilder()).append("http://app.logistics.example/webservice/mycustom.asmx/mycustom_del").append("?imei=").append(activity.userNumber).append("&Id=").append(customLine.getId()).toString();
        try
        {
            s = HttpUtil.getWithAuth(s1, activity);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return s;
    }

    protected void showDeleteResult(String s)
    {
        if(s == null || !s.contains("1"))
        {
            Toast.makeText(activity, "\u5220\u9664\u5931\u8D25", Toast.LENGTH_SHORT).show();
        } else
        {
            Toast.makeText(activity, "\u5220\u9664\u6210\u529F", Toast.LENGTH_SHORT).show();
            // Removing the item and then notifying the adapter keeps the list view in step with
            // recentList. Both happen on the UI thread in onPostExecute.
            activity.recentList.remove(customLine);
            activity.recentAdapter.notifyDataSetChanged();
        }
    }

    MyCustom customLine;
    final LinesSettingsActivity activity;
}
