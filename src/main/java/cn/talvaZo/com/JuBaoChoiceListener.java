/*
 * Dialog item handler that copies items[which] into the JuBaoActivity phone field; which must
 * index items, or an ArrayIndexOutOfBoundsException follows.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class JuBaoChoiceListener implements DialogInterface.OnClickListener {
	final String[] items;
	final JuBaoActivity activity;
	JuBaoChoiceListener(final JuBaoActivity activity, final String[] items){
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String selectedPhone = items[which];
		activity.phoneEdit.setText(selectedPhone);
	}

}
