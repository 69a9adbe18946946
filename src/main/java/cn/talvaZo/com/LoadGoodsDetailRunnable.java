/*
 * Fetches one goods record on a worker thread, keyed by activity.recordId and activity.userNum,
 * and stores the parsed result in activity.userInfo. Message 100 is posted to the activity's
 * handler whether or not the fetch worked, so the handler has to cope with a null userInfo.
 */
package cn.talvaZo.com;

import android.os.Looper;
import cn.dorvoza.com.ServerResponseParser;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class LoadGoodsDetailRunnable
    implements Runnable
{

    final ChongFaHuoYuanActivity activity;

    @Override
    public void run()
    {
        Looper.prepare();
        String s = (new StringBuilder()).append("http://app.logistics.example/WebService/Goods.asmx/GetgoodsDetailById?Id=").append(activity.recordId).append("&Phone=").append(activity.userNum).toString();
        try
        {
            activity.userInfo = (new ServerResponseParser(activity)).parseGoodsDetail(s);
        }
        catch (Exception exception)
        {
            // A failed request or parse sets userInfo to null instead of keeping the previous
            // record.
            activity.userInfo = null;
            exception.printStackTrace();
        }
        activity.handler.sendEmptyMessage(100);
        Looper.myLooper().quit();
        Looper.loop();
    }

    LoadGoodsDetailRunnable(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
