/*
 * Dialog item handler that copies items[which] into the JuBao2Activity phone field; which must
 * index items, or an ArrayIndexOutOfBoundsException follows.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class JuBao2ChoiceListener implements DialogInterface.OnClickListener {
  final String[] items;
  final JuBao2Activity activity;
  JuBao2ChoiceListener(final JuBao2Activity activity, final String[] items){
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    String selectedPhone = items[which];
    activity.phoneEdit.setText(selectedPhone);
  }

}
