/*
 * Counterpart of ServiceCheckedListener: when its button becomes checked it runs UpdateIsLineTask
 * with "0"; becoming unchecked sends nothing.
 */
package cn.talvaZo.com;

import android.widget.CompoundButton;

class ServiceCheckedListenerOff implements CompoundButton.OnCheckedChangeListener {
    final LinesSettingsActivity activity;

    ServiceCheckedListenerOff(LinesSettingsActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            new UpdateIsLineTask(activity).execute(new String[]{"0"});
        }
    }
}
