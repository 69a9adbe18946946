/*
 * Reloads the first comment page on pull-to-refresh, using message type 2 so CommentHandler
 * replaces the list and resets the header timestamp.
 */
package cn.torvovio;

import cn.ixvito.com.OnRefreshListener;

class CommentRefreshListener implements OnRefreshListener
{

    final CommentListFragment fragment;

    CommentRefreshListener(CommentListFragment fragment)
    {
        this.fragment= fragment;
    }

    @Override
    public void onRefresh()
    {
        fragment.loadComments(1, fragment.handler, 2);
    }

}
