/*
 * Sets loginMode to 2 when this button becomes checked; unchecks are ignored, so the most recently
 * checked login option decides the mode.
 */
package cn.talvaZo.com;

import android.widget.CompoundButton;

class SecondLoginTypeListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    SecondLoginTypeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if(isChecked) {
            this.activity.loginMode = 2;
        }

    }
}
