/*
 * Carries out the option picked from the menu built by FriendItemClickListener. It compares the
 * clicked label with fixed literals rather than using the position, so the same code serves menus
 * of three or six entries. Depending on the label it dials the friend, opens a private-message
 * screen, opens the friend's personal center, starts a location request task, or starts a
 * remark-edit task. A label with no match, such as the last entry added to every menu, simply lets
 * the dialog close.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.obritor.com.ContactInfo2;

    class FriendOptionClickListener implements android.content.DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialoginterface, int i) {
            // options[i] is the label at the clicked index of the array shown in the dialog.
            if (options[i].equals("\u62E8\u6253")) {
                // The friend's user id is used as the phone number; the DIAL action fills in the
                // dialer but does not place the call.
                Intent intent2 = new Intent("android.intent.action.DIAL", Uri.parse((new StringBuilder()).append("tel:").append(friend.getUserId()).toString()));
                parent.activity.startActivity(intent2);
            } else if (options[i].equals("\u79C1\u4FE1")) {
                // The message screen gets the current user's number and the friend's id and
                // nickname.
                Intent intent1 = new Intent(parent.activity, MessageDetailActivity.class);
                intent1.putExtra("usernum", parent.activity.userNum);
                intent1.putExtra("friendPhone", friend.getUserId());
                intent1.putExtra("friendName", friend.getNickname());
                parent.activity.startActivity(intent1);
            } else if (options[i].equals("\u4E2A\u4EBA\u4E2D\u5FC3")) {
                // The personal center gets the friend's id as the user to show and the current
                // user's number.
                Intent intent = new Intent(parent.activity, PersonalCenterActivity.class);
                intent.putExtra("centerUser", friend.getUserId());
                intent.putExtra("usernum", parent.activity.userNum);
                parent.activity.startActivity(intent);
            } else if (options[i].equals("\u8BF7\u6C42\u5B9A\u4F4D")) {
                (new RequestLocationTask(parent.activity)).execute(new String[]{
                    friend.getUserId()
                });
            } else if (options[i].equals("\u4FEE\u6539\u5907\u6CE8\u540D")) {
                (new EditRemarkTask(parent.activity, friend)).execute(new String[0]);
            } else if (options[i].equals("\u4E2A\u4EBA\u4E2D\u5FC3")) {
                Intent intent3 = new Intent(parent.activity, PersonalCenterActivity.class);
                intent3.putExtra("centerUser", friend.getUserId());
                intent3.putExtra("usernum", parent.activity.userNum);
                parent.activity.startActivity(intent3);
            }
        }

        /**
         * The listener that built the menu, used to reach its activity.
         */
        final FriendItemClickListener parent;
        /**
         * The exact labels shown in the dialog, in display order.
         */
        final String options[];
        final ContactInfo2 friend;

        /**
         * The items array must be the same one passed to the dialog, or labels and indexes will
         * not line up.
         */
        FriendOptionClickListener(FriendItemClickListener frienditemclicklistener, String items[], ContactInfo2 contactinfo2) {
            parent = frienditemclicklistener;
            options = items;
            friend = contactinfo2;
        }
    }
