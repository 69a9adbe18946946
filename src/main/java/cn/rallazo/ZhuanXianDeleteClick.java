/*
 * Delete-button listener for one ZhuanXianListAdapter row. It asks for confirmation and passes the
 * answer to ZhuanXianDeleteCancel or ZhuanXianDeleteOk.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.View;

import cn.obritor.com.ZhuanXianXiangXi;

class ZhuanXianDeleteClick implements View.OnClickListener {
    final ZhuanXianListAdapter owner;
    final ZhuanXianXiangXi item;
    /**
     * Row index captured at bind time; ZhuanXianDeleteOk removes items at this index.
     */
    final int position;

    ZhuanXianDeleteClick(ZhuanXianListAdapter owner, ZhuanXianXiangXi item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    public void onClick(View view){
        new AlertDialog.Builder(this.owner.context).setTitle("系统提示").setMessage("您确定要删除吗?").setNegativeButton("取消", new ZhuanXianDeleteCancel(this)).setPositiveButton("确认", new ZhuanXianDeleteOk(this)).show();
    }
}
