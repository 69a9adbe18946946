/*
 * Reports the result of a follow request on FriendsCargoActivity: it handles only messages whose
 * what is 10, counts the request as successful when the activity's userName contains "1", and on
 * success shows a toast and hides rootLayout.
 */
package cn.talvaZo.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class FollowResultHandler2 extends Handler {
  final FriendsCargoActivity activity;

  FollowResultHandler2(FriendsCargoActivity activity) {
    this.activity = activity;
  }

  public void handleMessage(Message msg) {
    if (msg.what != 10) return;
    if (activity.userName.contains("1")) {
      Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT).show();
      activity.rootLayout.setVisibility(View.GONE);
    } else {
      Toast.makeText(activity, "关注失败", Toast.LENGTH_SHORT).show();
    }
  }
}
