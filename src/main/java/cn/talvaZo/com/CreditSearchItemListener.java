/*
 * Dialog item listener that copies the chosen string into the phone input and mirrors the field's
 * text into phoneNumber. which must be a valid index into the items array given to the
 * constructor.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class CreditSearchItemListener implements DialogInterface.OnClickListener {
    final CreditSearchActivity activity;
    final String[] items;

    CreditSearchItemListener(CreditSearchActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void onClick(DialogInterface di, int which) {
        String value = items[which];
        activity.phoneInput.setText(value);
        activity.phoneNumber = activity.phoneInput.getText().toString();
    }

}
