/*
 * Asks the server for a UnionPay transaction number for a waybill and amount, showing a progress
 * dialog while the request runs, then passes the number to UPPayAssistEx.startPayByJAR with the
 * activity's statusCode. The dialog is created in onPreExecute and dismissed in startUnionPay on
 * the same task instance.
 */
package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import cn.dorvoza.com.AppUtils;
import cn.dorvoza.com.HttpUtil;

import org.json.JSONObject;

// Requests a payment transaction number and starts the UnionPay payment with it
class PayPurchaseTask extends AsyncTask<String, Integer, String> {
	final MyOrderDetailActivity activity;
	
	ProgressDialog progressDialog;
	
	PayPurchaseTask(MyOrderDetailActivity activity) {
		this.activity = activity;
	}
	
	// params[0] = waybill id, params[1] = order amount
	@Override
	protected String doInBackground(String... params) {
		return requestPayToken(params);
	}
	
	@Override
	protected void onPostExecute(String result) {
		startUnionPay(result);
	}
	
	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("获取订单中，请稍后...");
		progressDialog.show();
	}
	
	protected String requestPayToken(String... params) {
		String jsonString = null;
		String tn = null;

		String url = "http://app.freightline.example/webservice/Upmp_pay.asmx/Purchase2?"
				+ "WaybillID=" + params[0] + "&OrderAmount=" + params[1];
		try {
			jsonString = HttpUtil.getWithAuth(url, activity);
			JSONObject json = new JSONObject(jsonString);
			// A reply without a "tn" field, a null "tn", unparsable JSON or a network error each
			// leave tn null.
			if(!json.isNull("tn"))
				tn = json.getString("tn");
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return tn;
	}
	
	protected void startUnionPay(String tn) {
		progressDialog.dismiss();

		// The dialog is dismissed before this check, so it does not stay on screen when the method
		// returns early.
		if(AppUtils.showSystemAlert(activity))
			return;
		
		if(tn != null) {
			UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, tn, activity.statusCode);
		} else {
			Toast.makeText(activity, "获取订单失败，请重试", Toast.LENGTH_LONG).show();
		}
	}
}
