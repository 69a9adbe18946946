/*
 * Handles a tap on a cargo row's numbers: splits the '|'-separated phone field, so "a|b" gives "a"
 * and "b", and shows them in a dialog whose choice DialNumberListener dials.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.View;

import cn.obritor.com.CargoInfo3;

class CallNumberListener implements View.OnClickListener {
	
	final CargoAdapter adapter;
	
	final CargoInfo3 cargo;
	
	CallNumberListener(CargoAdapter adapter, CargoInfo3 cargo){
		this.adapter = adapter;
		this.cargo = cargo;
	}

	@Override
	public void onClick(View v) {
		String[] phoneNumbers = cargo.getPhone().split("\\|");
		new AlertDialog.Builder(adapter.context).setTitle(
				"请选择要拨打的电话").setItems(phoneNumbers,
				new DialNumberListener(this, phoneNumbers)).show();
	}
	
}
