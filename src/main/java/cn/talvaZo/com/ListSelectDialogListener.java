/*
 * List dialog handler that copies the chosen string from items into the phone field; which indexes
 * items, so the array must be the one the dialog displays.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class ListSelectDialogListener implements DialogInterface.OnClickListener{
	private final TuiJianActivity activity;
    ListSelectDialogListener(TuiJianActivity activity, String[] strings)
    {
        this.activity = activity;
		items = strings;
    }

	private final String[] items;
	 @Override
		public void onClick(DialogInterface dialog, int which) {
		 final String selName=items[which];
		 activity.phoneEdit.setText(selName);
		}
}
