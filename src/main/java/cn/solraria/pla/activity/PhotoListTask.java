/*
 * Fetches one page of photos in the background and merges it into WaterfallActivity's list on the
 * UI thread. requestPhotos parses the page from the first URL and, as a side effect, stores the
 * next page number on the activity. showPhotos then prepends or appends the photos according to
 * the mode and updates the list's refresh, load-more and footer states. With no network the task
 * cancels itself, so onCancelled runs instead of onPostExecute.
 */
package cn.solraria.pla.activity;

import cn.talvaZo.com.R;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;
import cn.solraria.dodowaterfall.NetworkUtils;
import cn.solraria.model.PhotoPage;

import java.util.List;

class PhotoListTask extends AsyncTask
{

    protected Object doInBackground(Object params[])
    {
        return requestPhotos((String[])params);
    }

    protected void onPostExecute(Object obj)
    {
        showPhotos((List)obj);
    }

    public PhotoListTask(WaterfallActivity waterfallactivity, Context context, int mode)
    {
        super();
        pageMode = 1;
        activity = waterfallactivity;
        this.context = context;
        pageMode = mode;
    }

    protected List requestPhotos(String urls[])
    {
        List photos = null;
        if(NetworkUtils.isNetworkAvailable(context))
        {
            // Any exception leaves photos null, which showPhotos reports as a load error.
            try
            {
                PhotoPage page = new ServerResponseParser(context).parseWaterfallPage(urls[0]);
                // This is written from the background thread; a value of 0 later switches off
                // pull-to-load.
                activity.nextPage = page.getNextPage();
                photos = page.getPhotos();
            }
            catch(Exception exception)
            {
            }
        } else
        {
            // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so the null
            // returned here is never shown.
            cancel(true);
        }
        return photos;
    }

    protected void onCancelled()
    {
        activity.listView.setFooterViewState(3);
        // When showSystemAlert returns true, no toast is shown and the superclass method is not
        // called.
        if(!AppUtils.showSystemAlert(activity))
        {
            Toast.makeText(context, R.string.load_error, Toast.LENGTH_LONG).show();
            super.onCancelled();
        }
    }

    protected void showPhotos(List result)
    {
        // If showSystemAlert returns true, the result is dropped and the refresh and load-more
        // indicators are left as they are.
        if(AppUtils.showSystemAlert(activity))
            return;
        if(result != null)
        {
            switch(pageMode)
            {
            case 1:
                activity.adapter.prependItems(result);
                activity.adapter.notifyDataSetChanged();
                activity.listView.stopRefresh();
                break;

            case 2:
                activity.listView.stopRefresh();
                activity.listView.stopLoadMore();
                activity.adapter.addItems(result);
                activity.adapter.notifyDataSetChanged();
                break;

            case 3:
                activity.listView.setFooterViewState(0);
                activity.adapter.addItems(result);
                activity.adapter.notifyDataSetChanged();
                break;

            default:
                break;
            }
            // A next page of 0 means the last page has been loaded, so pull-to-load is switched
            // off.
            if(activity.nextPage == 0)
                activity.listView.setPullLoadEnable(false);
        } else
        {
            // A null result, from a failed fetch or parse, stops both indicators, resets the
            // footer and shows a load error.
            activity.listView.stopRefresh();
            activity.listView.stopLoadMore();
            activity.listView.setFooterViewState(0);
            Toast.makeText(context, R.string.load_error, Toast.LENGTH_LONG).show();
        }
    }

    final WaterfallActivity activity;
    private Context context;
    // 1 puts the results in front of the list, 2 and 3 append them
    private int pageMode;
}
