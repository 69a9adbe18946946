/*
 * Handles clicks on the account info screen: going back, opening the edit screen, and switching
 * between the vehicle and company tabs. The tab layout is done in the static showTab, which the
 * load handler also calls so that both set the same views the same way.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import cn.dorvoza.com.PrefsHelper;

class InfoClickListener implements View.OnClickListener {
    final ZhangHaoXingXiActivity activity;

    InfoClickListener(ZhangHaoXingXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.zhanghaoxinxi_back_btn) {
            activity.finish();
        }
        // Both buttons lead to the edit screen. The current vehicle and company records and the
        // user number go in one Bundle, so the edit screen starts with the loaded data.
        if (v.getId() == R.id.button_yonghuxinxi_bianjixinxi || v.getId() == R.id.button_yonghuxinxi_xiangqingxinxi) {
            Intent intent = new Intent(activity, ZhangHaoXinXiXiuGaiActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("cheliang", activity.vehicleInfo);
            bundle.putParcelable("gongsi", activity.companyInfo);
            bundle.putString("usernum", activity.userNumber);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // The slide animation is applied only when the API level is at least 5, because
            // overridePendingTransition is not available below that level.
            if (Integer.valueOf(android.os.Build.VERSION.SDK).intValue() >= 5) {
                //进入动画
                activity.overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        }
        if (v.getId() == R.id.button_yonghuxinxi_chelaingxinxi) {
            PrefsHelper chexinxibiaoji = new PrefsHelper(activity);
            // Saves the tab the same way the edit screen does ("0" vehicle, "1" company), so both
            // screens open on the tab chosen last.
            chexinxibiaoji.saveString("Biaoji", "biaoji", "0");
            showTab(activity, true);
        }
        if (v.getId() == R.id.button_yonghuxinxi_gongsixinxi) {
            PrefsHelper chexinxibiaoji = new PrefsHelper(activity);
            chexinxibiaoji.saveString("Biaoji", "biaoji", "1");
            showTab(activity, false);
        }
    }

    // 显示车辆信息页签 (vehicle) 或公司信息页签;载入后由 InfoLoadHandler 按保存的页签调用
    static void showTab(ZhangHaoXingXiActivity activity, boolean vehicle) {
        // shown and hidden are always opposites, so exactly one tab's table, detail and divider
        // are visible.
        int shown = vehicle ? View.VISIBLE : View.GONE;
        int hidden = vehicle ? View.GONE : View.VISIBLE;
        activity.vehicleTabButton.setBackgroundResource(vehicle ? R.drawable.tab_info_selected : R.drawable.tab_info_normal);
        activity.companyTabButton.setBackgroundResource(vehicle ? R.drawable.tab_info_normal : R.drawable.tab_info_selected);
        activity.vehicleInfoTable.setVisibility(shown);
        activity.vehicleDetailTable.setVisibility(shown);
        activity.vehicleDividerView.setVisibility(shown);
        activity.companyInfoTable.setVisibility(hidden);
        activity.companyDetailTable.setVisibility(hidden);
        activity.companyDividerView.setVisibility(hidden);
        activity.vehicleTabButton.setTextColor(vehicle ? Color.WHITE : Color.BLACK);
        activity.companyTabButton.setTextColor(vehicle ? Color.BLACK : Color.WHITE);
    }
}
