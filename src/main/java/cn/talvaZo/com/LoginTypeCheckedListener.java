/*
 * Sets LoginActivity's loginMode to 1 when this button becomes checked; unchecking does nothing,
 * so the sibling listeners that set 2 or 3 decide the mode then.
 */
package cn.talvaZo.com;

import android.widget.CompoundButton;

class LoginTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    LoginTypeCheckedListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if(isChecked) {
            this.activity.loginMode = 1;
        }

    }
}
