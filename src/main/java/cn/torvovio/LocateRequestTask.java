/*
 * Looks up a friend's location status for the current user and opens the next screen based on it.
 * request runs in the background with the friend's phone as params[0] and returns a UserLocation,
 * or null on failure. openNextStep then chooses the activity on the main thread.
 */
package cn.torvovio;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.UserLocation;
import cn.dorvoza.com.ServerResponseParser;
import cn.talvaZo.com.SendLocatingRequestActivity;
import cn.talvaZo.com.SendMessageActivity;

class LocateRequestTask extends AsyncTask {
    final FriendsFragment fragment;

    LocateRequestTask(FriendsFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return request((String[]) params);

    }

    @Override
    protected void onPostExecute(Object o) {
        openNextStep((UserLocation) o);
    }

    protected UserLocation request(String... params) {
        String phone = params[0];
        String url = "http://app.freight-portal.example/webservice/pManger.asmx/position_userInfo?userName="
                + fragment.userNum + "&phone=" + phone;
        UserLocation result = null;
        try {
            result = new ServerResponseParser(fragment.getActivity()).parseUserLocation(url);
            // The phone is copied onto the result because openNextStep passes it on. If parsing
            // yields null, this call throws and the catch returns null.
            result.setPhone(phone);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    protected void openNextStep(UserLocation result) {
        if (result != null) {
            Intent intent;
            // State 1 opens SendLocatingRequestActivity, and any other state opens
            // SendMessageActivity. Both receive the same three extras, with the result's code sent
            // as message.
            if (result.getState().equals("1")) {
                intent = new Intent(fragment.getActivity(), SendLocatingRequestActivity.class);
                intent.putExtra("usernum", fragment.userNum);
                intent.putExtra("phone", result.getPhone());
                intent.putExtra("message", result.getCode());
                fragment.startActivity(intent);
            } else {
                intent = new Intent(fragment.getActivity(), SendMessageActivity.class);
                intent.putExtra("usernum", fragment.userNum);
                intent.putExtra("phone", result.getPhone());
                intent.putExtra("message", result.getCode());
                fragment.startActivity(intent);
            }
        } else if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), "获取位置信息失败", Toast.LENGTH_SHORT).show();
        }
    }
}
