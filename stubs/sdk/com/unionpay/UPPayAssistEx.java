// Stand-in for the UnionPay SDK's com.unionpay.UPPayAssistEx: starts the pay screen (com.unionpay.uppay.PayActivity)
// for a result, as the SDK does; that screen answers "cancel" unless a test sets another pay_result.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

public class UPPayAssistEx {
	/** The request code the SDK starts its pay screen with. */
	public static final int REQUEST_CODE = 10;

	public static void startPayByJAR(Activity activity, Class<?> payActivity, String spId, String sysProvider,
			String tn, String mode) {
		Intent intent = new Intent(activity, payActivity);
		intent.putExtra("tn", tn);
		intent.putExtra("mode", mode);
		activity.startActivityForResult(intent, REQUEST_CODE);
	}
}
