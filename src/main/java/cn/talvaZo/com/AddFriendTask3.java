/*
 * Background task that asks the web service to add a friend, sending the activity's userNum and
 * phone as query parameters, and returns the parsed response string.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;

import cn.dorvoza.com.ServerResponseParser;

class AddFriendTask3 extends AsyncTask<String,Long,String> {
    final AddFriendsMessageActivity activity;

    AddFriendTask3(AddFriendsMessageActivity activity) {
        this.activity = activity;
    }

    protected String doInBackground(String... temp) {
        return requestAddFriend(temp);
    }

    protected String requestAddFriend(String... temp) {
        String requestUrl = "http://app.freightline.example/webservice/mycustom.asmx/myFriendadd?imei=" + activity.userNum + "&phone=" + activity.phone;
        // Stays empty if the request or parsing throws, so the caller gets "" rather than null on
        // failure.
        String result = "";
        try {
            result = new ServerResponseParser(activity).parseStateOptional(requestUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
