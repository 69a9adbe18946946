/*
 * Asks for confirmation before a favourite cargo row is deleted, keeping the adapter, record and
 * row index for ConfirmDeleteListener to use.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.view.View;

import cn.obritor.com.HuoYuanXiangXi;

class DeleteClickListener implements View.OnClickListener {

	final CargoListAdapter adapter;
	final HuoYuanXiangXi cargo;
	final int position;

	DeleteClickListener(CargoListAdapter adapter, HuoYuanXiangXi cargo,
			int position) {
		this.adapter = adapter;
		this.cargo = cargo;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		 new AlertDialog.Builder(this.adapter.context)
         .setTitle("系统提示")
         .setMessage("您确定要删除吗?")
         .setNegativeButton("取消", null)
         .setPositiveButton("确认", new ConfirmDeleteListener(this)).show();
	}

}
