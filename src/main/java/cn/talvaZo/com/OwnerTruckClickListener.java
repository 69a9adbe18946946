/*
 * Handles the two tabs: the left one finishes the screen, and the right one opens a list dialog
 * whose choice TruckYesDialogListener turns into a server update.
 */
package cn.talvaZo.com;

import android.view.View;

import cn.dorvoza.com.DialogUtil;

class OwnerTruckClickListener implements View.OnClickListener{
	/**
	 * TruckYesDialogListener reads this field, so it stays package-visible.
	 */
	final WoDeCheYuanActivity activity;
    OwnerTruckClickListener(WoDeCheYuanActivity activity)
    {
        this.activity = activity;
    }

	public void onClick(View v) {
		switch(v.getId()){
			case R.id.q_vehicle_left_tab:
				activity.finish();
				break;
			case R.id.q_vehicle_right_tab:
				DialogUtil.showListDialog(activity, activity.getString(R.string.btn_beadroadhaul), activity.getResources().getStringArray(R.array.question41), null, new TruckYesDialogListener(this));
				break;
		}
	}

}
