/*
 * Submits a setting request in the background. The single execute argument is the request URL,
 * which ServerResponseParser reads into a state field. The UI thread then shows success only when
 * that field equals exactly "1".
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.ServerResponseParser;

class SettingSubmitTask extends AsyncTask {
    final WoDeCheYuanActivity activity;

    SettingSubmitTask(WoDeCheYuanActivity woDeCheYuanActivity) {
        this.activity = woDeCheYuanActivity;
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        // Only the first argument is used.
        return submitSetting((String) objArr[0]);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showSettingResult((String) obj);
    }

    protected String submitSetting(String... strArr) {
        String str = strArr[0];
        String str2 = null;
        try {
            // A request that throws leaves str2 null, which is reported as failure like any value
            // other than "1".
            str2 = new ServerResponseParser(this.activity).parseStateField(str);
        } catch (Exception e) {
        }
        return str2;
    }

    protected void showSettingResult(String str) {
        if (str == null || !str.equals("1")) {
            Toast.makeText(this.activity, "设置失败", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.activity, "设置成功", Toast.LENGTH_LONG).show();
        }
    }
}
