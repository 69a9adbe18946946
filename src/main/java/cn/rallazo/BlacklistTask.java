/*
 * Sends a blacklist or unblacklist request for one cargo owner on a background thread, then
 * reports the outcome on the UI thread and flips the item's blacklisted flag. The first execute
 * parameter becomes the isBlack value in the query. doInBackground returns the server's "state"
 * string, or null if the request or JSON parsing throws, and onPostExecute hands it to
 * showBlacklistResult.
 */
package cn.rallazo;

import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONObject;

import cn.obritor.com.CargoItem2;
import cn.dorvoza.com.HttpUtil;

class BlacklistTask extends AsyncTask {
    final CargoListAdapter2 owner;      // item的点击监听器要展示AsyncTask的结果首先要有adapter的引用
    CargoItem2 cargo;                   // item的点击监听器要展示AsyncTask的结果其次要有cargo的引用

    BlacklistTask(CargoListAdapter2 adapter, CargoItem2 item) {
        this.owner = adapter;
        this.cargo = item;
    }

    protected Object doInBackground(Object[] params) {
        return this.requestBlacklist((String[])params);
    }

    protected void onPostExecute(Object result) {
        this.showBlacklistResult((String)result);
    }

    /**
     * 发起拉黑、取消拉黑请求
     */
    protected String requestBlacklist(String... params) {
        // Only params[0] is read; CargoCancelConfirmListener passes "0".
        String isBlack = params[0];
        String url = "http://app.logistics.example/webservice/guanzhu.asmx/fans_isBlack?imei="
                + this.owner.userNum + "&Careimei=" + this.cargo.getUserId()
                + "&isBlack=" + isBlack;

        // Stays null when the HTTP call or JSON parsing throws, and the result handler treats that
        // as failure.
        String responseState = null;
        try {
            String jsonResponse = HttpUtil.getWithAuth(url, this.owner.context);
            JSONObject jsonObject = new JSONObject(jsonResponse);
            responseState = jsonObject.getString("state");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseState;
    }

    /**
     * 展示操作结果
     */
    protected void showBlacklistResult(String result) {
        // The null check comes first, so a failed request shows the failure toast instead of
        // throwing.
        if ((result != null) && (result.equals("1"))) {
            Toast.makeText(this.owner.context, "操作成功", Toast.LENGTH_SHORT).show();

            // Toggles the flag locally instead of refetching it. notifyDataSetChanged then reruns
            // getView, which shows or hides the cancel button from the new flag.
            this.cargo.setBlacklisted(!this.cargo.isBlacklisted());
            this.owner.notifyDataSetChanged();
        } else {
            Toast.makeText(this.owner.context, "操作失败", Toast.LENGTH_SHORT).show();
        }
    }
}
