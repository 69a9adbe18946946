/*
 * Fetches shareable text from the server in the background. On the main thread it then opens the
 * system share chooser with that text, or shows an error toast if no text was obtained.
 */
package cn.torvovio;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

import org.json.JSONObject;

class ShareSmsTask extends AsyncTask
{
    /**
     * Must be an Activity, since shareText casts it for ShareCompat.
     */
    Context context;
    final HomeMenuFragment fragment;

    protected Object doInBackground(Object aobj[])
    {
        return fetchShareText((Void[]) aobj);
    }

    protected void onPostExecute(Object obj)
    {
        shareText((String) obj);
    }

    public ShareSmsTask(HomeMenuFragment f, Context context1)
    {
        super();
        fragment = f;
        context = context1;
    }

    protected String fetchShareText(Void avoid[])
    {
        String s = null;
        try
        {
            String s1 = HttpUtil.getWithAuth("http://app.freight.example/webservice/AppRecommand.asmx/sj_duanxin3", context);
            JSONObject jsonobject = new JSONObject(s1);
            // Network, HTTP and JSON failures, including a missing "_message" key, are swallowed
            // and leave null.
            s = jsonobject.getString("_message");
        }
        catch(Exception exception) { }
        return s;
    }

    protected void shareText(String s)
    {
        // When this returns true, the result is dropped without sharing or showing a toast.
        if(AppUtils.showSystemAlert(context))
            return;
        if(s != null)
            android.support.v4.app.ShareCompat.IntentBuilder.from((Activity)context).setType("text/plain").setText(s).startChooser();
        else
            Toast.makeText(context, "\u83B7\u53D6\u77ED\u4FE1\u5185\u5BB9\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5", Toast.LENGTH_LONG).show();
    }
}
