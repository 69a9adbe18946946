/*
 * Click dispatcher for WoDeGuanZhuActivity's buttons. Two ids open FollowMeRequestListActivity
 * with the user name, one opens WoDeGuanZhuFriendsActivity, and the back button finishes the
 * screen. Other ids are ignored.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class GuanZhuClickListener implements View.OnClickListener {
    final WoDeGuanZhuActivity activity;

    GuanZhuClickListener(WoDeGuanZhuActivity woDeGuanZhuActivity) {
        this.activity = woDeGuanZhuActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnFollowme:
            // btnFollowme and gzcyfs share this branch by falling through.
            case R.id.gzcyfs: {
                Intent intent = new Intent(this.activity, FollowMeRequestListActivity.class);
                intent.putExtra("usernum", this.activity.userName);
                this.activity.startActivity(intent);
                break;
            }
            case R.id.gzhy: {
                // No extras are put on this intent, so unlike the other branch it carries no user
                // name to WoDeGuanZhuFriendsActivity.
                Intent intent2 = new Intent();
                intent2.setClass(this.activity, WoDeGuanZhuFriendsActivity.class);
                this.activity.startActivity(intent2);
                break;
            }
            case R.id.btnLeftAct:
                this.activity.finish();
                break;
            default:
                break;
        }
    }
}
