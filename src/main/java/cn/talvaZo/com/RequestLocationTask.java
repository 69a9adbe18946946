/*
 * Asks the server for a friend's location status in the background, then opens a follow-up screen
 * chosen by the returned state. The friend's phone is the first execute argument and is attached
 * to the parsed UserLocation. Both result paths then pass that phone on, with the returned code as
 * the message extra. State "1" leads to SendLocatingRequestActivity and any other state to
 * SendMessageActivity; a failed fetch only shows a toast.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.obritor.com.UserLocation;
import cn.dorvoza.com.ServerResponseParser;

    class RequestLocationTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object params[]) {
            return fetchLocation((String[]) params);
        }

        @Override
        protected void onPostExecute(Object obj) {
            handleLocation((UserLocation) obj);
        }

        protected UserLocation fetchLocation(String args[]) {
            UserLocation userlocation;
            String phone;
            // One argument is needed; an empty array throws here, outside the try block.
            phone = args[0];
            String url = (new StringBuilder()).append("http://app.logistics.example/webservice/pManger.asmx/position_userInfo?userName=").append(activity.userNum).append("&phone=").append(phone).toString();
            userlocation = null;
            try {
                // If the parser returns null, setPhone throws and the catch returns null, the same
                // as any other failure.
                userlocation = (new ServerResponseParser(activity)).parseUserLocation(url);
                userlocation.setPhone(phone);
            } catch (Exception exception) {
                exception.printStackTrace();
                userlocation = null;
            }
            return userlocation;
        }

        protected void handleLocation(UserLocation userlocation) {
            if (userlocation != null) {
                // getState must be non-null here, or this throws on the main thread.
                if (userlocation.getState().equals("1")) {
                    Intent intent = new Intent(activity, SendLocatingRequestActivity.class);
                    intent.putExtra("usernum", activity.userNum);
                    intent.putExtra("phone", userlocation.getPhone());
                    intent.putExtra("message", userlocation.getCode());
                    activity.startActivity(intent);
                    return;
                }
                // This branch runs for any state other than "1", including an empty one.
                Intent intent1 = new Intent(activity, SendMessageActivity.class);
                intent1.putExtra("usernum", activity.userNum);
                intent1.putExtra("phone", userlocation.getPhone());
                intent1.putExtra("message", userlocation.getCode());
                activity.startActivity(intent1);
            } else {
                Toast.makeText(activity, "获取位置信息失败", Toast.LENGTH_SHORT).show();
            }
        }

        final FriendListAcitvity activity;

        RequestLocationTask(FriendListAcitvity friendlistacitvity) {
            activity = friendlistacitvity;
        }
    }
