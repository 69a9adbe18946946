/*
 * Deletes the current user's coach record on the server in the background. Back on the UI thread,
 * it dismisses the activity's progress dialog, reports the outcome in a toast and closes the
 * activity on success. DuanBoCheDeleteClickListener shows that dialog before starting this task.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONObject;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

class CoachDeleteTask extends AsyncTask<Void, Long, Boolean> {
    final DuanBoCheActivity activity;

    CoachDeleteTask(DuanBoCheActivity activity) {
        this.activity = activity;
    }

    protected Boolean doInBackground(Void... params) {
        return deleteCoach(params);
    }

    protected void onPostExecute(Boolean result) {
        showDeleteResult(result);
    }

    protected Boolean deleteCoach(Void... params) {
        boolean isOk = false;
        String requestUrl = "http://app.freightline.example/webservice/Coach.asmx/DelCoach?LoginName=" + activity.userNum;
        try {
            String result = HttpUtil.getWithAuth(requestUrl, activity);
            JSONObject json = new JSONObject(result);
            // Success means the reply is JSON with a "state" field equal to "1". A missing field,
            // a non-JSON body or a network error all land in the catch and yield false.
            isOk = json.getString("state").equals("1");
        } catch (Exception e) {
            isOk = false;
            e.printStackTrace();
        }
        return isOk;
    }

    protected void showDeleteResult(Boolean result) {
        activity.progressDialog.dismiss();
        AppUtils.showSystemAlert(activity);
        if (result) {
            Toast.makeText(activity, "删除成功", Toast.LENGTH_LONG).show();
            activity.finish();
        } else
            Toast.makeText(activity, "删除失败", Toast.LENGTH_LONG).show();
    }
}
