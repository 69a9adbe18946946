/*
 * Click listener that closes CompanyDetailActivity via finish(), whichever view was clicked.
 */
package cn.talvaZo.com;

import android.view.View;

class CompanyDetailCloseListener implements View.OnClickListener {
    final CompanyDetailActivity activity;

    CompanyDetailCloseListener(CompanyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
