/*
 * Dispatches clicks on the message detail screen by view id. btn_chatother closes the screen.
 * btn_send_info stores the trimmed reply in nickName and, when it is not empty, shows a spinner
 * and starts refreshTask on loadThread, or warns if it is empty. btn_atuser asks for confirmation
 * before DeleteConfirmListener deletes the entry.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 此类为回复界面的点击事件监听器
 */
class ReplyClickListener implements OnClickListener {

	final XingXixiangxiActivity activity;

	ReplyClickListener(XingXixiangxiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_chatother:
			activity.finish();
			break;
		case R.id.btn_send_info:
			// SendMessageRunnable reads nickName as the content it sends.
			activity.nickName = activity.messageEdit.getText().toString()
					.trim();
			if (activity.nickName.length() != 0 && activity.nickName != null) {
				activity.waitDialog = new ProgressDialog(activity);
				activity.waitDialog
						.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				activity.waitDialog.setTitle("提示");
				activity.waitDialog.setMessage("数据提交中，请稍等....");
				activity.waitDialog.setIndeterminate(false);
				// The dialog is cancelable, so the user may close it early; XingXixiangxiHandler
				// dismisses it again on message 50.
				activity.waitDialog.setCancelable(true);
				activity.waitDialog.show();
				activity.loadThread = new Thread(activity.refreshTask);
				activity.loadThread.start();
				// Each branch ends with its own break, so neither falls through to the delete
				// case.
				break;
			} else {
				Builder dialog = new AlertDialog.Builder(activity)
						.setTitle("提醒").setMessage("您还未填写回复内容，请检查...")
						.setPositiveButton("确定", null);
				dialog.create().show();
				break;
			}
		case R.id.btn_atuser:
			Builder deleteDialog = new AlertDialog.Builder(activity)
					.setTitle("系统提示").setMessage("您确定要删除吗?").setCancelable(true)
					.setNegativeButton("取消", null)
					.setPositiveButton("确认", new DeleteConfirmListener(this));
			AlertDialog dialog = deleteDialog.create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
			break;
		default:
			break;
		}
	}
}
