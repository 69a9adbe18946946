// Stand-in for the Alipay SDK's result class com.alipay.android.a.b: parses the string AliPay.pay returns
// ("resultStatus={..};memo={..};result={..}"); a() gives the message to show.
package com.alipay.android.a;

public class b {
	private final String memo;

	public b(String result) {
		memo = field(result, "memo");
	}

	private static String field(String result, String name) {
		if (result == null) {
			return "";
		}
		int start = result.indexOf(name + "={");
		if (start < 0) {
			return "";
		}
		start += name.length() + 2;
		int end = result.indexOf("}", start);
		return end < 0 ? "" : result.substring(start, end);
	}

	public String a() {
		return memo;
	}
}
