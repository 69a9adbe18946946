/*
 * Opens the cargo brief submission screen, passing the user's number and the Contact, Tel and
 * Companyid values from the activity's userInfo map. userInfo must be loaded first, since a null
 * map makes this click throw.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

    class OpenCargoBriefClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(activity, CargoBriefSubmitActivity.class);
            intent.putExtra("usernum", activity.userNum);
            intent.putExtra("contact", (String) activity.userInfo.get("Contact"));
            intent.putExtra("tel", (String) activity.userInfo.get("Tel"));
            intent.putExtra("companyId", (String) activity.userInfo.get("Companyid"));
            activity.startActivity(intent);
        }

        OpenCargoBriefClickListener(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        final FaBuHuoYuanActivity activity;
    }
