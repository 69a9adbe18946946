/*
 * Sends an approval for one request to the server in the background and reports the outcome.
 * doInBackground builds the request from params[0], the id. It stores the server's reply, or null
 * when the call throws. onPostExecute shows one of three toasts. On success it also disables the
 * button that was clicked, so that row can't approve the same request again.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.HttpUtil;

class AuditTask extends AsyncTask {
    final FriendRequestAdapter adapter;
    String result;
    View actionView;

    AuditTask(FriendRequestAdapter adapter, View actionView) {
        this.result = null;
        this.adapter = adapter;
        this.actionView = actionView;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return sendAudit((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showAuditResult((String) result);
    }

    // 发送审核请求到服务器
    protected String sendAudit(String... params) {
        String url = "http://app.freight.example/webservice/LicenseFriend.asmx/updateAudit?id="
                + params[0];
        try {
            result = HttpUtil.getWithAuth(url, adapter.activity);
        } catch (Exception e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    // 显示审核结果到UI
    protected void showAuditResult(String result) {
        if (result != null) {
            // The reply counts as success if it contains the character 1 anywhere, e.g. "1" or
            // "10"; any other text, including an empty reply, shows the retry toast.
            if (result.contains("1")) {
                actionView.setEnabled(false);
                // 1 = Toast.LENGTH_LONG
                Toast.makeText(adapter.context,
                    "通过请求，对方可以查看您的证照了", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(adapter.context,
                    "处理失败，请重试", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(adapter.context,
                "处理失败，请检查网络连接", Toast.LENGTH_LONG).show();
        }
    }
}
