/*
 * Handles a tap in a choice dialog owned by PhoneLookupFragment.
 */
package cn.torvovio;

import android.content.DialogInterface;

/**
 * Puts the chosen item into the input field.
 */
class ChoiceDialogListener implements DialogInterface.OnClickListener {
    final String[] choices;
    final PhoneLookupFragment owner;

    ChoiceDialogListener( PhoneLookupFragment owner , String[] choices){
        this.owner=owner;
        this.choices= choices;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // which is an index into choices, so this array must match, in order, the items the dialog
        // shows.
        String selectedNumber = choices[which];
        owner.phoneInput.setText(selectedNumber);
    }
}
