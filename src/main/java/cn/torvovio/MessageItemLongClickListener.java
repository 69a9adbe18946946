/*
 * Long-press handler that takes no action and returns false, reporting the event as not consumed.
 */
package cn.torvovio;

import android.view.View;
import android.widget.AdapterView;

class MessageItemLongClickListener implements AdapterView.OnItemLongClickListener
{
    final MessageListFragment fragment;

    MessageItemLongClickListener(MessageListFragment f)
    {
        fragment = f;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
    {
        return false;
    }
}
