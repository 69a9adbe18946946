/*
 * Routes clicks on WoDeGuanZhuFriendsActivity's views. Three ids open another screen with the user
 * name as usernum, guan_zhu_home finishes the activity, and other ids are ignored.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class GuanZhuFriendsClickListener implements View.OnClickListener {
    final WoDeGuanZhuFriendsActivity activity;

    GuanZhuFriendsClickListener(WoDeGuanZhuFriendsActivity woDeGuanZhuFriendsActivity) {
        this.activity = woDeGuanZhuFriendsActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guan_zhu_on_click_view: {
                // Opens the same request list screen that the followed-list buttons open, with the
                // same usernum extra.
                Intent intent = new Intent(this.activity, FollowMeRequestListActivity.class);
                intent.putExtra("usernum", this.activity.userName);
                this.activity.startActivity(intent);
                break;
            }
            case R.id.add_btn: {
                Intent intent = new Intent(this.activity, LinesSettingsActivity.class);
                intent.putExtra("usernum", this.activity.userName);
                this.activity.startActivity(intent);
                break;
            }
            case R.id.guan_zhu_home:
                this.activity.finish();
                break;
            case R.id.add: {
                Intent intent = new Intent(this.activity, AddFriendsActivity.class);
                intent.putExtra("usernum", this.activity.userName);
                // Only this branch adds a type extra, fixed at 2.
                intent.putExtra("type", 2);
                this.activity.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
