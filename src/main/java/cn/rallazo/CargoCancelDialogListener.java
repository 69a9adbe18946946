/*
 * Asks the user to confirm removing a blacklist entry before any request is sent. The positive
 * button gets a CargoCancelConfirmListener that reads this listener's adapter and cargo to start
 * BlacklistTask. The negative button only closes the dialog.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.View;

import cn.obritor.com.CargoItem2;

class CargoCancelDialogListener implements View.OnClickListener {
    final CargoItem2 cargo;
    final CargoListAdapter2 adapter;

    CargoCancelDialogListener(CargoListAdapter2 adapter, CargoItem2 cargo) {
        this.adapter = adapter;
        this.cargo = cargo;
    }

    public void onClick(View arg0) {    // 请用户确认取消拉黑
        AlertDialog dialog = new AlertDialog.Builder(this.adapter.context)
                .setTitle("您真的原谅他了吗？")
                .setMessage("取消之后...\n对方会重新看到您发布的货源信息")
                .setPositiveButton("确定", new CargoCancelConfirmListener(this))
                .setNegativeButton("取消", null)
                .create();
        // Tapping outside the dialog also dismisses it without sending anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
