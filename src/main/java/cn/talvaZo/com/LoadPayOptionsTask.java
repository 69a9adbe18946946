/*
 * Fetches the VIP price options and renders them as radio buttons. onPreExecute shows the progress
 * view. On the worker thread, fetchPayOptions stores the response's _Message1 in tradeNo and
 * appends one map of _Content and _Amount to timeSlots for each _Message entry. showPayOptions
 * then fills amountText and durationGroup on the UI thread. Each button gets a
 * PayOptionCheckListener holding its own map, which is how a selection reaches the activity's
 * amount and subject.
 */
package cn.talvaZo.com;

import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class LoadPayOptionsTask extends AsyncTask<String, Integer, Boolean> {
    final PayForVIPActivity payOptionsActivity;

    LoadPayOptionsTask(PayForVIPActivity activity) {
        this.payOptionsActivity = activity;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return fetchPayOptions(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        showPayOptions(result);
    }

    @Override
    protected void onPreExecute() {
        AppUtils.fadeIn(payOptionsActivity.progressView);
        payOptionsActivity.emptyView.setVisibility(View.GONE);
    }

    protected Boolean fetchPayOptions(String... params) {
        boolean result;

        // A network error, a missing _Message array or malformed JSON lands in the catch and gives
        // false. Entries appended before the failure stay in timeSlots. optString yields "" for a
        // missing _Content or _Amount instead of throwing.
        try {
            String url = "http://app.freight.example/webservice/Alipay.asmx/AlipayShow";

            String response = HttpUtil.getWithAuth(url, payOptionsActivity);
            JSONObject outerJson = new JSONObject(response);
            payOptionsActivity.tradeNo = outerJson.optString("_Message1");

            JSONArray priceJson = outerJson.getJSONArray("_Message");

            for (int i = 0; i < priceJson.length(); i++) {
                JSONObject object = priceJson.getJSONObject(i);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("_Content", object.optString("_Content"));
                map.put("_Amount", object.optString("_Amount"));

                payOptionsActivity.timeSlots.add(map);
            }

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    protected void showPayOptions(Boolean result) {
        AppUtils.fadeOut(payOptionsActivity.progressView);

        // When showSystemAlert returns true, the options are left unshown even if the fetch
        // succeeded.
        if (AppUtils.showSystemAlert(payOptionsActivity)) {
            return;
        }

        if (result) {
            AppUtils.fadeIn(payOptionsActivity.emptyView);

            payOptionsActivity.amountText.setText(Html.fromHtml(payOptionsActivity.tradeNo));

            if (payOptionsActivity.timeSlots.size() > 0) {
                for (HashMap<String, String> map : payOptionsActivity.timeSlots) {
                    RadioButton button = new RadioButton(payOptionsActivity);
                    button.setText(Html.fromHtml(map.get("_Content")));
                    button.setOnCheckedChangeListener
                        (new PayOptionCheckListener(this, map));
                    payOptionsActivity.durationGroup.addView(button);
                    // getLayoutParams returns the params that addView assigned, so this must come
                    // after addView.
                    ViewGroup.LayoutParams params = button.getLayoutParams();
                    params.width = ViewGroup.LayoutParams.FILL_PARENT;
                }
            }
        } else {
            Toast.makeText(payOptionsActivity, "获取数据失败，请重试", Toast.LENGTH_LONG).show();
        }
    }

}
