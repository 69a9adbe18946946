/*
 * Receives message 100 from KouBeiInfoFetchTask and updates the loading views of
 * KouBeiChaXunXinXiActivity. It either binds the fetched result or shows the load error.
 */
package cn.talvaZo.com;

import android.view.View;
import android.os.Handler;
import android.os.Message;
import cn.dorvoza.com.AppUtils;

class KouBeiInfoHandler extends Handler
{

    final KouBeiChaXunXinXiActivity activity;
    KouBeiInfoHandler(KouBeiChaXunXinXiActivity activity)
    {
        this.activity = activity;
    }

    public void handleMessage(Message msg)
    {
        if (msg.what == 100)
        { 
            // Nothing is touched once the activity's isDestroyed flag is set. Nothing runs either
            // when AppUtils.showSystemAlert returns true.
            if (!activity.isDestroyed) 
            {             
               if(!AppUtils.showSystemAlert(activity ))
               { 
	                // A null result (the query failed) stops the progress bar and shows the load error.
	                if (activity.queryResult != null)
	                {
	                    activity.loadingBar.setVisibility(View.GONE);
	                    activity.loadingText.setVisibility(View.GONE);
	                    activity.bindResult();
	                }  
	                else
	                {
	                    activity.loadingBar.setVisibility(View.GONE);
	                    activity.loadingText.setText(R.string.load_error);
	                }
               }
            }
        }
    }
}
