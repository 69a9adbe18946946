/*
 * Follows the contact's cargo source for the current user. When the parsed reply equals 1, it
 * marks the contact as followed and redraws the list.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.ContactInfo2;
import cn.dorvoza.com.ServerResponseParser;

/**
 * 关注联系人提交请求
 *
 */
class FollowSourceTask extends AsyncTask {
    final FriendsFragment fragment;
    ContactInfo2 contact;
    FollowSourceTask(FriendsFragment fragment,ContactInfo2 contact)
    {
        this.fragment=fragment;
        this.contact=contact;
    }
    @Override
    protected Object doInBackground(Object[] params) {
        return follow((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        showResult((String) o);
    }

    protected String follow(String... params) {
        // friendName is sent empty, and the contact is identified by its user id.
        String url = "http://app.freight-portal.example/webservice/mycustom.asmx/myFriend_add2?imei="
                + fragment.userNum + "&phone=" + contact.getUserId() + "&friendName=";
        // Because result starts as an empty string, an exception still yields a non-null result,
        // which showResult treats as failure.
        String result = "";
        try {
            result = new ServerResponseParser(fragment.getActivity()).parseStateOptional(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void showResult(String result) {
        // Unlike the other tasks here, success needs the reply to equal 1 exactly, not merely
        // contain it.
        if (result.equals("1")) {
            Toast.makeText(fragment.getActivity(), "关注货源成功", Toast.LENGTH_LONG).show();
            contact.setFollowing("1");
            fragment.friendAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(fragment.getActivity(), "关注货源失败!", Toast.LENGTH_LONG).show();
        }
    }
}
