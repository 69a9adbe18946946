/*
 * Changes the remark name the current user keeps for a friend and, on success, updates the
 * contact's displayed nickname. The new name is params[0]. updateRemark sends it in the background
 * and keeps it in newName so that showResult can use it on the main thread.
 */
package cn.torvovio;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import cn.obritor.com.ContactInfo2;
import cn.dorvoza.com.HttpUtil;

class RemarkUpdateTask extends AsyncTask {
    final FriendsFragment fragment;
    ContactInfo2 contact;
    String newName, url;
    RemarkUpdateTask(FriendsFragment fragment,ContactInfo2 contact)
    {
        this.fragment=fragment;
        this.contact=contact;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return updateRemark((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        showResult((String) o);
    }

    protected String updateRemark(String... params) {
        newName = params[0];
        url = "http://app.freight-portal.example/WebService/Friend.asmx/sj_updateFriendName?userName="
                + fragment.userNum + "&friendPhone=" + contact.getUserId() + "&friendName=" + Uri.encode(newName);
        String result = null;
        try {
            result = HttpUtil.getWithAuth(url, fragment.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void showResult(String result) {
        // Any response text containing the character 1 counts as success.
        if (result != null && result.contains("1")) {
            Toast.makeText(fragment.getActivity(), "修改备注成功", Toast.LENGTH_SHORT).show();
            // When the new name is empty, a successful update shows fragment.userName as the
            // nickname.
            if (TextUtils.isEmpty(newName)) {
                contact.setNickname(fragment.userName);
            } else {
                contact.setNickname(newName);
            }
            fragment.friendAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(fragment.getActivity(), "修改备注失败", Toast.LENGTH_SHORT).show();
        }
    }
}
