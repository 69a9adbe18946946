/*
 * Opens the action menu for a tapped fan. It rebuilds the fragment's shared menuItems list,
 * choosing the blacklist or un-blacklist entry from the item's state, and passes the resulting
 * array to FriendActionListener.
 */
package cn.torvovio;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.CargoItem2;

class FriendItemClickListener implements AdapterView.OnItemClickListener
{
    final FansListFragment fragment;

    FriendItemClickListener(FansListFragment f)
    {
        fragment = f;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        CargoItem2 item = (CargoItem2) parent.getItemAtPosition(position);
        // The footer row added by FansListFragment has no data item, so tapping it yields null and
        // is ignored.
        if(item != null)
        {
            fragment.menuItems.clear();
            fragment.menuItems.add("\u62E8\u53F7");
            fragment.menuItems.add("\u79C1\u4FE1");
            fragment.menuItems.add("\u8BF7\u6C42\u5B9A\u4F4D");
            fragment.menuItems.add("\u4E2A\u4EBA\u4E2D\u5FC3");
            fragment.menuItems.add(item.isBlacklisted() ? "\u53D6\u6D88\u62C9\u9ED1" : "\u62C9\u9ED1\u540D\u5355");
            fragment.menuItems.add("\u8FD4\u56DE");
            // FriendActionListener reads this same array by index, so the order and text here
            // decide which action runs.
            String as[] = (String[]) fragment.menuItems.toArray(new String[fragment.menuItems.size()]);
            android.app.Dialog dialog = (new AlertDialog.Builder(fragment.getActivity())).setCancelable(true).setItems(as, new FriendActionListener(this, as, item)).show();
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
