package cn.talvaZo.com;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

/**
 * 首页中间的发布按钮:综合版(1)先选"发货"或"发车",车主版(2)直接发车,货主版(3)直接发货。
 */
class PublishChooserClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	final TabHostFragmentActivity activity;

	PublishChooserClickListener(TabHostFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (activity.loginMode) {
		case 1:
			AlertDialog dialog = new AlertDialog.Builder(activity).setItems(activity.labels, this).create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
			break;
		case 2:
			open(FaBuCheYuanActivity.class);
			break;
		case 3:
			open(FaBuHuoYuanActivity.class);
			break;
		default:
			break;
		}
	}

	// 选择框:0 发货, 1 发车
	@Override
	public void onClick(DialogInterface dialog, int which) {
		open(which == 0 ? FaBuHuoYuanActivity.class : FaBuCheYuanActivity.class);
	}

	private void open(Class screen) {
		Intent intent = new Intent(activity, screen);
		intent.putExtra("usernum", activity.userName);
		activity.startActivity(intent);
	}
}
