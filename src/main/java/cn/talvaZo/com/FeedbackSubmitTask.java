/*
 * Sends feedback or a private message from FeedbackActivity to the server off the main thread,
 * then reports the outcome. doInBackground builds one GET request from the activity's userName,
 * receiverId and content plus the device IP. onPostExecute dismisses the progress dialog, shows a
 * toast and closes the screen on success. progressDialog must be set on the activity before the
 * task finishes, because the result step dismisses it unconditionally.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;
import cn.dorvoza.com.PhoneValidator;

    class FeedbackSubmitTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object params[]) {
            return submitFeedback((String[]) params);
        }

        @Override
        protected void onPostExecute(Object obj) {
            showFeedbackResult((String) obj);
        }

        /**
         * The arguments are ignored; every value comes from fields of the activity.
         */
        protected String submitFeedback(String args[]) {
            String url;
            String result;
            String ip = PhoneValidator.getIpAddress();
            // general feedback always goes to the administrator
            if (activity.isGeneral) {
                // This overwrites receiverId on the activity itself, so it stays "admin" after the
                // call.
                activity.receiverId = "admin";
            }
            // Only the content is URL-encoded; userName, receiverId and the IP are inserted as
            // they are.
            url = (new StringBuilder()).append("http://app.logistics.example/webservice/infocenter.asmx/toInfoCenter?FromId=").append(activity.userName).append("&ToId=").append(activity.receiverId).append("&Content=").append(AppUtils.urlEncode(activity.content)).append("&IP=").append(ip).toString();
            result = null;
            try {
                // Any exception leaves result null, which the result step treats as a failure.
                result = HttpUtil.getWithAuth(url, activity);
            } catch (Exception exception) {
            }
            return result;
        }

        protected void showFeedbackResult(String s) {
            activity.progressDialog.dismiss();
            // A null reply or any reply containing the character 0 counts as failure, so a reply
            // of "10" fails too. The screen stays open so the user can retry.
            if (s == null || s.contains("0")) {
                Toast.makeText(activity, "\u63D0\u4EA4\u5931\u8D25,\u8BF7\u91CD\u8BD5\u3002", Toast.LENGTH_SHORT).show();
                return;
            }
            if (activity.isGeneral) {
                Toast.makeText(activity, "\u611F\u8C22\u60A8\u7684\u53CD\u9988", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "\u7559\u8A00\u6210\u529F", Toast.LENGTH_SHORT).show();
            }
            // The activity closes only after a successful submission.
            activity.finish();
        }

        final FeedbackActivity activity;

        FeedbackSubmitTask(FeedbackActivity feedbackActivity) {
            activity = feedbackActivity;
        }
    }
