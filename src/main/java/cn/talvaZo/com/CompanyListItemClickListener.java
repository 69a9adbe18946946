/*
 * Opens CompanyDetailActivity for a tapped company row, passing its id, the user number and the
 * list type, with a slide transition.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.Company;

class CompanyListItemClickListener implements AdapterView.OnItemClickListener {
    final CompanyListActivity activity;

    CompanyListItemClickListener(CompanyListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the list header and the footer is not a company, so neither opens a
        // detail. Other positions are shifted by one to index companies, e.g. position 3 reads
        // companies.get(2).
        if (position == 0 || view == activity.footerView) {
            return;
        }

        Company company = (Company) activity.companies.get(position - 1);
        if (company != null) {
            Intent intent = new Intent(activity, CompanyDetailActivity.class);
            intent.putExtra("id", company.getCompanyId());
            intent.putExtra("usernum", activity.userNum);
            intent.putExtra("type", activity.listType);
            activity.startActivity(intent);
            // The SDK string is parsed to an int; the transition is applied only on API level 5
            // and above.
            if (Integer.valueOf(Build.VERSION.SDK).intValue() >= 5) {
                activity.overridePendingTransition(R.anim.out_to_left, R.anim.in_from_right);
            }
        }
    }

}
