/*
 * Applies a truck delete's outcome. When the adapter's result contains "1", it removes msg.obj
 * from trucks and refreshes the list; otherwise it shows a failure toast.
 */
package cn.rallazo;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.talvaZo.com.WoDeCheYuanActivity;

class DeleteHandler extends Handler {
  final TruckAdapter adapter;

  DeleteHandler(TruckAdapter adapt)
  {
    this.adapter = adapt;
  }

  public void handleMessage(Message msg)
  {
    if (this.adapter.result != null && this.adapter.result.contains("1")) {
      try {
        this.adapter.trucks.remove(msg.obj);
        Toast.makeText(adapter.context, "删除成功", Toast.LENGTH_SHORT).show();
      } catch (Exception e) {
        Toast.makeText(adapter.context, "您删除的太快了", Toast.LENGTH_SHORT).show();
      }
      // The list is refreshed even when removal threw. The cast that follows requires the
      // adapter's context to be a WoDeCheYuanActivity.
      this.adapter.notifyDataSetChanged();
      ((WoDeCheYuanActivity)adapter.context).updateListVisibility();
      
    } else {
      Toast.makeText(adapter.context, "删除失败", Toast.LENGTH_SHORT).show();
    }
  }
}
