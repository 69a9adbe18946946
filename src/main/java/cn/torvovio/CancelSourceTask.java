/*
 * Asks the server to stop following a contact's cargo source and then, on the main thread, reports
 * the outcome and flips the contact's following flag. The caller must pass the friend's user id as
 * the first execute parameter. doInBackground hands the parameters to cancel, and onPostExecute
 * passes the raw response to showResult.
 */
package cn.torvovio;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.ContactInfo2;
import cn.dorvoza.com.HttpUtil;

class CancelSourceTask extends AsyncTask {
    String url;
   final FriendsFragment fragment;
    ContactInfo2 contact;
    CancelSourceTask(FriendsFragment fragment,ContactInfo2 contact)
    {
       this.fragment=fragment;
       this.contact=contact;
    }
    @Override
    protected Object doInBackground(Object[] params) {
        return cancel((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        showResult((String) o);
    }
    /**
     * params[0] must exist, because an empty parameter array would throw here on the background
     * thread.
     */
    protected String cancel(String... params) {
        String phone = params[0];
        url = "http://app.freight-portal.example/WebService/guanzhu.asmx/guanzhu_DelByPhone?Phone="
                + fragment.userNum + "&FriendPhone=" + phone;
        String result = null;
        try {
            result = HttpUtil.getWithAuth(url, fragment.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    protected void showResult(String result) {
        // Any response text that contains the character 1 counts as success, and a null result
        // from a failed request falls to the failure toast.
        if (result != null && result.contains("1")) {
            Toast.makeText(fragment.getActivity(), "取消关注货源成功", Toast.LENGTH_SHORT).show();
            contact.setFollowing("0");
            fragment.friendAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(fragment.getActivity(), "取消关注货源失败", Toast.LENGTH_SHORT).show();
        }
    }
}
