/*
 * Builds the goods submission request from the activity's form fields and spinner selections,
 * sends it with HttpUtil.getWithAuth, and stores the response text in activity.submitResult.
 * Message 50 is posted to the activity's handler whether or not the request succeeded.
 * activity.userInfo must be non-null before this runs, for example as stored by
 * LoadGoodsDetailRunnable, because its company id is part of the request.
 */
package cn.talvaZo.com;

import android.os.Looper;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

// Referenced classes of package cn.talvaZo.com:
//            ChongFaHuoYuanActivity

class SubmitGoodsRunnable
    implements Runnable
{

    final ChongFaHuoYuanActivity activity;

    /**
     * Runs off the UI thread. prepare() gives this thread a Looper, which is quit before loop() at
     * the end so the thread can finish.
     */
    @Override
    public void run()
    {
        Looper.prepare();
        String s1 = activity.volumeEdit.getText().toString().trim();
        String s2 = activity.lengthEdit.getText().toString().trim();
        String s3 = activity.weightEdit.getText().toString().trim();
        String s5 = activity.remarkEdit.getText().toString().trim();
        String s4 = activity.phoneEdit.getText().toString().trim();
        String s;
        String s6;
        String s7;
        // Empty numeric fields are sent as "0"
        if (s1.length() == 0)
        {
            s = "0";
        } else
        {
            s = s1;
        }
        if (s2.length() == 0)
        {
            s6 = "0";
        } else
        {
            s6 = s2;
        }
        if (s3.length() == 0)
        {
            s7 = "0";
        } else
        {
            s7 = s3;
        }
        // Example: a volume of "" becomes "0" and a weight of " 12 " becomes "12". An empty remark
        // or phone stays an empty string, so those parameters are sent with no value.
        s2 = s5;
        if (s5.length() == 0)
        {
            s2 = "";
        }
        s1 = s4;
        if (s4.length() == 0)
        {
            s1 = "";
        }
        // Text typed by the user passes through AppUtils.urlEncode. The place codes, goodsType,
        // vehicleType and userNum are appended as they are.
        StringBuilder stringbuilder = (new StringBuilder()).append("http://app.logistics.example/WebService/Goods.asmx/Insert2?StartId=").append(activity.originCode).append("&DestinationId=").append(activity.destCode).append("&GoodsCategory=").append(activity.goodsType).append("&TruckLength=").append(AppUtils.urlEncode(s6)).append("&TruckCategory=").append(activity.vehicleType).append("&Weight=").append(AppUtils.urlEncode(s7)).append("&Volume=").append(AppUtils.urlEncode(s)).append("&Remark=").append(AppUtils.urlEncode(s2)).append("&LinkMan=").append(AppUtils.urlEncode(activity.contactEdit.getText().toString().trim())).append("&Phone=").append(activity.userNum).append("&Tel=").append(AppUtils.urlEncode(s1)).append("&CompanyId=").append(activity.userInfo.getCompanyId()).append("&IsFriends=");
        // IsFriends is "1" when agreeCheckBox is checked and "0" otherwise.
        if (activity.agreeCheckBox.isChecked())
        {
            s1 = "1";
        } else
        {
            s1 = "0";
        }
        s1 = stringbuilder.append(s1).toString();
        try
        {
            activity.submitResult = HttpUtil.getWithAuth(s1, activity);
        }
        catch (Exception exception)
        {
            // On failure, submitResult keeps whatever value it held before, and that is what the
            // handler sees when message 50 arrives.
            exception.printStackTrace();
        }
        activity.handler.sendEmptyMessage(50);
        Looper.myLooper().quit();
        Looper.loop();
    }

    SubmitGoodsRunnable(ChongFaHuoYuanActivity activity)
    {
        this.activity = activity;
    }
}
