/*
 * Runs when the user confirms the delete-friend warning, starting a DeleteFriendTask for the
 * menu's contact. The empty parameter array works because that task reads only the contact.
 */
package cn.torvovio;

import android.content.DialogInterface;

class DeleteFriendConfirmListener implements DialogInterface.OnClickListener {
   final FriendMenuClickListener menuListener;

    DeleteFriendConfirmListener( FriendMenuClickListener  menuListener){
   this.menuListener= menuListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DeleteFriendTask( menuListener.itemListener.fragment, menuListener.contact).execute(new String[0]);
    }
}
