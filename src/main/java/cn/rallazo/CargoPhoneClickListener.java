/*
 * Offers a HuoYuanXiangXi record's phone numbers in a dialog and passes the split list to
 * CargoPhoneDialListener to dial the chosen one.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.View;

import cn.obritor.com.HuoYuanXiangXi;

class CargoPhoneClickListener implements View.OnClickListener {

	final CargoListAdapter adapter;
	final HuoYuanXiangXi cargo;

	CargoPhoneClickListener(CargoListAdapter adapter, HuoYuanXiangXi cargo) {
        super();
        this.adapter = adapter;
        this.cargo = cargo;
    }

	@Override
	public void onClick(View v) {
		 // The bar is escaped because split takes a regex; "123|456" yields two entries.
		 final String[] items = cargo.getPhones().split("\\|");
         AlertDialog dialog = new AlertDialog.Builder(this.adapter.context)
                 .setTitle("请选择要拨打的电话")
                 .setItems(items,
                         new CargoPhoneDialListener(this, items)).show();
         // Set after show, this lets a tap outside the dialog dismiss it without dialing.
         dialog.setCanceledOnTouchOutside(true);
	}

}
