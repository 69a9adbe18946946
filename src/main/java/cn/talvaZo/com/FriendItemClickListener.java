/*
 * On a tap in the friend list, builds an option menu for the tapped contact and shows it in a
 * cancelable dialog. The option labels and the contact are handed to FriendOptionClickListener,
 * which picks an action by matching the tapped label text. The activity's pendingFriends list is
 * reused as a scratch buffer for these labels and is cleared on every tap.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import cn.obritor.com.ContactInfo2;

    class FriendItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView adapterview, View view, int i, long l) {
            ContactInfo2 contactinfo = (ContactInfo2) adapterview.getItemAtPosition(i);
            // A row with no item shows no menu.
            if (contactinfo == null) {
                return;
            }
            activity.pendingFriends.clear();
            // Registered contacts ("1") get three extra options first, so their menu has six
            // entries; other contacts get three.
            if (contactinfo.getRegistered().equals("1")) {
                activity.pendingFriends.add("\u4E2A\u4EBA\u4E2D\u5FC3");
                activity.pendingFriends.add("\u8BF7\u6C42\u5B9A\u4F4D");
                activity.pendingFriends.add("\u79C1\u4FE1");
            }
            activity.pendingFriends.add("\u4FEE\u6539\u5907\u6CE8\u540D");
            activity.pendingFriends.add("\u62E8\u6253");
            activity.pendingFriends.add("\u8FD4\u56DE");
            // The array goes to the option listener, which reads the label at the clicked index,
            // so it must keep the order shown in the dialog.
            String items[] = (String[]) activity.pendingFriends.toArray(new String[activity.pendingFriends.size()]);
            (new AlertDialog.Builder(activity)).setCancelable(true).setItems(items, new FriendOptionClickListener(this, items, contactinfo)).show().setCanceledOnTouchOutside(true);
        }

        final FriendListAcitvity activity;

        FriendItemClickListener(FriendListAcitvity friendlistacitvity) {
            activity = friendlistacitvity;
        }
    }
