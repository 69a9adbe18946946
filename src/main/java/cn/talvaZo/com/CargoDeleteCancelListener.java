/*
 * Negative-button handler for the cargo delete confirmation dialog; its onClick is empty, so
 * pressing the button only dismisses the dialog.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

class CargoDeleteCancelListener implements DialogInterface.OnClickListener {
	final CargoDetailClickListener parent;

	CargoDeleteCancelListener(CargoDetailClickListener parent){
		this.parent=parent;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
	
}
