/*
 * Runs an Alipay payment off the UI thread: pay() is called with the order string on this worker
 * thread, and the text it returns is posted to the activity's resultHandler as a message with what
 * = 1.
 */
package cn.talvaZo.com;

import android.os.Message;

import com.alipay.android.app.sdk.AliPay;

class AlipayPayThread extends Thread {
    private final String orderInfo;
    private final PayForVIPActivity payActivity;

    AlipayPayThread(PayForVIPActivity activity, String orderInfo) {
        this.payActivity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造AliPay 对象
        AliPay alipay = new AliPay(payActivity, payActivity.resultHandler);

        // 调用支付接口，获取支付结果
        String content = alipay.pay(orderInfo);

        Message result = new Message();
        result.what = 1;
        result.obj = content;
        payActivity.resultHandler.sendMessage(result);
    }

}
