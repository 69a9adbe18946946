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
    if (view.getId() == R.id.first_rl) {
      activity.finish();
    } else if (view.getId() == R.id.second_rl) {
      Intent it = new Intent(activity, WoDeGuanZhuFriendsActivity.class);
      activity.startActivity(it);
      int sdk = Integer.valueOf(Build.VERSION.SDK).intValue();
      if (sdk >= 5) {
        activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
      }
    } else if (view.getId() == R.id.third_rl) {
      Intent it = new Intent(activity, RecommendCargoFriendsActivity.class);
      it.putExtra("usernum", activity.userNum);
      it.putExtra("type", 2);
      activity.startActivity(it);
    } else if (view.getId() == R.id.add_imageButton) {
      Intent it = new Intent(activity, AddFriendsActivity.class);
      it.putExtra("usernum", activity.userNum);
      it.putExtra("type", 2);
      activity.startActivity(it);
    }
    if (view.getId() == R.id.bangding_imageButton) {
      Intent it = new Intent(activity, RecommendCargoFriendsActivity.class);
      it.putExtra("usernum", activity.userNum);
      it.putExtra("type", 2);
      activity.startActivity(it);
    }
  }
}
