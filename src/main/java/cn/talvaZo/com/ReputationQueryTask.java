/*
 * Queries the reputation service for the phone number passed as the first argument. It shows the
 * activity's centerButton only if the JSON reply has "state" equal to "1". A network error, null
 * body, bad JSON or any other state hides it.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

class ReputationQueryTask extends AsyncTask<String,Long,String> {
    final CreditSearchActivity activity;

    ReputationQueryTask(CreditSearchActivity activity) {
        this.activity = activity;
    }

    protected String doInBackground(String... temp) {
        return queryReputation(temp);
    }

    protected void onPostExecute(String result) {
        showReputation(result);
    }

    protected String queryReputation(String... temp) {
        // temp[0] must be present; CreditSearchWebViewClient executes this task with exactly one
        // phone number.
        String requestUrl = "http://app.freightline.example/webservice/reputation.asmx/reputation_userInfo?phone=" + temp[0];
        String result = null;
        try {
            result = HttpUtil.getWithAuth(requestUrl, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void showReputation(String result) {
        // When showSystemAlert returns true, the button is left as it was.
        if (AppUtils.showSystemAlert(activity)) {
            return;
        }

        boolean isOk = false;
        if (result != null) {
            try {
                JSONObject json = new JSONObject(result);
                // optString falls back to "0" when "state" is absent, so a missing field counts as
                // failure.
                String state = json.optString("state", "0");
                isOk = state.equals("1");
            } catch (JSONException e) {
                e.printStackTrace();
                isOk = false;
            }
        }

        //update result
        if (isOk) {
            activity.centerButton.setVisibility(View.VISIBLE);
        } else {
            activity.centerButton.setVisibility(View.GONE);
        }
    }

}
