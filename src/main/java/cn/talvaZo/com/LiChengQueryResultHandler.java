/*
 * Handles messages for LiChengYunJiaChaXunActivity. Message 100 ends the query by dismissing the
 * progress dialog and binding the views when routeInfo is set; message 10 reports a save result
 * read from routeString.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import cn.dorvoza.com.AppUtils;

class LiChengQueryResultHandler extends Handler
{
       final LiChengYunJiaChaXunActivity activity;

        LiChengQueryResultHandler(LiChengYunJiaChaXunActivity activity)
        {
            this.activity = activity;
        }

        public void handleMessage(Message msg)
        {
        	
            // The message is dropped when the activity is destroyed or when
            // AppUtils.showSystemAlert returns true.
            if (activity.isDestroyed) return;
            if(!AppUtils.showSystemAlert(activity) )
            { 
	            if (msg.what == 100)
	            {
	                activity.progressDialog.dismiss();
	                if (activity.routeInfo != null)
	                    activity.bindViews();
	            }
	            if (msg.what == 10)
	            {
	                // Any 1 anywhere in routeString counts as success, so a reply such as 0,1 also
	                // passes.
	                if (activity.routeString.indexOf("1") != -1)
	                {
	                    Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
	                    activity.finish();
	                }
	                else
	                {
	                    Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
	                }
	            }
              
            }
             
        }
}
