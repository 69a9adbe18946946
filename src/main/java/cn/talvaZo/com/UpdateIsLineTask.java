/*
 * Sends the isLine setting to the server off the UI thread and reports the result. The value comes
 * from the first execute argument and is kept in isLineValue, so the success toast can differ by
 * value. When activity.isSearching is set, a success clears that flag and shows no toast.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.HttpUtil;

class UpdateIsLineTask extends AsyncTask
{

    UpdateIsLineTask(LinesSettingsActivity linessettingsactivity)
    {
        super();
        activity = linessettingsactivity;
    }

    protected Object doInBackground(Object aobj[])
    {
        return requestUpdateIsLine((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showUpdateResult((String)obj);
    }

    protected String requestUpdateIsLine(String as[])
    {
        // execute must be given at least one argument; with none, as[0] throws.
        isLineValue = as[0];
        String s1 = null;
        String s = (new StringBuilder()).append("http://app.logistics.example/webservice/Cargo.asmx/UpdateIsLine").append("?imei=").append(activity.userNumber).append("&isLine=").append(isLineValue).toString();
        try
        {
            s1 = HttpUtil.getWithAuth(s, activity);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return s1;
    }

    protected void showUpdateResult(String s)
    {
        // A reply counts as success when it contains the character 1. A null reply from a failed
        // request shows the retry toast.
        if(s == null || !s.contains("1"))
        {
            Toast.makeText(activity, "\u8BBE\u7F6E\u5931\u8D25, \u8BF7\u91CD\u8BD5", Toast.LENGTH_SHORT).show();
        } else
        {
            // The flag suppresses the success toast once and is reset here, so the next success
            // reports normally.
            if(activity.isSearching)
            {
                activity.isSearching = false;
                return;
            }
            // "1" shows one success message, and any other value shows the other.
            if(isLineValue.equals("1"))
                Toast.makeText(activity, "\u8BBE\u7F6E\u6210\u529F", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(activity, "\u53D6\u6D88\u6210\u529F", Toast.LENGTH_SHORT).show();
        }
    }

    String isLineValue;
    final LinesSettingsActivity activity;
}
