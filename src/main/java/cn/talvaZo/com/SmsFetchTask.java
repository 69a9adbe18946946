/*
 * Fetches a message text on a background thread, then on the UI thread loads it into
 * AddFriendsMessageActivity's editor and enables the send and share controls. The response is
 * parsed as JSON. Its _message field becomes the task's result, and its _mjifen field is written
 * to activity.shareText as a side effect.
 */
package cn.talvaZo.com;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

import org.json.JSONObject;

// Referenced classes of package cn.talvaZo.com:
//            AddFriendsMessageActivity

class SmsFetchTask extends AsyncTask
{

    final AddFriendsMessageActivity activity;
    Context context;

    @Override
    protected Object doInBackground(Object aobj[])
    {
        // The raw AsyncTask entry point casts its arguments and forwards them to the typed
        // overload below.
        return doInBackground((Void[])aobj);
    }

    protected String doInBackground(Void avoid[])
    {
        String s;
        try
        {
            Object obj = HttpUtil.getWithAuth("http://app.logistics.example/webservice/AppRecommand.asmx/sj_duanxin", context);
            obj = new JSONObject(((String) (obj)));
            // Both fields must be present. If the second getString throws, the result becomes null
            // even though _message was already read, and shareText keeps its old value.
            s = ((JSONObject) (obj)).getString("_message");
            activity.shareText = ((JSONObject) (obj)).getString("_mjifen");
        }
        catch (Exception exception)
        {
            s = null;
        }
        return s;
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        onPostExecute((String)obj);
    }

    protected void onPostExecute(String s)
    {
label0:
        {
            // If showSystemAlert returns true, nothing more happens. Otherwise a null result shows
            // the failure toast and returns. Only a non-null result breaks out of label0 and fills
            // the views.
            if (!AppUtils.showSystemAlert(context))
            {
                if (s != null)
                {
                    break label0;
                }
                Toast.makeText(context, "\u83B7\u53D6\u77ED\u4FE1\u5185\u5BB9\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5", Toast.LENGTH_LONG).show();
            }
            return;
        }
        activity.contentEdit.setText(s);
        activity.contentEdit.setEnabled(true);
        activity.statusView.setText(activity.shareText);
        activity.sendButton.setEnabled(true);
        activity.shareButton.setEnabled(true);
    }

    public SmsFetchTask(AddFriendsMessageActivity activity, Context context1)
    {
        this.activity = activity;
        context = context1;
    }
}
