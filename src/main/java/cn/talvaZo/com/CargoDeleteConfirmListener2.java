/*
 * Runs when the delete confirmation is accepted, starting a CargoDeleteTask for the long-pressed
 * item on the search activity.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import cn.obritor.com.MyCustom;

/** 删除货源/车源确认对话框的"确认"按钮监听器 */
class CargoDeleteConfirmListener2 implements DialogInterface.OnClickListener {
    final CargoItemLongClickListener owner;
    final MyCustom cargo;

    CargoDeleteConfirmListener2(CargoItemLongClickListener owner, MyCustom cargo) {
        this.owner = owner;
        this.cargo = cargo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new task is built for each confirmation, since an AsyncTask instance can be executed
        // only once.
        new CargoDeleteTask(owner.activity, cargo).execute(new String[0]);
    }
}
