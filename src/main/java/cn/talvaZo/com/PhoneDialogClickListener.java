/*
 * Shows a chooser dialog listing phoneNumbers. PhoneNumberItemClickListener handles the choice and
 * reads the array and activity back through this listener.
 */
package cn.talvaZo.com;

import android.app.AlertDialog;
import android.view.View;

/**
 * 电话按钮点击监听类
 * <p>
 * 打开电话选择对话框
 */
class PhoneDialogClickListener implements View.OnClickListener {

	final CheyuanxiangxiActivity activity;
	/**
	 * The dialog labels and the numbers dialed come from this one array, so a row index maps
	 * straight to its number.
	 */
	final String[] phoneNumbers;

	PhoneDialogClickListener(CheyuanxiangxiActivity activity, String[] phoneNumbers) {
		this.activity = activity;
		this.phoneNumbers = phoneNumbers;
	}

	@Override
	public void onClick(View view) {
		new AlertDialog.Builder(activity).setTitle("请选择要拨打的电话")
				.setItems(phoneNumbers, new PhoneNumberItemClickListener(this))
				.show();
	}

}
