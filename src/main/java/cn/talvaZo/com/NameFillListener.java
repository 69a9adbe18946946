/*
 * Copies the contacts-based name loaded by EditRemarkTask into the remark edit box when the
 * suggestion button is tapped.
 */
package cn.talvaZo.com;

import android.view.View;
import android.widget.EditText;

class NameFillListener implements View.OnClickListener {
  final EditRemarkTask parent;
  final EditText ed;

  NameFillListener(EditRemarkTask parent, EditText ed) {
    this.parent = parent;
    this.ed = ed;
  }

  @Override
  public void onClick(View v) {
    ed.setText(parent.activity.sjName);
  }
}
