/*
 * Deletes a friend relation on the server by the contact's id and, on success, removes the contact
 * from the fragment's shared list. delete runs on a background thread, and showResult runs on the
 * main thread with the raw response.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.ContactInfo2;
import cn.dorvoza.com.HttpUtil;

class DeleteFriendTask extends  AsyncTask {
   final FriendsFragment fragment;
    ContactInfo2 contact;
    String url;
    DeleteFriendTask(FriendsFragment fragment,ContactInfo2  contact)
    {
        this.fragment=fragment;
        this.contact=contact;
    }
    @Override
    protected Object doInBackground(Object[] params) {
        return delete((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        showResult((String) o);
    }

    /**
     * params is ignored, and the record is addressed only by contact.getId().
     */
    protected String delete(String... params) {
        url = "http://app.freight-portal.example/WebService/guanzhu.asmx/guanzhu_DELETE?ID=" + contact.getId();
        String result = null;
        try {
            result = HttpUtil.getWithAuth(url, fragment.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void showResult(String result) {
        if (result != null && result.contains("1")) {
            Toast.makeText(fragment.getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
            // The adapter was built on friendList, so the section letters are rebuilt after the
            // removal and before notifyDataSetChanged redraws the list.
            fragment.friendList.remove(contact);
            fragment.friendAdapter.buildSectionLetters();
            fragment.friendAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(fragment.getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
        }
    }
}
