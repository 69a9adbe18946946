/*
 * Login screen that prefills phone and password from stored preferences or the device number,
 * restores the last login mode to one of three radio buttons, and starts a LoginTask on demand.
 * Listener classes receive this activity and call back into attemptLogin. attemptLogin reads the
 * fields, checks the stored relogin state, requires non-empty input and a mode from 1 to 3, saves
 * that mode, and then replaces any running task. The task is also cancelled on destroy, and the
 * back key asks for confirmation before leaving.
 */
package cn.talvaZo.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.AsyncTask.Status;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixvito.com.BaseActivity;
import cn.dorvoza.com.PhoneValidator;
import cn.dorvoza.com.PrefsHelper;

import com.umeng.analytics.MobclickAgent;

/**
 * 登陆界面
 */
public class LoginActivity extends BaseActivity {

	private EditText phoneEdit;
	private EditText passwordEdit;
	private TextView hotlineView;
	private TextView noticeView;
	private Button registerButton;
	private Button forgetButton;
	String phone;
	String password;
	private Button loginButton;
	RelativeLayout rootLayout;
	String pendingPhone;
	String pendingPassword;
	private LinearLayout topLayout;

	private LoginTask loginTask;

	private boolean autoLogin;
	private RadioButton radioB_1;
	private RadioButton radioB_2;
	private RadioButton radioB_3;
	int loginMode;
	private SharedPreferences config;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);

		autoLogin = getIntent().getBooleanExtra("autoLogin", false);
		topLayout = (LinearLayout) findViewById(R.id.activity_login_linearLayout_topbox);

		// 获取屏幕高度
		int screenHeight = getResources().getDisplayMetrics().heightPixels;

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topLayout
				.getLayoutParams();
		// Pushes the top box down by a seventh of the screen height; for example, 1920 px gives a
		// 274 px margin.
		layoutParams.topMargin = screenHeight / 7;

		String savePhone = new PhoneValidator(LoginActivity.this).getPhoneNumber();
		String sharedPhone = new PrefsHelper(LoginActivity.this).getString2(
				"UserName", "name", null);
		String sharedPass = new PrefsHelper(LoginActivity.this).getString2(
				"PassWord", "password", null);

		radioB_1 = (RadioButton) findViewById(R.id.activity_login_radioButton_1);
		radioB_1.setOnCheckedChangeListener(new LoginTypeCheckedListener(this));
		radioB_2 = (RadioButton) findViewById(R.id.activity_login_radioButton_2);
		radioB_2.setOnCheckedChangeListener(new SecondLoginTypeListener(this));
		radioB_3 = (RadioButton) findViewById(R.id.activity_login_radioButton_3);
		radioB_3.setOnCheckedChangeListener(new ThirdLoginTypeListener(this));
		config = PreferenceManager.getDefaultSharedPreferences(this);
		// 0 is the default when no mode was saved; it checks no radio button, and attemptLogin
		// then refuses to log in until a mode is chosen.
		loginMode = config.getInt("login_mode", 0);
		switch (loginMode) {
		case 1:
			radioB_1.setChecked(true);
			break;
		case 2:
			radioB_2.setChecked(true);
			break;
		case 3:
			radioB_3.setChecked(true);
			break;
		default:
			break;
		}

		phoneEdit = (EditText) findViewById(R.id.activity_login_editText_phone);
		// A stored user name wins over the device number. The device number is used only if it is
		// non-empty, and a leading "+86" (three characters) is cut off so that only the digits
		// after it remain.
		if (sharedPhone != null) {
			phoneEdit.setText(sharedPhone);
		} else if (savePhone != null && savePhone.length() > 0) {
			String phone = null;
			if (savePhone.startsWith("+86"))
				phone = savePhone.substring(3);
			else
				phone = savePhone;
			phoneEdit.setText(phone);
		}

		passwordEdit = (EditText) findViewById(R.id.activity_login_editText_password);
		if (sharedPass != null) {
			passwordEdit.setText(sharedPass);
		}
		passwordEdit.setOnKeyListener(new LoginEnterKeyListener(this));
		loginButton = (Button) findViewById(R.id.activity_login_button_login);
		loginButton.setOnClickListener(new LoginButtonClickListener(this));

		hotlineView = (TextView) findViewById(R.id.activity_login_textView_hotline);
		hotlineView.setText("400-000-0000");
		registerButton = (Button) findViewById(R.id.activity_login_button_register);
		registerButton.setOnClickListener(new LoginButtonClickListener(this));
		forgetButton = (Button) findViewById(R.id.activity_login_button_forgetPassword);
		forgetButton.setOnClickListener(new LoginButtonClickListener(this));
		noticeView = (TextView) findViewById(R.id.activity_login_textView_notice);
		noticeView.setText(new PhoneValidator(LoginActivity.this).getNoticeText());
		rootLayout = (RelativeLayout) findViewById(R.id.activity_login_root);

		// Auto-login needs the intent flag and both stored values to be non-empty; if either is
		// missing, the form is left for the user.
		if (!(TextUtils.isEmpty(sharedPhone) || TextUtils.isEmpty(sharedPass))
				&& autoLogin) {
			attemptLogin();
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels a pending or running login so it does not report back after the activity is
		// gone.
		if (loginTask != null && loginTask.getStatus() != Status.FINISHED) {
			loginTask.cancel(true);
		}

		super.onDestroy();
	}

	/*
	 * 多次登录异常，输入空时限制
	 */
	final void attemptLogin() {
		phone = phoneEdit.getText().toString().trim();
		password = passwordEdit.getText().toString().trim();

		// Login goes ahead only when isReLoginExpired returns true for the entered phone; false
		// shows the other-phone toast instead.
		boolean reloginExpired = new PrefsHelper(LoginActivity.this)
				.isReLoginExpired(phone);

		if (reloginExpired) {
			// An empty phone or password, after trimming, only shows an alert; nothing is saved
			// and no task is started.
			if (phone.length() == 0 || password.length() == 0) {
				if (phone.length() == 0 || password.length() == 0) {
					AlertDialog.Builder p = new AlertDialog.Builder(this);
					Dialog dialog = p.setTitle("提醒")
							.setMessage("输入的手机号或密码不能为空,请重新输入！")
							.setPositiveButton("确定", null).create();
					dialog.show();
				}
			} else {
				boolean flag = true;
				// loginMode must be 1, 2 or 3, as set from the radio buttons; any other value
				// shows a centred toast and stops here.
				if (loginMode != 1 && loginMode != 2 && loginMode != 3) {
					flag = false;
					Toast toast = Toast.makeText(this,
							"请选择: [综合版][车主版][货主版]",
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				}

				if (flag) {
					// The mode is committed synchronously before the task starts, so the next
					// onCreate restores it even if the login fails.
					SharedPreferences.Editor editor = config.edit();
					editor.putInt("login_mode", loginMode);
					editor.commit();

					try {
						// Only one login runs at a time: an unfinished earlier task is cancelled
						// before a new one replaces it in the field.
						if (loginTask != null
								&& loginTask.getStatus() != Status.FINISHED) {
							loginTask.cancel(true);
						}
						loginTask = new LoginTask(this);
						loginTask.execute();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			Toast.makeText(LoginActivity.this, "您的账号已在其它手机上登录，请过一段时间再试。",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and shows a confirm dialog. Returning true keeps the default finish
		// from running, and confirming hands control to LogoutBroadcastListener.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Dialog dialog = new AlertDialog.Builder(this)
					.setTitle("系统提示")
					.setMessage("您确定要退出吗?")
					.setNegativeButton("取消",
							new EmptyDialogClickListener(LoginActivity.this))
					.setPositiveButton("确认",
							new LogoutBroadcastListener(this)).create();
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();

			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	public void onResume() {
		super.onResume();
		// 友盟
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// 友盟
		MobclickAgent.onPause(this);
	}

	/**
	 * A touch down that reaches the activity, meaning no view took it, hides the soft keyboard
	 * when a focused view has a window token.
	 */
	public boolean onTouchEvent(MotionEvent event) {

		// 隐藏软键盘
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null
					&& getCurrentFocus().getWindowToken() != null) {
				InputMethodManager manager = ((InputMethodManager) this
						.getSystemService(Activity.INPUT_METHOD_SERVICE));

				manager.hideSoftInputFromWindow(getWindow().getDecorView()
						.getWindowToken(), 0);
			}
		}
		return super.onTouchEvent(event);
	}
}
