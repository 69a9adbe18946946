/*
 * Runs on the UI thread and applies a CompanyListFetchThread result to CompanyListActivity. Modes
 * 1 and 2 replace the company list and mode 3 appends to it. The item count also sets the list's
 * tag, which the scroll listener reads: 1 = can load more, 2 = loading, 3 = no more. Mode 2 also
 * ends the pull-to-refresh and scrolls to the top.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.Date;
import java.util.List;

import cn.obritor.com.Company;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.PrefsHelper;

class CompanyListHandler extends Handler {
    final CompanyListActivity activity;

    CompanyListHandler(CompanyListActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        // Nothing is updated once the activity is destroyed or when showSystemAlert returns true.
        if (activity.destroyed || AppUtils.showSystemAlert(activity)) {
            return;
        }

        AppUtils.fadeOut(activity.loadingView);
        if (message.what >= 0) {
            List<Company> companyList = (List<Company>) message.obj;
            switch (message.arg1) {
                case 1:
                case 2:
                    // pageNumber tracks an item total: a first page of 15 sets it to 15, and a
                    // following append of 7 raises it to 22.
                    activity.pageNumber = message.what;
                    activity.companies.clear();
                    activity.companies.addAll(companyList);
                    break;
                case 3:
                    activity.pageNumber += message.what;
                    activity.companies.addAll(companyList);
                    break;
            }

            //update list
            if (message.what < 15) {
                //no more items
                activity.listView.setTag(Integer.valueOf(3));
                activity.companyAdapter.notifyDataSetChanged();
                activity.footerText.setText(R.string.list_no_more);
            } else if (message.what == 15) {
                //has more items
                activity.listView.setTag(Integer.valueOf(1));
                activity.companyAdapter.notifyDataSetChanged();
                PrefsHelper prefs = new PrefsHelper(activity);
                // A stored value of 0 under CompanyPage also ends paging, even after a full page.
                // A missing value defaults to "1".
                int pageNum = Integer.parseInt(prefs.getString2("CompanyPage", "page", "1"));
                if (pageNum == 0) {
                    activity.listView.setTag(Integer.valueOf(3));
                    activity.footerText.setText(R.string.list_no_more);
                } else {
                    activity.footerText.setText(R.string.list_load_more);
                }
            }

            //view
            if (activity.companies.size() == 0) {
                AppUtils.fadeOut(activity.listView);
                AppUtils.fadeIn(activity.contentView);
            } else {
                AppUtils.fadeIn(activity.listView);
                AppUtils.fadeOut(activity.contentView);
            }
        } else if (message.what == -1) {
            //exception
            activity.listView.setTag(Integer.valueOf(1));
            activity.footerText.setText(R.string.list_load_retry);
        }
        activity.footerProgress.setVisibility(View.GONE);
        if (message.arg1 == 2) {
            Date curDate = new Date();
            activity.listView.onRefreshComplete(activity.getString(R.string.list_update_time) + curDate.toLocaleString());
            activity.listView.setSelection(0);
        }
    }
}
