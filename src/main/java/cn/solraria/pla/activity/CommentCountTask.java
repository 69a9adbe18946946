/*
 * Background task that asks the web service for the current user's comment read count and uses it
 * to show or hide the comment-count layout in WaterfallActivity. doInBackground builds the query
 * from the activity's userNum and parses the reply, and onPostExecute applies the result on the UI
 * thread. Any failure while fetching yields null.
 */
package cn.solraria.pla.activity;

import android.view.View;
import cn.talvaZo.com.R;
import android.os.AsyncTask;

import cn.dorvoza.com.ServerResponseParser;

class CommentCountTask extends AsyncTask
{

    protected Object doInBackground(Object params[])
    {
        return fetchCommentCount((String[])params);
    }

    protected void onPostExecute(Object obj)
    {
        showCommentCount((String)obj);
    }

    protected String fetchCommentCount(String urls[])
    {
        String serverUrl = (new StringBuilder("http://app.example/webservice")).append("/CommentPhotos.asmx/getCommentRead?").toString();
        // If userNum is null, String.format writes the literal text null into the query.
        serverUrl = (new StringBuilder(String.valueOf(serverUrl))).append(String.format("userName=%1$s", new Object[] {
            activity.userNum
        })).toString();
        String count;
        try
        {
            ServerResponseParser parser = new ServerResponseParser(activity);
            count = parser.parseReadNum(serverUrl);
        }
        catch(Exception exception)
        {
            // Network or parse errors are swallowed here, and the null result is passed on to
            // showCommentCount.
            count = null;
            exception.printStackTrace();
        }
        return count;
    }

    /**
     * On null the view keeps its current visibility. A count above zero sets VISIBLE,
     * otherwise GONE.
     */
    protected void showCommentCount(String count)
    {
        // A count that is not a number makes Integer.valueOf throw on the UI thread.
        if(count != null)
            if(Integer.valueOf(count).intValue() > 0)
                activity.findViewById(R.id.comment_count_layout).setVisibility(View.VISIBLE);
            else
                activity.findViewById(R.id.comment_count_layout).setVisibility(View.GONE);
    }

    CommentCountTask(WaterfallActivity waterfallactivity)
    {
        super();
        activity = waterfallactivity;
    }

    final WaterfallActivity activity;
}
