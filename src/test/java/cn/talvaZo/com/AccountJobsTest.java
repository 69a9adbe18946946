package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioButton;

import cn.dorvoza.com.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;

/** J04-J08: register, recover and change the password, the forced re-login, exit and sign-out. */
public class AccountJobsTest extends AppTest {
	private static final String NEW_PHONE = "13900000002";

	@Before
	public void device() {
		shadowOf(context().getSystemService(TelephonyManager.class)).setDeviceId("860000000000002");
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String message(AlertDialog d) {
		return String.valueOf(shadowOf(d).getMessage());
	}

	/** The register screen as the login screen's 注册 opens it; types the number and taps 注册. */
	private String register(LoginActivity login, String phone) {
		tap(login.findViewById(R.id.activity_login_button_register));
		Activity reg = next(login);
		assertTrue(reg instanceof GetAuthorizeActivity);
		((EditText) reg.findViewById(R.id.edtTxtNameKey)).setText(phone);
		tap(reg.findViewById(R.id.getAutuBtn));
		waitFor("the server's answer", () -> dialog() != null && dialog().isShowing());
		String text = message(dialog());
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(reg.isFinishing());
		return text;
	}

	/** The home shell's settings tab (as a logged-in user sees it). */
	private TabHostFragmentActivity settings() {
		TabHostFragmentActivity home = start(TabHostFragmentActivity.class, null);
		((RadioButton) home.findViewById(R.id.rbtn_two_setting)).setChecked(true);
		settle(); // the shell's own requests done
		return home;
	}

	@Test
	public void j04RegisterFromTheLoginScreen() throws Exception {
		LoginActivity login = loginScreen();
		String text = register(login, NEW_PHONE);
		Accounts.User u = server.accounts.user(NEW_PHONE);
		assertNotNull(u);
		assertEquals("注册成功,您的初始密码是" + u.password, text);
		assertEquals("860000000000002", u.imei);
		// the same number again: the server's refusal
		assertEquals("该号码已注册,请直接登录", register(login, NEW_PHONE));
		// no number: refused on the phone
		tap(login.findViewById(R.id.activity_login_button_register));
		Activity reg = next(login);
		((EditText) reg.findViewById(R.id.edtTxtNameKey)).setText("");
		tap(reg.findViewById(R.id.getAutuBtn));
		idle();
		assertEquals("号码不能为空,请重新输入！", message(dialog()));
		assertFalse(reg.isFinishing());
	}

	@Test
	public void j05RecoverThePassword() throws Exception {
		server.accounts.add(PHONE, PASSWORD);
		LoginActivity login = loginScreen();
		for (String phone : new String[] { PHONE, NEW_PHONE }) {
			tap(login.findViewById(R.id.activity_login_button_forgetPassword));
			Activity get = next(login);
			assertTrue(get instanceof GetPassword);
			((EditText) get.findViewById(R.id.getUserName)).setText(phone);
			tap(get.findViewById(R.id.getPasswordButton));
			idle();
			assertTrue(get.isFinishing());
			waitToast(phone.equals(PHONE) ? "密码已发送到" + PHONE + ",您的密码是" + PASSWORD : "该号码尚未注册");
		}
	}

	@Test
	public void j06ChangeThePassword() throws Exception {
		loggedIn(PHONE, "1");
		TabHostFragmentActivity home = settings();
		tap(home.findViewById(R.id.menu_change_password));
		XiuGaiMiMaActivity change = (XiuGaiMiMaActivity) next(home);
		assertEquals(PHONE, change.userNum);
		EditText pwd = (EditText) change.findViewById(R.id.txt_password);
		pwd.setText("1234567");
		tap(change.findViewById(R.id.btn_password_submit));
		assertEquals("密码不能超过六位！", ShadowToast.getTextOfLatestToast());
		pwd.setText("");
		tap(change.findViewById(R.id.btn_password_submit));
		assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
		pwd.setText("65+4&1");
		tap(change.findViewById(R.id.btn_password_submit));
		waitFor("the server's answer", () -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("65+4&1", server.accounts.user(PHONE).password);
		// the session goes on: the next requests (the home shell's) are served
		settings();
		assertFalse(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("reLogin", false));
		// the next login needs the new password
		LoginActivity login = start(LoginActivity.class, null);
		assertNull(logIn(login, PHONE, PASSWORD, 1));
		assertEquals("密码错误,请重新输入", message(dialog()));
		assertTrue(logIn(login, PHONE, "65+4&1", 1) instanceof TabHostFragmentActivity);
	}

	@Test
	public void j07StaleCheckKeyForcesReLogin() throws Exception {
		Accounts.User u = loggedIn(PHONE, "1");
		u.checkKey = "logged-in-elsewhere"; // the account has logged in on another phone since
		XiuGaiMiMaActivity change = start(XiuGaiMiMaActivity.class, usernum());
		((EditText) change.findViewById(R.id.txt_password)).setText("654321");
		tap(change.findViewById(R.id.btn_password_submit));
		waitFor("the system alert", () -> dialog() != null && dialog().isShowing());
		assertEquals("系统提示", String.valueOf(shadowOf(dialog()).getTitle()));
		assertEquals("您的账号已在其他手机登录,请重新登录", message(dialog()));
		assertEquals(PASSWORD, u.password);
		assertEquals("", new PrefsHelper(context()).getString2("PassWord", "password", null));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("reLogin", false));
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(change.isFinishing());
		LoginActivity login = (LoginActivity) next(change);
		assertEquals("", ((EditText) login.findViewById(R.id.activity_login_editText_password)).getText().toString());
		// for three minutes the same number is refused on this phone
		((EditText) login.findViewById(R.id.activity_login_editText_password)).setText(PASSWORD);
		tap(login.findViewById(R.id.activity_login_button_login));
		idle();
		assertEquals("您的账号已在其它手机上登录，请过一段时间再试。", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).peekNextStartedActivity());
	}

	@Test
	public void j08ExitFinishesEveryScreenAndSignOutLandsOnLogin() throws Exception {
		loggedIn(PHONE, "1");
		// sign out from the settings tab
		TabHostFragmentActivity home = settings();
		tap(home.findViewById(R.id.menu_sign_out));
		assertTrue(home.isFinishing());
		LoginActivity login = (LoginActivity) next(home);
		assertEquals(PHONE, ((EditText) login.findViewById(R.id.activity_login_editText_phone)).getText().toString());
		// back on the login screen → 确认: the exit broadcast finishes every open screen
		Activity get = start(GetPassword.class, null);
		Activity reg = start(GetAuthorizeActivity.class, null);
		login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("您确定要退出吗?", message(dialog()));
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(login.isFinishing());
		assertTrue(get.isFinishing());
		assertTrue(reg.isFinishing());
		// the home shell asks too, then goes back (closes)
		TabHostFragmentActivity shell = start(TabHostFragmentActivity.class, null);
		shell.onBackPressed();
		assertEquals("您确定要退出吗?", message(dialog()));
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(shell.isFinishing());
	}
}
