/*
 * Confirm handler of the truck delete dialog. It builds a delete request from the detail screen's
 * user number and the current record id, and sends it on a background thread. The result is
 * reported back on the UI thread, and the detail screen closes when the reply signals success.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.widget.Toast;

import cn.dorvoza.com.HttpUtil;

class CheYuanDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CheYuanDetailClickListener clickListener;

    CheYuanDeleteConfirmListener(CheYuanDetailClickListener cheYuanDetailClickListener) {
        this.clickListener = cheYuanDetailClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String str = "http://app.logistics.example/webservice/truck.asmx/Delete?UserName=" + this.clickListener.activity.userNum + "&ID=" + this.clickListener.activity.detail.getId();
        // The request goes out off the main thread; the answer is shown on it.
        new Thread(() -> {
        try {
            // A reply counts as success when it contains the character 1 anywhere. Any other
            // reply, including an empty one, shows the failure toast.
            boolean deleted = HttpUtil.getWithAuth(str, this.clickListener.activity).indexOf("1") != -1;
            this.clickListener.activity.runOnUiThread(() -> {
            if (deleted) {
                Toast.makeText(this.clickListener.activity, "删除成功", Toast.LENGTH_SHORT).show();
                this.clickListener.activity.finish();
            } else {
                Toast.makeText(this.clickListener.activity, "删除失败", Toast.LENGTH_SHORT).show();
            }
            });
        } catch (Exception e) {
            // A request that throws only prints its trace: no toast appears and the detail screen
            // stays open.
            e.printStackTrace();
        }
        }).start();
    }
}
