/*
 * On a long press, asks for confirmation before deleting the pressed item. The confirm button
 * hands the item to CargoDeleteConfirmListener2, which starts the delete task.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import cn.obritor.com.MyCustom;

/** 长按货源/车源列表项的监听器（弹出删除确认对话框） */
class CargoItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final HuoYuanSouSuoActivity activity;

    CargoItemLongClickListener(HuoYuanSouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        // The item is read through the adapter view. A null item returns false, so the press is
        // not consumed.
        final MyCustom cargo = (MyCustom) parent.getItemAtPosition(position);
        if (cargo == null) {
            return false;
        }
        AlertDialog deleteDialog = new AlertDialog.Builder(activity)
                .setTitle("系统提示").setMessage("您确定要删除吗?")
                .setCancelable(true)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new CargoDeleteConfirmListener2(this, cargo))
                .create();
        deleteDialog.setCanceledOnTouchOutside(true);
        deleteDialog.show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
