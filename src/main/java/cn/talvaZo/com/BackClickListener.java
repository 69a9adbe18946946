package cn.talvaZo.com;

import android.view.View;

/**
 * Closes the screen it is given (the line detail or the old favourites screen), whatever view it is attached to.
 */
class BackClickListener implements View.OnClickListener {
    final android.app.Activity activity;

    BackClickListener(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
