/*
 * Routes clicks from the login screen by view id. Forgotten password opens GetPassword, register
 * opens GetAuthorizeActivity, and login runs LoginActivity.attemptLogin only when a
 * LocationChecker reports availability. A click from any other view id does nothing.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.LocationChecker;

/**
 * Handles click events for:
 * <ul>
 * <li>Forgotten password.</li>
 * <li>Login.</li>
 * <li>Authorization.</li>
 * <ul/>
 *
 * Opens a screen or starts the login based on the source view id.
 *
 */
class LoginButtonClickListener implements View.OnClickListener {

    /** Parent activity */
    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.activity_login_button_forgetPassword) {
            Intent intent = new Intent(activity, GetPassword.class);
            activity.startActivity(intent);
            // Build.VERSION.SDK is the API level as a numeric string. It is parsed to int, and the
            // slide animations apply only at level 5 or higher.
            if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 5) {
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        } else if (view.getId() == R.id.activity_login_button_login) {
            LocationChecker checker = new LocationChecker(activity);
            // If the check fails, a long toast asks the user to check the network and retry, and
            // no login starts.
            if (checker.isAvailable()) {
                activity.attemptLogin();
            } else {
                Toast.makeText(activity, "请检查网络再重试", Toast.LENGTH_LONG).show();
            }
        } else if (view.getId() == R.id.activity_login_button_register) {
            Intent intent = new Intent(activity, GetAuthorizeActivity.class);
            activity.startActivity(intent);
            if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 5) {
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }
    }
}
