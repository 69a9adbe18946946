/*
 * Changes a friend's remark name on the server in the background. On success it updates the
 * contact object in place and refreshes the friend list adapter. The new name arrives as the first
 * execute argument and is kept in friendName so the result step can apply it.
 */
package cn.talvaZo.com;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import cn.obritor.com.ContactInfo2;
import cn.dorvoza.com.HttpUtil;

    class RenameFriendTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object params[]) {
            return renameFriend((String[]) params);
        }

        @Override
        protected void onPostExecute(Object obj) {
            showRenameResult((String) obj);
        }

        protected String renameFriend(String args[]) {
            String result;
            // At least one argument is needed; an empty array throws here.
            friendName = args[0];
            // Uri.encode escapes the name, so a space becomes %20.
            url = (new StringBuilder()).append("http://app.logistics.example/WebService/Friend.asmx/sj_updateFriendName?userName=").append(activity.userNum).append("&friendPhone=").append(friend.getUserId()).append("&friendName=").append(Uri.encode(friendName)).toString();
            result = null;
            try {
                result = HttpUtil.getWithAuth(url, activity);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }

        protected void showRenameResult(String s) {
            // Success is any reply containing the character 1. A null reply or anything else shows
            // the failure toast and leaves the contact unchanged.
            if (s != null && s.contains("1")) {
                Toast.makeText(activity, "\u4FEE\u6539\u5907\u6CE8\u6210\u529F", Toast.LENGTH_SHORT).show();
                // An empty new name falls back to the activity's friendName field.
                if (TextUtils.isEmpty(friendName)) {
                    friend.setNickname(activity.friendName);
                } else {
                    friend.setNickname(friendName);
                }
                // The adapter is notified because the contact object it displays was changed in
                // place.
                activity.friendAdapter.notifyDataSetChanged();
                return;
            } else {
                Toast.makeText(activity, "\u4FEE\u6539\u5907\u6CE8\u5931\u8D25", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        final FriendListAcitvity activity;
        ContactInfo2 friend;
        String friendName;
        String url;

        RenameFriendTask(FriendListAcitvity friendlistacitvity, ContactInfo2 contactinfo2) {
            activity = friendlistacitvity;
            friend = contactinfo2;
        }
    }
