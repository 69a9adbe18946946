// Stand-in for the UnionPay SDK's pay screen com.unionpay.uppay.PayActivity. No payment happens: it
// returns at once with pay_result "cancel". Only a test's own setTestPayResult("success") makes it paid.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
	private static String testPayResult = "cancel";

	/** Test hook: the pay_result the next payments return ("success", "fail" or "cancel", the default). */
	public static void setTestPayResult(String payResult) {
		testPayResult = payResult;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent data = new Intent();
		data.putExtra("pay_result", testPayResult);
		setResult(RESULT_OK, data);
		finish();
	}
}
