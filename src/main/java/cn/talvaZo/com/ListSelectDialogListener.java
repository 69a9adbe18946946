package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * Copies the chosen entry into the phone field. which must be a valid index into items.
 */
class ListSelectDialogListener implements DialogInterface.OnClickListener{
	private final TuiJianActivity a;
    ListSelectDialogListener(TuiJianActivity activity, String[] strings)
    {
        a = activity;
		items = strings;
    }

	private final String[] items;
	 @Override
		public void onClick(DialogInterface dialog, int which) {
		 final String selName=items[which];
		 a.phoneEdit.setText(selName);
		}
}
