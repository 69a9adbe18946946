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
        try {
            if (HttpUtil.getWithAuth(str, this.clickListener.activity).indexOf("1") != -1) {
                Toast.makeText(this.clickListener.activity, "删除成功", Toast.LENGTH_SHORT).show();
                this.clickListener.activity.finish();
            } else {
                Toast.makeText(this.clickListener.activity, "删除失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
