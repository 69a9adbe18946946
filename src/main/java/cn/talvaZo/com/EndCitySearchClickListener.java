/*
 * Opens the city search screen for a result with request code 200. That code differs from the 100
 * used by StartCitySearchClickListener, so the returned pick can be matched to the destination.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

    class EndCitySearchClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(activity, SearchCityActivity.class);
            activity.startActivityForResult(intent, 200);
        }

        EndCitySearchClickListener(FaBuHuoYuanActivity parentActivity) {
            activity = parentActivity;
        }

        final FaBuHuoYuanActivity activity;
    }
