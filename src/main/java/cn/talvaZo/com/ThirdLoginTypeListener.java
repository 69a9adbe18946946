/*
 * Sets loginMode to 3 when this button is checked, alongside the 1 and 2 set by the sibling
 * listeners; a false isChecked leaves the mode unchanged.
 */
package cn.talvaZo.com;

import android.widget.CompoundButton;

class ThirdLoginTypeListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    ThirdLoginTypeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if(isChecked) {
            this.activity.loginMode = 3;
        }

    }
}
