/*
 * Password change screen. onCreate creates ChangePasswordHandler, reads the user number, finds the
 * password field, and wires the close and submit buttons. saveTask is a ChangePasswordRunnable
 * that holds this activity, and workThread is there for running it.
 */
package cn.talvaZo.com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import cn.ixvito.com.BaseActivity;

import com.umeng.analytics.MobclickAgent;

/**
 * 修改密码
 */
public class XiuGaiMiMaActivity extends BaseActivity {
	String userNum, token;
	Thread workThread;
	EditText passwordEdit;
	ChangePasswordRunnable saveTask = new ChangePasswordRunnable(this);
	private Button confirmButton, cancelButton;
	public Handler handler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_password);
		// The handler exists before any button can be pressed, so work started from the listeners
		// has somewhere to report.
		handler = new ChangePasswordHandler(this);
		Intent intent = getIntent();
		userNum = intent.getStringExtra("usernum");
		passwordEdit = (EditText) findViewById(R.id.txt_password);
		confirmButton = (Button) findViewById(R.id.btn_password_close);
		// confirmButton holds the close button and gets FinishClickListener2.
		confirmButton.setOnClickListener(new FinishClickListener2(
				this));
		cancelButton = (Button) findViewById(R.id.btn_password_submit);
		// cancelButton holds the submit button and gets PasswordSubmitListener; go by the ids, not
		// the field names.
		cancelButton.setOnClickListener(new PasswordSubmitListener(
				this));
	}

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
