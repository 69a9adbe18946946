/*
 * Click handler for the company list screen. The back button finishes the activity. The nearby tab
 * opens NearByCompanyActivity with the current user number, start id, search key and list type as
 * extras.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class CompanyListClickListener implements View.OnClickListener {
    final CompanyListActivity activity;

    CompanyListClickListener(CompanyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back_btn) {
            activity.finish();
        }

        // A separate if rather than else-if; the ids differ, so at most one branch runs per click.
        if (v.getId() == R.id.nearby_tab) {
            Intent intent1 = new Intent(activity, NearByCompanyActivity.class);
            intent1.putExtra("usernum", activity.userNum);
            intent1.putExtra("startid", activity.startId);
            intent1.putExtra("key", activity.searchKey);
            intent1.putExtra("type", activity.listType);
            activity.startActivity(intent1);
        }
    }

}
