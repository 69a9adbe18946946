/*
 * Starts attemptLogin when Enter (key code 66) is pressed down (action 0); returning false leaves
 * the key event unconsumed, so the field still receives it.
 */
package cn.talvaZo.com;

import android.view.KeyEvent;
import android.view.View;

class LoginEnterKeyListener implements View.OnKeyListener {
    final LoginActivity activity;

    LoginEnterKeyListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if(66 == keyCode && event.getAction() == 0) {
            this.activity.attemptLogin();
        }

        return false;
    }
}
