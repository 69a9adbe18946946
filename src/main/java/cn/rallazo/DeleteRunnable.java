package cn.rallazo;

import android.os.Message;

import cn.dorvoza.com.HttpUtil;

class DeleteRunnable
  implements Runnable
{
  final DeleteConfirmListener confirmListener;

  DeleteRunnable(DeleteConfirmListener l)
  {
    this.confirmListener = l;
  }

  /**
   * A failed request clears the adapter's earlier result. The message is sent either way
   * and carries the truck to remove.
   */
  public void run()
  {
	Message msg = new Message();
    try {
      confirmListener.parent.adapter.result  = HttpUtil.getWithAuth(confirmListener.parent.adapter.url ,confirmListener.parent.adapter.context );
      
    } catch (Exception e) {
      confirmListener.parent.adapter.result = "";
      e.printStackTrace();
    }
    msg.obj = this.confirmListener.parent.truck;
    confirmListener.parent.handler.sendMessage(msg);
  }
}
