/*
 * Delete-button listener for one CheYuanAdapter row. It asks for confirmation in an AlertDialog
 * and passes the answer to CheYuanDeleteCancel or CheYuanDeleteOk.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.View;

import cn.obritor.com.CheYuanXiangXi;

class CheYuanDeleteClick implements View.OnClickListener {
    final CheYuanAdapter owner;
    final CheYuanXiangXi item;
    /**
     * Row index captured when getView bound this row; CheYuanDeleteOk removes items at this index.
     */
    final int position;

    CheYuanDeleteClick(CheYuanAdapter owner, CheYuanXiangXi item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    public void onClick(View view){
        new AlertDialog.Builder(this.owner.context).setTitle("系统提示").setMessage("您确定要删除吗?").setNegativeButton("取消", new CheYuanDeleteCancel(this)).setPositiveButton("确认", new CheYuanDeleteOk(this)).show();
    }
}
