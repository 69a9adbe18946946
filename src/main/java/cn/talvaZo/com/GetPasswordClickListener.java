/*
 * Handles the password recovery screen's buttons. Cancel closes the screen. The request button
 * sends the trimmed user name to the server on a background thread. The screen closes right after
 * the request starts, and the server's reply is shown as a toast through runOnUiThread.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import cn.dorvoza.com.ServerResponseParser;

class GetPasswordClickListener implements View.OnClickListener {
	final GetPassword activity;

	GetPasswordClickListener(GetPassword getPassword) {
		this.activity = getPassword;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.cancelPasswordButton) {
			activity.finish();
		}

		if (view.getId() == R.id.getPasswordButton) {

			// A name that is blank after trimming gets an alert and no request is made.
			if (activity.nameInput.getText().toString().trim().length() != 0) {
				Toast.makeText(activity, "找回密码已经提交，请等待", Toast.LENGTH_SHORT)
						.show();
				// The activity finishes before the reply arrives, but the reply toast still uses
				// it as its context.
				activity.finish();

				String url = "http://app.freight.example/webservice/login.asmx/R_password?Username="
						+ activity.nameInput.getText().toString().trim();
				// The request goes out off the main thread; the answer is shown on it.
				new Thread(() -> {
				try {
					ServerResponseParser parser = new ServerResponseParser(
							activity);
					String response = parser.parseMessageText(url);
					activity.runOnUiThread(() -> Toast.makeText(activity, response, Toast.LENGTH_SHORT)
							.show());
				} catch (Exception e) {
					e.printStackTrace();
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
