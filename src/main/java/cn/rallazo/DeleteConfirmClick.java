/*
 * Delete-button listener for a RecordAdapter row holding a CargoItem. Cancel has no listener, so
 * it only closes the dialog. Confirm passes control to DeleteConfirmOk, which builds the request
 * and starts the network thread. The handler is carried along so the result can return to the UI
 * thread.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;

import cn.obritor.com.CargoItem;

class DeleteConfirmClick implements View.OnClickListener {
    final RecordAdapter owner;
    final CargoItem item;
    final Handler handler;

    DeleteConfirmClick(RecordAdapter owner, CargoItem item,Handler handler) {
        this.owner = owner;
        this.item = item;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(this.owner.context).setTitle("系统提示").setMessage("您确定要删除吗?").setNegativeButton("取消", null).setPositiveButton("确认",  new DeleteConfirmOk(this)).show();
    }
}
