/*
 * Per-row click handler for a friend request's action button: each click starts a new AuditTask
 * for that row, passing the request's id as its only parameter.
 */
package cn.talvaZo.com;

import android.view.View;

class AuditClickListener implements View.OnClickListener {
    final FriendRequestAdapter adapter;
    final cn.obritor.com.PlaceInfo request;

    AuditClickListener(FriendRequestAdapter adapter,
            cn.obritor.com.PlaceInfo request) {
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public void onClick(View v) {
        new AuditTask(adapter, v).execute(new String[] { request.getId() });
    }
}
