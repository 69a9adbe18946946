// Stand-in for the Alipay SDK's com.alipay.android.app.sdk.AliPay. No payment happens: pay() answers
// at once that the user cancelled (resultStatus 6001). Only a test's own setTestPaid(true) makes it
// answer paid (9000).
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

public class AliPay {
	private static boolean testPaid;

	/** Test hook: whether the next payments succeed (false by default). */
	public static void setTestPaid(boolean paid) {
		testPaid = paid;
	}

	public AliPay(Activity activity, Handler handler) {
	}

	public String pay(String orderInfo) {
		if (testPaid) {
			return "resultStatus={9000};memo={支付成功};result={" + orderInfo + "&success=\"true\"}";
		}
		return "resultStatus={6001};memo={操作已经取消。};result={}";
	}
}
