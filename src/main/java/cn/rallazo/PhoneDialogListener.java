/*
 * Shows a dialog listing a cargo entry's phone numbers and passes the chosen one to
 * PhoneCallListener.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.View;

import cn.obritor.com.CargoInfo3;

class PhoneDialogListener
  implements View.OnClickListener
{
  final PhoneInfoAdapter adapter;
  final CargoInfo3 info;

  PhoneDialogListener(PhoneInfoAdapter infoAdapter, CargoInfo3 info)
  {
    this.adapter = infoAdapter;
    this.info = info;
  }

  public void onClick(View v)
  {
    // Numbers are separated by "|", escaped because split takes a regex; "a|b" yields two items.
    String[] phones = info.getPhone().split("\\|");
    AlertDialog dialog = new AlertDialog.Builder(this.adapter.context)
        .setTitle("请选择要拨打的电话").setItems(phones, new PhoneCallListener(this, phones))
        .create();
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
  }
}
