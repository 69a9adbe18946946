/*
 * Posts the user's answer to a friend request, passing the state given to execute ("1" or "2" from
 * FriendRequestFragment) along with that fragment's userNum and displayPhone. On the UI thread, a
 * reply of "1" or "-1" shows a toast and closes the activity. Anything else, including the empty
 * string left by a failed request, re-enables both buttons for a retry.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.ServerResponseParser;

class FriendStateTask extends AsyncTask<String, Void, String> {
    final FriendRequestFragment friendFragment;

    FriendStateTask(FriendRequestFragment fragment) {
        friendFragment = fragment;

    }

    @Override
    protected String doInBackground(String... params) {
        return updateFriendState(params);
    }

    protected String updateFriendState(String... params) {
        String url = "http://app.freight.example/webservice/mycustom.asmx/update_friendState?imei=" + friendFragment.userNum + "&phone=" + friendFragment.displayPhone
                + "&state=" + params[0];
        String rustState = "";

        try {
            ServerResponseParser rp = new ServerResponseParser(friendFragment.getActivity());
            rustState = rp.parseStateOptional(url);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rustState;
    }

    @Override
    protected void onPostExecute(String rustState) {
        showUpdateResult(rustState);
    }

    protected void showUpdateResult(String rustState) {
        // Skips all UI work if the fragment was detached while the request ran.
        if (friendFragment.getActivity() == null) {
            return;
        }
        if (rustState.equals("1")) {
            Toast.makeText(friendFragment.getActivity(), "添加好友成功", Toast.LENGTH_LONG).show();
            friendFragment.getActivity().finish();
        } else if (rustState.equals("-1")) {
            Toast.makeText(friendFragment.getActivity(), "您拒绝了添加TA为好友", Toast.LENGTH_LONG).show();
            friendFragment.getActivity().finish();
        } else {
            friendFragment.addButton.setEnabled(true);
            friendFragment.ignoreButton.setEnabled(true);

            Toast.makeText(friendFragment.getActivity(), "处理失败，请重试", Toast.LENGTH_LONG).show();
        }
    }
}
