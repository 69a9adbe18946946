/*
 * Reacts to result codes 100 and 200, the codes PlaceInfoLoader sends, by updating the list,
 * loading and empty views of PeiHuoShiChangXinXiActivity.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;

class InfoLoadHandler2 extends Handler {
    final PeiHuoShiChangXinXiActivity activity;

    InfoLoadHandler2(PeiHuoShiChangXinXiActivity peihuoshichangxinxiactivity) {
        activity = peihuoshichangxinxiactivity;
    }

    // 100: data loaded, 200: loading failed
    @Override
    public void handleMessage(Message message) {
        // Once the activity is destroyed, no views are updated; a true result from showSystemAlert
        // also ends handling early.
        if(activity.destroyed)
			return;
		if(AppUtils.showSystemAlert(activity))
			return;
		AppUtils.fadeOut(activity.emptyView);
		if (message.what == 100) {
			activity.listAdapter.notifyDataSetChanged();
			// With an empty shop list, the list fades out and loadingView fades in in its place.
			if (activity.shopList.size() == 0) {
				AppUtils.fadeOut(activity.listView);
				AppUtils.fadeIn(activity.loadingView);
			}else{
				AppUtils.fadeIn(activity.listView);
				AppUtils.fadeOut(activity.loadingView);
			}
		} else if (message.what == 200) {
			// Failure only shows a toast; apart from emptyView fading out, the views stay as they
			// were.
			Toast.makeText(activity,
					"信息加载出错，请重试", Toast.LENGTH_LONG).show();
		}
    }
}
