/*
 * Receives message 100 from the info loading task and fills in the account info screen. If both
 * records loaded, it binds them, restores the saved tab, and only then attaches the click listener
 * to the detail and share buttons.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

class InfoLoadHandler extends Handler {

    final ZhangHaoXingXiActivity activity;

    InfoLoadHandler(ZhangHaoXingXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            // The dialog is dismissed first, so it closes even when a system alert or a load error
            // stops the rest.
            activity.loadingDialog.dismiss();

            if (AppUtils.showSystemAlert(activity)) {
                return;
            }
            // Both records must be present; the loading task sets both to null when either fetch
            // throws.
            if (activity.vehicleInfo == null || activity.companyInfo == null) {
                Toast.makeText(activity, "加载数据出错，请退出重试。", Toast.LENGTH_SHORT).show();
            } else {
                activity.bindVehicleInfo();
                activity.bindCompanyInfo();
                String abc = new PrefsHelper(activity).getString2("Biaoji", "biaoji", "0");
                // Values other than "0" and "1" leave the tab views in their layout state.
                if ("0".equals(abc)) {
                    InfoClickListener.showTab(activity, true);
                } else if ("1".equals(abc)) {
                    InfoClickListener.showTab(activity, false);
                }

                // Listeners are attached only after a successful load, so the edit screen never
                // receives null records from these buttons.
                activity.detailButton.setOnClickListener(new InfoClickListener(activity));
                activity.shareButton.setOnClickListener(new InfoClickListener(activity));
            }
        }
    }
}
