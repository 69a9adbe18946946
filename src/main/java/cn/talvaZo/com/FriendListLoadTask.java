/*
 * Loads the list shown in FollowMeRequestListActivity in the background and binds it to the
 * activity's request list. doInBackground asks ServerResponseParser for personal-info records
 * keyed by the activity's userName. onPostExecute either binds the records with a
 * PersonalInfoAdapter and a click listener over the same list, or shows a failure toast.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;

import cn.rallazo.PersonalInfoAdapter;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.ServerResponseParser;

    class FriendListLoadTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object params[]) {
            return loadFriends((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object obj) {
            showFriends((ArrayList) obj);
        }

        protected ArrayList loadFriends(Void params[]) {
            String url = (new StringBuilder()).append("http://app.logistics.example/webservice/mycustom.asmx/getFriendList?imei=").append(activity.userName).toString();
            // Stays null if the parser throws, which the display step reports as a load failure.
            ArrayList arraylist = null;
            try {
                arraylist = (new ServerResponseParser(activity)).parsePersonalInfoList(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return arraylist;
        }

        protected void showFriends(ArrayList arraylist) {
            // If the alert helper returns true, the result is dropped and nothing is bound.
            if (AppUtils.showSystemAlert(activity)) {
                return;
            }
            if (arraylist != null) {
                PersonalInfoAdapter personalinfoadapter = new PersonalInfoAdapter(activity, arraylist);
                activity.requestListView.setAdapter(personalinfoadapter);
                // The listener gets the same list as the adapter, so row positions line up.
                activity.requestListView.setOnItemClickListener(new FollowMeItemClickListener(this, arraylist));
                return;
            } else {
                Toast.makeText(activity, "\u52A0\u8F7D\u5931\u8D25,\u8BF7\u91CD\u8BD5", Toast.LENGTH_LONG).show();
                return;
            }
        }

        final FollowMeRequestListActivity activity;

        FriendListLoadTask(FollowMeRequestListActivity parentActivity) {
            activity = parentActivity;
        }
    }
