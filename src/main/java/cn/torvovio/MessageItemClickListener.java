/*
 * Opens MessageDetailActivity for a tapped message. It passes the current user number plus the
 * row's friend phone and user name, the same extras FriendActionListener uses for a private
 * message.
 */
package cn.torvovio;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.OrderRecord;
import cn.talvaZo.com.MessageDetailActivity;

class MessageItemClickListener implements AdapterView.OnItemClickListener
{
    final MessageListFragment fragment;

    MessageItemClickListener(MessageListFragment f)
    {
        fragment = f;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Log.i("position", position + "");
        OrderRecord message = (OrderRecord) parent.getItemAtPosition(position);
        // A null item, as returned for a row without data, opens nothing.
        if(message != null)
        {
            Intent intent = new Intent(fragment.getActivity(), MessageDetailActivity.class);
            intent.putExtra("usernum", fragment.usernum);
            intent.putExtra("friendPhone", message.getFriendPhone());
            intent.putExtra("friendName", message.getUserName());
            fragment.startActivity(intent);
        }
    }
}
