/*
 * Puts the phone number picked from a list dialog into phoneInput. The which argument is the
 * tapped row, so numbers must be the same array, in the same order, that the dialog was built
 * from.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class NumberPickDialogListener implements DialogInterface.OnClickListener {
    final LocationInputNumberActivity activity;
    final String[] numbers;

    NumberPickDialogListener(LocationInputNumberActivity activity, String[] numbers) {
        this.activity = activity;
        this.numbers = numbers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String number = this.numbers[which];
        this.activity.phoneInput.setText(number);
    }
}
