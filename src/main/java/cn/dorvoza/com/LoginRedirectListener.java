/*
 * Dialog button handler that opens LoginActivity and, if the context is an activity, finishes it.
 * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing login screen, and
 * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
 */
package cn.dorvoza.com;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.talvaZo.com.LoginActivity;

final class LoginRedirectListener implements DialogInterface.OnClickListener {
	final Context context;

	LoginRedirectListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(context, LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		if (context instanceof Activity) {
			((Activity) context).finish();
		}
	}
}
