/*
 * Avatar click handler for one request row: it opens PersonalCenterActivity, passing the
 * requester's phone as centerUser and the activity's userName as usernum.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.view.View;

class ProfileClickListener implements View.OnClickListener {
    final FriendRequestAdapter adapter;
    final cn.obritor.com.PlaceInfo request;

    ProfileClickListener(FriendRequestAdapter adapter,
            cn.obritor.com.PlaceInfo request) {
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context,
                PersonalCenterActivity.class);
        intent.putExtra("centerUser", request.getPhone());
        intent.putExtra("usernum", adapter.activity.userName);
        adapter.activity.startActivity(intent);
    }
}
