/*
 * Validates the place selections and opens the results screen that matches the transport type
 * index. It checks the destination first, then the start place, and shows a short toast for
 * whichever is missing. Index 0 opens ZhuanXianXinXiActivity with start and destination. Indexes 1
 * to 3 open CompanyListActivity with the index passed as type, and index 4 opens
 * PeiHuoShiChangXinXiActivity with only the start place.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

/**
 * Determines activity to display depending on the current selected position.
 * Checks user input for validity before proceeding.
 *
 */
class SearchClickListener2 implements View.OnClickListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    SearchClickListener2(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        int version = Integer.valueOf(Build.VERSION.SDK);
        // && binds tighter than ||, so this reads (city chosen) || currentIndex != 0, and only
        // index 0 needs a destination. Example: index 2 with an empty selectedCity passes, while
        // index 0 with an empty one falls to the last toast.
        if (activity.selectedCity != null && activity.selectedCity.length() != 0 || activity.currentIndex != 0) {
            // A start value of "0" counts as unchosen, just like null or empty.
            if (activity.selectedProvince != null && activity.selectedProvince.length() != 0
                    && !activity.selectedProvince.equals("0")) {
                intent = new Intent();

                // The keyword is trimmed, so input of only spaces sends an empty key.
                activity.searchKeyword = activity.searchEdit.getText().toString().trim();
                // An index outside 0 to 4 builds the intent but starts nothing.
                switch (activity.currentIndex) {
                    case 0:
                        intent.setClass(activity, ZhuanXianXinXiActivity.class);
                        intent.putExtra("usernum", activity.userNum);
                        intent.putExtra("startid", activity.selectedProvince);
                        intent.putExtra("destinationid", activity.selectedCity);
                        intent.putExtra("key", activity.searchKeyword);
                        activity.startActivity(intent);
                        if (version >= 5) {
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                        break;
                    case 1:
                    case 2:
                    case 3:
                        intent.setClass(activity, CompanyListActivity.class);
                        intent.putExtra("usernum", activity.userNum);
                        intent.putExtra("startid", activity.selectedProvince);
                        intent.putExtra("key", activity.searchKeyword);
                        intent.putExtra("type", activity.currentIndex);
                        activity.startActivity(intent);
                        if (version >= 5) {
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                        break;
                    case 4:
                        intent.setClass(activity, PeiHuoShiChangXinXiActivity.class);
                        intent.putExtra("usernum", activity.userNum);
                        // This screen receives the start place under the name cityid, and no
                        // keyword is passed.
                        intent.putExtra("cityid", activity.selectedProvince);
                        activity.startActivity(intent);
                        if (version >= 5) {
                            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        }
                        break;
                }
            } else if (activity.currentIndex == 0) {
                // With the start missing, index 0 words the toast as no departure chosen, and
                // other indexes as no location chosen.
                Toast.makeText(activity, "您还未选择出发地", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "您还未选择所在地", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "您还未选择目的地", Toast.LENGTH_SHORT).show();
        }
    }
}
