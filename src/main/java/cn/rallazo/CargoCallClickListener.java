/*
 * Handles a tap on a cargo row's call button by offering that item's phone numbers in a dialog
 * list.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.View;

import cn.obritor.com.CargoInfo;

class CargoCallClickListener implements View.OnClickListener {

	final CargoInfo item;
	final CargoInfoAdapter adapter;

	CargoCallClickListener(CargoInfoAdapter adapter, CargoInfo item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

	@Override
	public void onClick(View v) {
		// split takes a regex, so the bar is escaped; "123|456" becomes two choices, and the array
		// order is the order of the dialog entries.
		final String[] items = item.getPhones().split("\\|");

		new AlertDialog.Builder(this.adapter.context)
				.setTitle("请选择要拨打的电话")
				.setItems(
						items,
						new CargoCallDialogListener(this, items)).show();
	}

}
