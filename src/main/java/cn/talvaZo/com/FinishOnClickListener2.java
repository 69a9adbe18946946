/*
 * Click handler that finishes LocateRequestListActivity; the clicked view itself is ignored.
 */
package cn.talvaZo.com;

import android.view.View;

class FinishOnClickListener2 implements View.OnClickListener {
    final LocateRequestListActivity activity;

    FinishOnClickListener2(LocateRequestListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
