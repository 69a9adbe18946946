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
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.RadioButton;

import cn.dorvoza.com.PrefsHelper;
import cn.loc.com.MyLbsService;
import cn.viewpagerindicator.CirclePageIndicator;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;

/** J01-J03: the launcher, the update check, the introduction, login and the home shell. */
public class StartJobsTest extends AppTest {
	@Before
	public void device() {
		shadowOf(context().getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
	}

	private SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(context());
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String message(AlertDialog d) {
		return String.valueOf(shadowOf(d).getMessage());
	}

	@Test
	public void j01LaunchChecksForUpdateAndSetsUpFirstRun() throws Exception {
		Activity splash = launch();
		assertTrue(splash instanceof WuLiuActivity);
		assertNotNull(((MyApplication) context()).mapManager);
		Activity next = throughSplash(splash);
		assertTrue(next instanceof IntroductionActivity);
		assertTrue(splash.isFinishing());
		assertFalse(prefs().getBoolean("FIRSTRUN", true));
		assertEquals(1, prefs().getInt("VERSIONCODE", 0));
		assertEquals(0, prefs().getInt("login_mode", -1));
		assertEquals("30", new PrefsHelper(context()).getString2("LocTime", "loctime", null));
		assertTrue(context().getDatabasePath("place2.db ").exists());
	}

	@Test
	public void j02IntroductionPagesToLogin() throws Exception {
		IntroductionActivity intro = (IntroductionActivity) throughSplash(launch());
		ViewPager pager = (ViewPager) intro.findViewById(R.id.pager);
		assertEquals(4, pager.getAdapter().getCount());
		assertTrue(intro.findViewById(R.id.indicator) instanceof CirclePageIndicator);
		((android.view.View) intro.pageViews.get(0)).performClick();
		assertNull(shadowOf(intro).peekNextStartedActivity());
		pager.setCurrentItem(3);
		idle();
		assertEquals(3, pager.getCurrentItem());
		((android.view.View) intro.pageViews.get(3)).performClick();
		assertTrue(next(intro) instanceof LoginActivity);
		assertTrue(intro.isFinishing());
	}

	@Test
	public void j03LogInOpensTheHomeOfTheEdition() throws Exception {
		Accounts.User u = server.accounts.add(PHONE, PASSWORD);
		LoginActivity login = loginScreen();
		Activity home = logIn(login, PHONE, PASSWORD, 2);
		assertTrue(home instanceof TabHostFragmentActivity);
		assertTrue(login.isFinishing());
		assertEquals(MyLbsService.class.getName(), shadowOf(login).getNextStartedService().getComponent().getClassName());
		PrefsHelper ph = new PrefsHelper(context());
		assertEquals(PHONE, ph.getString2("UserName", "name", null));
		assertEquals(PASSWORD, ph.getString2("PassWord", "password", null));
		assertEquals("0", ph.getString2("Userstatus", "userstatus", null));
		assertEquals(u.checkKey, ph.getString2("usercheckkey", "usercheckkey", null));
		assertEquals(2, prefs().getInt("login_mode", 0));
		assertTrue(ph.isLocating());
		waitFor("the push bind reported to the server", () -> !u.pushUserId.isEmpty()); // PushManager.startWork
		// 车主版: cargo search, no truck search; the publish button goes straight to publishing a truck
		assertNotNull(home.findViewById(R.id.btn_shipper_home_a));
		assertNull(home.findViewById(R.id.btn_shipper_home_b));
		tap(home.findViewById(R.id.btn_choose_publish_record));
		assertEquals(FaBuCheYuanActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		FragmentTabHost tabs = (FragmentTabHost) home.findViewById(android.R.id.tabhost);
		((RadioButton) home.findViewById(R.id.rbtn_two_setting)).setChecked(true);
		idle();
		assertEquals("tab2", tabs.getCurrentTabTag());
		assertNotNull(home.findViewById(R.id.menu_sign_out));
		((RadioButton) home.findViewById(R.id.rbtn_three_menu)).setChecked(true);
		idle();
		assertEquals("tab3", tabs.getCurrentTabTag());
		((RadioButton) home.findViewById(R.id.rbtn_four_contact)).setChecked(true);
		idle();
		assertEquals("tab4", tabs.getCurrentTabTag());
	}

	@Test
	public void homeShowsTheButtonsOfEachEdition() {
		int[] buttons = { R.id.btn_shipper_home_a, R.id.btn_shipper_home_b, R.id.btn_shipper_home_c, R.id.btn_shipper_home_d,
				R.id.btn_shipper_home_e, R.id.btn_shipper_home_f, R.id.btn_shipper_home_g, R.id.btn_shipper_home_h,
				R.id.btn_shipper_short_route };
		String[] shown = { "111111111", "101111111", "010111110" };
		for (int mode = 1; mode <= 3; mode++) {
			loggedIn(PHONE, String.valueOf(mode));
			Activity home = start(TabHostFragmentActivity.class, null);
			StringBuilder sb = new StringBuilder();
			for (int id : buttons) {
				android.view.View b = home.findViewById(id);
				sb.append(b != null && b.isShown() ? '1' : '0');
			}
			assertEquals("edition " + mode, shown[mode - 1], sb.toString());
			tap(home.findViewById(R.id.btn_choose_publish_record));
			idle();
			if (mode == 1) { // 综合版 asks: 发货 or 发车
				AlertDialog chooser = dialog();
				assertEquals("发货", chooser.getListView().getAdapter().getItem(0));
				shadowOf(chooser).clickOnItem(0);
				idle();
			}
			assertEquals(mode == 2 ? FaBuCheYuanActivity.class.getName() : FaBuHuoYuanActivity.class.getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void updateStatesAndNoNetwork() throws Exception {
		server.accounts.updateVersion = "9.9";
		server.accounts.updateState = 1; // upgrade or later
		Activity splash = launch();
		assertNull(throughSplash(splash));
		AlertDialog d = dialog();
		assertEquals("发现新版本", String.valueOf(shadowOf(d).getTitle()));
		assertEquals(server.accounts.updateMessage, message(d));
		assertEquals("升级", d.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 下次升级
		idle();
		assertTrue(next(splash) instanceof IntroductionActivity);

		server.accounts.updateState = 2; // upgrade or exit
		splash = launch();
		assertNull(throughSplash(splash));
		d = dialog();
		assertEquals("升级信息", String.valueOf(shadowOf(d).getTitle()));
		assertEquals("退出", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());

		server.accounts.updateVersion = null; // no update: straight on (a later run: to login)
		Activity next = throughSplash(launch());
		assertTrue(next instanceof LoginActivity);
		assertTrue(next.getIntent().getBooleanExtra("autoLogin", false));

		server.accounts.updateVersion = "9.9";
		server.accounts.updateState = 0; // an entry that offers no update: straight on too
		assertTrue(throughSplash(launch()) instanceof LoginActivity);

		ConnectivityManager cm = context().getSystemService(ConnectivityManager.class);
		shadowOf(cm).setActiveNetworkInfo(null);
		splash = launch();
		assertNull(throughSplash(splash));
		assertEquals("请查看您的网络是否已经连接！", message(dialog()));
	}

	@Test
	public void laterRunLogsInBySavedCredentials() throws Exception {
		server.accounts.add(PHONE, PASSWORD);
		assertTrue(logIn(loginScreen(), PHONE, PASSWORD, 3) instanceof TabHostFragmentActivity);
		assertTrue(context().getDatabasePath("place2.db ").delete());
		// the next launch: no introduction, no first-run set-up, and login goes on by itself
		LoginActivity login = (LoginActivity) throughSplash(launch());
		assertFalse(context().getDatabasePath("place2.db ").exists());
		waitFor("the automatic login", () -> shadowOf(login).peekNextStartedActivity() != null);
		assertTrue(next(login) instanceof TabHostFragmentActivity);
		assertEquals(3, prefs().getInt("login_mode", 0));
	}

	@Test
	public void refusedLogins() throws Exception {
		server.accounts.add(PHONE, PASSWORD);
		LoginActivity login = loginScreen();
		assertNull(logIn(login, PHONE, "000000", 1));
		assertEquals("密码错误,请重新输入", message(dialog()));
		assertFalse(login.isFinishing());
		assertNull(new PrefsHelper(context()).getString2("PassWord", "password", null));

		((EditText) login.findViewById(R.id.activity_login_editText_password)).setText("");
		tap(login.findViewById(R.id.activity_login_button_login));
		idle();
		assertEquals("输入的手机号或密码不能为空,请重新输入！", message(dialog()));

		// after a version change no edition is chosen: the login asks for one
		prefs().edit().putInt("login_mode", 0).commit();
		LoginActivity fresh = start(LoginActivity.class, null);
		((EditText) fresh.findViewById(R.id.activity_login_editText_phone)).setText(PHONE);
		((EditText) fresh.findViewById(R.id.activity_login_editText_password)).setText(PASSWORD);
		tap(fresh.findViewById(R.id.activity_login_button_login));
		idle();
		assertEquals("请选择: [综合版][车主版][货主版]", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(fresh).peekNextStartedActivity());
	}
}
