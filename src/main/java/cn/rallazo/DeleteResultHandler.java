/*
 * Applies DeleteRequestTask's result to the RecordAdapter on the thread whose Looper the handler
 * was created with.
 */
package cn.rallazo;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.talvaZo.com.WoDeHuoYuanActivity;

class DeleteResultHandler extends Handler {
    final RecordAdapter owner;

    DeleteResultHandler(RecordAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        // Success is any reply containing "1". The item from message.obj is then removed from
        // records, a toast shows and the list refreshes. The context is then cast to
        // WoDeHuoYuanActivity to call updateListVisibility, so it must be one.
        if (this.owner.deleteResult.contains("1")) {
            this.owner.records.remove(message.obj);
            Toast.makeText(this.owner.context, "删除成功", Toast.LENGTH_SHORT).show();
            this.owner.notifyDataSetChanged();
            ((WoDeHuoYuanActivity) this.owner.context).updateListVisibility();
        } else {
            Toast.makeText(this.owner.context, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }
}
