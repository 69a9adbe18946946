/*
 * Asks for confirmation before deleting a TruckAdapter row. The cancel button only closes the
 * dialog; confirming hands this listener, with its adapter, truck and handler, to
 * DeleteConfirmListener.
 */
package cn.rallazo;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;

import cn.obritor.com.CheYuanTruck;

class DeleteClickListener2 implements View.OnClickListener {
	
  final TruckAdapter adapter;
  final CheYuanTruck truck;
  final  Handler handler;
 
  

  DeleteClickListener2(TruckAdapter adapter, CheYuanTruck truck2,  Handler h)
  {
    this.adapter = adapter;
    this.truck = truck2;
    this.handler = h;
  }

  public void onClick(View v)
  {
    new AlertDialog.Builder(adapter.context).setTitle("系统提示").setMessage("您确定要删除吗?")
        .setNegativeButton("取消", null)
        .setPositiveButton("确认", new DeleteConfirmListener(this)).show();
  }
}
