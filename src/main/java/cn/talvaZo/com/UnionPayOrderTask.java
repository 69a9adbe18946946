/*
 * Requests a UnionPay transaction number from the server and opens the UnionPay payment screen
 * with it. execute must get four params in this order: waybill id, order amount, description and
 * login id; only the description is URL-encoded. onPreExecute shows a progress dialog, and
 * launchUnionPay dismisses it on the UI thread before anything else.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import org.json.JSONObject;

class UnionPayOrderTask extends AsyncTask<String, Integer, String> {
    private final PayForVIPActivity unionPayActivity;
    ProgressDialog progressDialog;

    UnionPayOrderTask(PayForVIPActivity activity) {
        this.unionPayActivity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchUnionPayTn(params);
    }

    @Override
    protected void onPostExecute(String result) {
        launchUnionPay(result);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(unionPayActivity);
        progressDialog.setMessage("加载中，请稍后...");
        progressDialog.show();
    }

    protected String fetchUnionPayTn(String... params) {
        String url = "http://app.freight.example/webservice/Upmp_pay.asmx/Purchase2?WaybillID="
            + params[0] + "&OrderAmount=" + params[1] + "&orderDescription=" +
            AppUtils.urlEncode(params[2]) + "&LoginID=" + params[3];

        String tn = null;

        try {
            String response = HttpUtil.getWithAuth(url, unionPayActivity);
            JSONObject result = new JSONObject(response);

            // A missing tn, a JSON-null tn or any exception leaves tn null, and launchUnionPay
            // then shows the failure toast.
            if (!result.isNull("tn")) {
                tn = result.getString("tn");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tn;
    }

    protected void launchUnionPay(String tn) {
        progressDialog.dismiss();

        // If showSystemAlert returns true, nothing more happens; the dialog is already gone by
        // then.
        if (AppUtils.showSystemAlert(unionPayActivity)) {
            return;
        }

        if (tn != null) {
            // Payment starts only with a non-null tn, and the activity's defaultPrice is passed as
            // the last argument.
            UPPayAssistEx.startPayByJAR
                (unionPayActivity, PayActivity.class, null, null, tn, unionPayActivity.defaultPrice);
        } else {
            Toast.makeText(unionPayActivity, "获取订单失败，请重试", Toast.LENGTH_LONG).show();
        }
    }

}
