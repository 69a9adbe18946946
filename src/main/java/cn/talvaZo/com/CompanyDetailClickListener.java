/*
 * Opens the company detail screen for the line being shown. It passes the company id, this
 * device's imei as "usernum", and a type value of 1 that the screen reads.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class CompanyDetailClickListener implements View.OnClickListener {
    final ZhuanXianXianXiActivity activity;

    CompanyDetailClickListener(ZhuanXianXianXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //跳转到公司详情页
        Intent intentgongsi = new Intent(activity, CompanyDetailActivity.class);
        // lineInfo must already be loaded; the id comes from it, not from the line id.
        intentgongsi.putExtra("id", activity.lineInfo.getCompanyId());
        intentgongsi.putExtra("usernum", activity.imei);
        intentgongsi.putExtra("type", 1);
        activity.startActivity(intentgongsi);
    }
}
