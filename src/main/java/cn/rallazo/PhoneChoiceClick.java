/*
 * Click listener on a CheYuanAdapter row's phone text that lists the record's numbers in a dialog.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.View;

import cn.obritor.com.CheYuanXiangXi;

class PhoneChoiceClick implements View.OnClickListener {
    final CheYuanAdapter owner;
    final CheYuanXiangXi item;

    PhoneChoiceClick(CheYuanAdapter owner, CheYuanXiangXi item) {
        this.owner = owner;
        this.item = item;
    }

    public void onClick(View v) {
        // getTel holds numbers joined by '|', so "111|222" gives two choices. The same array goes
        // to PhoneCallOnClick so the indexes line up, and tapping outside closes the dialog.
        String[] phone = this.item.getTel().split("\\|");
        new AlertDialog.Builder(this.owner.context).setTitle("请选择要拨打的电话").setItems(phone, new PhoneCallOnClick(this, phone)).show().setCanceledOnTouchOutside(true);
    }
}
