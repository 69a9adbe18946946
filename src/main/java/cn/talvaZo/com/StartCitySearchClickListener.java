/*
 * Opens the city search screen for a result with request code 100. That code differs from the 200
 * used by EndCitySearchClickListener, so the returned city can be matched to the start field.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

    class StartCitySearchClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(activity, SearchCityActivity.class);
            activity.startActivityForResult(intent, 100);
        }

        StartCitySearchClickListener(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        final FaBuHuoYuanActivity activity;
    }
