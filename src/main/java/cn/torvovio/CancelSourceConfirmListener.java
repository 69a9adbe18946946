/*
 * Runs when the user confirms the unfollow prompt built by FriendMenuClickListener, starting a
 * CancelSourceTask for that menu's contact with the contact's user id as its only parameter.
 */
package cn.torvovio;

import android.content.DialogInterface;

class CancelSourceConfirmListener implements DialogInterface.OnClickListener  {
    final  FriendMenuClickListener menuListener;
    CancelSourceConfirmListener( FriendMenuClickListener menuListener){
        this.menuListener= menuListener;
    }
    public void onClick(DialogInterface dialog, int which) {
    new CancelSourceTask(menuListener.itemListener.fragment,menuListener.contact).execute(new String[]{menuListener.contact.getUserId()});
    }
}
