package cn.talvaZo.com;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

/**
 * 私信界面的按钮：返回、发送
 */
class MessageDetailClickListener2 implements View.OnClickListener {

	final MessageDetailActivity activity;

	MessageDetailClickListener2(MessageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.message_detail_title_button_backButton:
			activity.finish();
			break;
		case R.id.message_detail_button_send:
			activity.draftText = activity.inputEdit.getText().toString().trim();
			if (activity.draftText.length() == 0) {
				Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
				return;
			}
			if (activity.sendTask != null && activity.sendTask.getStatus() != AsyncTask.Status.FINISHED) {
				return;
			}
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setMessage("正在发送...");
			activity.progressDialog.setCancelable(true);
			activity.progressDialog.show();
			activity.sendTask = new MessageSendTask(activity).execute();
			break;
		}
	}
}
