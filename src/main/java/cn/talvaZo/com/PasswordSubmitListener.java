/*
 * Checks the new password before it is submitted. Empty input and input longer than six characters
 * are rejected with a toast. Only a length from one to six starts activity.saveTask on a new
 * thread kept in workThread. Example: "1234567" has length 7 and is refused.
 */
package cn.talvaZo.com;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

/**
 * 此类是确认完成修改新的密码的按钮点击触发的事件监听器
 */
class PasswordSubmitListener implements OnClickListener {

	final XiuGaiMiMaActivity activity;

	PasswordSubmitListener(XiuGaiMiMaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		//判断新的用户密码是否不为空，如果不为空进行后续操作否则弹出提醒
		if (activity.passwordEdit.getText() == null
				|| activity.passwordEdit.getText().length() == 0) {
			Toast.makeText(activity, "密码不能为空！", Toast.LENGTH_SHORT).show();
		} else {
			//如果长度超过六位就弹出提醒，否则进行后续操作
			if (activity.passwordEdit.getText().length() > 6) {
				Toast.makeText(activity, "密码不能超过六位！", Toast.LENGTH_SHORT).show();
			} else {
				//弹窗提醒，发送新密码申请，请等待
				Toast.makeText(activity, "您的新密码用户已提交，请等待！", Toast.LENGTH_SHORT).show();
				//创建一个修改密码的工作线程
				activity.workThread = new Thread(activity.saveTask);
				//开始启动这个工作线程
				activity.workThread.start();
			}
		}
	}
}
