/*
 * Pull-to-refresh reloads page 1 with type 2, so the handler replaces the list and scrolls up.
 */
package cn.torvovio;

import cn.ixvito.com.OnRefreshListener;

class FriendsRefreshListener implements OnRefreshListener {
    final   FriendsFragment fragment;
FriendsRefreshListener(FriendsFragment fragment)
{
    this.fragment=fragment;
}
    public void onRefresh() {
        fragment.loadFriends(1, fragment.handler, 2);
    }
}
