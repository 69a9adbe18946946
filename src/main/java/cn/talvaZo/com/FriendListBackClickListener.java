/*
 * Closes the friend-list activity when its back view is clicked, with no other work done first.
 */
package cn.talvaZo.com;

import android.view.View;

    class FriendListBackClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View view) {
            activity.finish();
        }

        FriendListBackClickListener(FriendListAcitvity friendlistacitvity) {
            activity = friendlistacitvity;
        }

        final FriendListAcitvity activity;
    }
