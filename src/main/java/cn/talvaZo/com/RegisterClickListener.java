/*
 * Handles the authorization screen's buttons. Cancel closes the screen. The request button
 * registers the trimmed user name together with the device IMEI. The request runs on a background
 * thread, and its outcome is shown in an alert posted back through runOnUiThread.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.ServerResponseParser;

class RegisterClickListener implements View.OnClickListener {
	final GetAuthorizeActivity activity;

	RegisterClickListener(GetAuthorizeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.cancelBtn) {
			activity.finish();
		}

		if (view.getId() == R.id.getAutuBtn) {
			// A name that is blank after trimming gets an alert and no request is made.
			if (activity.nameInput.getText().toString().trim().length() != 0) {
				String url = "http://app.freight.example/webservice/login.asmx/register?Username="
						+ activity.nameInput.getText().toString().trim()
						+ "&imei="
						+ new PhoneValidator(activity).getImei();
				// The request goes out off the main thread; the answer is shown on it.
				new Thread(() -> {
				try {
					ServerResponseParser parser = new ServerResponseParser(
							activity);
					String response = parser.parseRegisterResult(url);
					// Inside the lambda, this still refers to the click listener, so
					// RegisterDialogListener can close the activity once the reply is
					// acknowledged.
					activity.runOnUiThread(() -> (new android.app.AlertDialog.Builder(activity))
							.setTitle("提醒").setMessage(response)
							.setPositiveButton("确定", new RegisterDialogListener(this))
							.create().show());
				} catch (Exception e) {
					e.printStackTrace();
					// Any exception shows a retry alert and leaves the screen open.
					activity.runOnUiThread(() -> (new android.app.AlertDialog.Builder(activity))
							.setTitle("提醒").setMessage("注册失败,请检查网络后重试！")
							.setPositiveButton("确定", null).create().show());
				}
				}).start();
			} else {
				(new android.app.AlertDialog.Builder(activity))
						.setTitle("提醒").setMessage("号码不能为空,请重新输入！")
						.setPositiveButton("确定", null).create().show();

			}
		}
	}
}
