/*
 * Shows a dialog listing a truck's phone numbers and lets PhoneItemClickListener dial the chosen
 * one. The split array is both the dialog's items and the array handed to that listener, which
 * keeps the indexes aligned.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.View;

import cn.obritor.com.CheYuanTruck;

class PhoneChooserClickListener implements View.OnClickListener {
    final TruckListAdapter adapter;    // 结果集adapter
    final CheYuanTruck truck;

    PhoneChooserClickListener(TruckListAdapter adapter, CheYuanTruck truck) {
        this.adapter = adapter;
        this.truck = truck;
    }

    public void onClick(View arg0) {
        // Numbers are stored separated by "|"; for example "111|222" gives two items. The
        // backslashes are needed because split takes a regex. A value without "|" yields a single
        // item.
        String[] phoneNumbers = this.truck.getTel().split("\\|");
        AlertDialog dialog = new AlertDialog.Builder(this.adapter.context)
                .setTitle("请选择要拨打的电话")
                .setItems(phoneNumbers, new PhoneItemClickListener(this, phoneNumbers))
                .create();
        // Tapping outside the dialog closes it without dialing.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
