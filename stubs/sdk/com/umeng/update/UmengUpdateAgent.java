// Stand-in for the Umeng update SDK's com.umeng.update.UmengUpdateAgent. A check answers on the main
// thread "no update" (status 1), unless a test has offered one with setTestUpdate (status 0).
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
	private static UmengUpdateListener listener;
	private static UpdateResponse testUpdate;

	/** Test hook: the next checks find this version (null: no update, the default). */
	public static void setTestUpdate(String version, String updateLog) {
		testUpdate = version == null ? null : new UpdateResponse(version, updateLog);
	}

	public static void setUpdateListener(UmengUpdateListener l) {
		listener = l;
	}

	public static void forceUpdate(final Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				UpdateResponse update = testUpdate;
				if (listener != null) {
					listener.onUpdateReturned(update != null ? 0 : 1, update);
				} else if (update != null) {
					showUpdateDialog(context, update);
				}
			}
		});
	}

	public static void showUpdateDialog(Context context, UpdateResponse response) {
		new AlertDialog.Builder(context).setTitle("发现新版本 " + response.version)
				.setMessage(response.updateLog).setPositiveButton("以后再说", null).show();
	}
}
