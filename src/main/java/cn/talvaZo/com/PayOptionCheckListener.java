/*
 * Records a chosen price option on the payment activity. When its radio button becomes checked,
 * the option's _Amount is trimmed and parsed into amount, and the button text plus a suffix
 * becomes subject.
 */
package cn.talvaZo.com;

import android.widget.CompoundButton;

import java.util.HashMap;

class PayOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final HashMap<String, String> optionData;
    private final LoadPayOptionsTask optionOwner;

    PayOptionCheckListener(LoadPayOptionsTask owner, HashMap<String, String> data) {
        this.optionOwner = owner;
        this.optionData = data;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing, so amount and subject keep the values of the last checked
        // option.
        if (isChecked) {
            optionOwner.payOptionsActivity.amount = Double.parseDouble
                (optionData.get("_Amount").trim());
            optionOwner.payOptionsActivity.subject = buttonView.getText().toString() + " 畅运物流";
        }
    }

}
