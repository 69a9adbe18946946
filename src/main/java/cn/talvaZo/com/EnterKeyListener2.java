/*
 * Runs checkUserRegistered when Enter (key code 66) goes down (action 0, ACTION_DOWN); returning
 * false leaves the key event unconsumed, so the view still handles it.
 */
package cn.talvaZo.com;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener2 implements View.OnKeyListener {
    final LocationInputNumberActivity activity;

    EnterKeyListener2(LocationInputNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if(66 == keyCode && event.getAction() == 0) {
            this.activity.checkUserRegistered();
        }

        return false;
    }
}
