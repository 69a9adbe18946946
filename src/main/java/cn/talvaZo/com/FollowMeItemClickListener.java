/*
 * Opens HandleFollowMeActivity for the tapped entry, passing that person record and the current
 * user's number. FriendListLoadTask creates this listener with the same list it gives the adapter,
 * so position i maps to the row shown.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

    class FollowMeItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView adapterview, View view, int i, long l) {
            Intent intent = new Intent(task.activity, HandleFollowMeActivity.class);
            // The list entry must be Parcelable or this cast throws.
            intent.putExtra("personalInfo", (Parcelable) friends.get(i));
            intent.putExtra("usernum", task.activity.userName);
            task.activity.startActivity(intent);
        }

        final FriendListLoadTask task;
        final ArrayList friends;

        FollowMeItemClickListener(FriendListLoadTask friendlistloadtask, ArrayList arraylist) {
            task = friendlistloadtask;
            friends = arraylist;
        }
    }
