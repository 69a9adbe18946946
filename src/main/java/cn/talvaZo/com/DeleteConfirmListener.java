/*
 * When the delete dialog from ReplyClickListener is confirmed, starts a DeleteInfoTask for the
 * activity's itemId. The which value is ignored.
 */
package cn.talvaZo.com;

import android.content.DialogInterface;

/**
 * 此为弹出的删除按钮点击事件监听器
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final ReplyClickListener parent;

	DeleteConfirmListener(ReplyClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new DeleteInfoTask(parent.activity).execute(new String[] { parent.activity.itemId });
	}
}
