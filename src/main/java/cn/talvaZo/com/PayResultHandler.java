/*
 * Handles payment result messages on the thread that owns this handler. The String payload is
 * wrapped in b, and whatever its a() returns is toasted when what is 1 or 2; any other code shows
 * nothing.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alipay.android.a.b;

class PayResultHandler extends Handler {
    private final PayForVIPActivity payResultActivity;

    PayResultHandler(PayForVIPActivity activity) {
        this.payResultActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // This runs before the switch, so every message's obj is cast to String, even for codes no
        // case handles.
        b result = new b((String) msg.obj);

        switch (msg.what) {
        case 1: {
            Toast.makeText(payResultActivity, result.a(), Toast.LENGTH_SHORT).show();
            break;
        }

        case 2: {
            Toast.makeText(payResultActivity, result.a(), Toast.LENGTH_SHORT).show();
            break;
        }

        }
    
    }
}
