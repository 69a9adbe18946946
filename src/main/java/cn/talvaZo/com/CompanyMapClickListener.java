/*
 * Opens ZhuanXianMapActivity for the company on the detail screen, passing its name, address and
 * coordinates as extras. activity.company must be non-null when clicked, i.e. already set by
 * CompanyDetailLoadTask.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class CompanyMapClickListener implements View.OnClickListener {
    final CompanyDetailActivity activity;

    CompanyMapClickListener(CompanyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ZhuanXianMapActivity.class);
        intent.putExtra("companyName", activity.company.getCompanyName());
        intent.putExtra("address", activity.company.getAddress());
        intent.putExtra("longitude", activity.company.getLongitude());
        intent.putExtra("latitude", activity.company.getLatitude());
        activity.startActivity(intent);
    }
}
