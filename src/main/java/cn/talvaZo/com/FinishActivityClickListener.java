/*
 * Click handler that finishes LogisticsYellowPageActivity, closing the screen and returning to the
 * activity beneath it on the back stack.
 */
package cn.talvaZo.com;

import android.view.View;

/**
 * Finishes the current activity when clicked.
 *
 */
class FinishActivityClickListener implements View.OnClickListener {

    /** Parent activity */
    final LogisticsYellowPageActivity activity;

    FinishActivityClickListener(LogisticsYellowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
