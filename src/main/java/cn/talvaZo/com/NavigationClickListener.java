/*
 * Routes clicks from the friends' cargo screen buttons. Back finishes the activity, and the other
 * buttons open the follow list, recommend or add-friends screens. The recommend and add-friends
 * screens receive the user number as "usernum" and a "type" of 2.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class NavigationClickListener implements View.OnClickListener {
  final FriendsAllCargoActivity activity;

  NavigationClickListener(FriendsAllCargoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.mFriendsBack) {
      activity.finish();
    } else if (view.getId() == R.id.friends_cargo_right_btn) {
      Intent it = new Intent(activity, WoDeGuanZhuFriendsActivity.class);
      activity.startActivity(it);
      // Build.VERSION.SDK holds the API level as a string. The custom enter and exit animations
      // are applied only from level 5 upward.
      int sdk = Integer.valueOf(Build.VERSION.SDK).intValue();
      if (sdk >= 5) {
        activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
      }
    } else if (view.getId() == R.id.button_share) {
      Intent it = new Intent(activity, RecommendCargoFriendsActivity.class);
      it.putExtra("usernum", activity.userNum);
      it.putExtra("type", 2);
      activity.startActivity(it);
    } else if (view.getId() == R.id.button_follow) {
      Intent it = new Intent(activity, AddFriendsActivity.class);
      it.putExtra("usernum", activity.userNum);
      it.putExtra("type", 2);
      activity.startActivity(it);
    }
    // This check stands apart from the chain above and is tested on every click. Since the ids
    // differ, it fires only for its own view and opens the same recommend screen as button_share.
    if (view.getId() == R.id.mMoreFriendInfo) {
      Intent it = new Intent(activity, RecommendCargoFriendsActivity.class);
      it.putExtra("usernum", activity.userNum);
      it.putExtra("type", 2);
      activity.startActivity(it);
    }
  }
}
