/*
 * Asks the server to flip the user's coach availability flag. On success it flips the activity's
 * pendingState locally and redraws the toggle button and status text to match. The request carries
 * no target state, so the local value matches the server only while each successful flip is
 * mirrored exactly once. A failed request shows a toast and leaves pendingState unchanged.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.loc.com.MyLbsService;
import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

import org.json.JSONObject;

class CoachToggleStatusTask extends AsyncTask<Void, Long, Boolean> {
    final DuanBoCheActivity activity;

    CoachToggleStatusTask(DuanBoCheActivity activity) {
        this.activity = activity;
    }

    protected Boolean doInBackground(Void... params) {
        return updateStatus(params);
    }

    protected void onPostExecute(Boolean result) {
        showUpdateResult(result);
    }

    protected Boolean updateStatus(Void... params) {
        String requestUrl = "http://app.freightline.example/webservice/Coach.asmx/UpdateIsvalid?LoginName=" + activity.userNum;
        boolean isOk = false;
        try {
            String result = HttpUtil.getWithAuth(requestUrl, activity);
            JSONObject json = new JSONObject(result);
            // Same success rule as the delete task: "state" must equal "1". Anything else,
            // including a parse or network error, gives false.
            isOk = json.getString("state").equals("1");
        } catch (Exception e) {
            isOk = false;
            e.printStackTrace();
        }
        return isOk;
    }

    protected void showUpdateResult(Boolean result) {
        activity.progressDialog.dismiss();
        AppUtils.showSystemAlert(activity);
        if (result) {
            // 1 - x swaps 1 and 0: 1 becomes 0 and 0 becomes 1. A value outside that pair, e.g. 2,
            // would become -1 and take the else branch.
            activity.pendingState = 1 - activity.pendingState;
            if (activity.pendingState == 1) {
                activity.toggleButton.setBackgroundResource(R.drawable.button_orange);
                activity.toggleButton.setText("开始揽活");
                activity.stateText.setText("我没空");
                activity.stateText.setTextColor(activity.getResources().getColor(R.color.dark_gray));
            } else {
                activity.toggleButton.setBackgroundResource(R.drawable.button_orange2);
                activity.toggleButton.setText("结束揽活");
                activity.stateText.setText("我有空");
                activity.stateText.setTextColor(activity.getResources().getColor(R.color.blue));
                //start location service
                Intent serviceIntent = new Intent(activity, MyLbsService.class);
                activity.startService(serviceIntent);
            }
        } else {
            Toast.makeText(activity, "设置失败", Toast.LENGTH_LONG).show();
        }
    }
}
