/*
 * Title-bar click handler for DingWeiGuanLiActivity. The friend button finishes the activity and
 * the request button opens LocationInputNumberActivity.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class DingWeiGuanLiClickListener implements View.OnClickListener {
    final DingWeiGuanLiActivity activity;

    DingWeiGuanLiClickListener(DingWeiGuanLiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dingwei_activity_titlebar_friend) {
            activity.finish();
        }

        if (v.getId() == R.id.dingwei_activity_titlebar_request) {
            Intent intent = new Intent(activity, LocationInputNumberActivity.class);
            // Passed under the "usernum" key, the same key the company screens use.
            intent.putExtra("usernum", activity.userNum);
            activity.startActivity(intent);
        }
    }
}
