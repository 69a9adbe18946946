package cn.talvaZo.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.dorvoza.com.PrefsHelper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Accounts;
import stubserver.StubServer;

/** Shared ground of the app's tests: the stand-in server, a logged-in user, waiting and reading screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected static final String PHONE = "13800000001";
	protected static final String PASSWORD = "123456";
	protected StubServer server;

	@Before
	public void startServer() throws Exception {
		server = StubServer.start();
		server.reset();
		// the stand-ins' test settings are static: back to the device as installed (a test sets its own)
		com.baidu.mapapi.MKLocationManager.clearTestLocation();
		com.baidu.location.LocationClient.clearTestLocation();
		com.umeng.update.UmengUpdateAgent.setTestUpdate(null, null);
		com.umeng.update.UmengUpdateAgent.setUpdateListener(null);
		com.alipay.android.app.sdk.AliPay.setTestPaid(false);
		com.unionpay.uppay.PayActivity.setTestPayResult("cancel");
	}

	/**
	 * Lets the app's background work of this test end (loader threads, AsyncTasks, image loads), so
	 * that none of it answers into the next test or changes the server after its reset.
	 */
	@org.junit.After
	public void backgroundDone() {
		try {
			threadsQuiet();
		} catch (AssertionError e) {
			System.err.println("after " + getClass().getSimpleName() + ": " + e.getMessage());
		}
	}

	/** Runs the main looper and waits for the app's background work until neither has anything left to do. */
	protected static void settle() {
		do {
			threadsQuiet();
			idle();
			threadsQuiet();
		} while (!shadowOf(Looper.getMainLooper()).isIdle());
	}

	/** Waits until no app code runs on another thread (looper threads idle), or fails after 10 s. */
	private static void threadsQuiet() {
		long end = System.currentTimeMillis() + 10000;
		for (int quiet = 0; quiet < 2;) {
			Thread busy = busyThread();
			quiet = busy == null ? quiet + 1 : 0;
			if (busy != null && System.currentTimeMillis() > end) {
				throw new AssertionError("still busy: " + busy.getName() + " "
						+ java.util.Arrays.toString(busy.getStackTrace()));
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** A thread (not this one) running app code or an AsyncTask, other than a looper waiting for messages, or null. */
	private static Thread busyThread() {
		for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
			boolean app = false;
			for (StackTraceElement f : e.getValue()) {
				if (f.getClassName().equals("android.os.MessageQueue") && f.getMethodName().equals("next")) {
					app = false;
					break;
				}
				app |= f.getClassName().startsWith("cn.") || f.getClassName().startsWith("android.os.AsyncTask");
			}
			if (app && e.getKey() != Thread.currentThread()) {
				return e.getKey();
			}
		}
		return asyncTaskQueued() ? Thread.currentThread() : null;
	}

	/** Whether AsyncTask's serial executor still has a task running or waiting (also between two tasks). */
	private static boolean asyncTaskQueued() {
		try {
			java.lang.reflect.Field active = android.os.AsyncTask.SERIAL_EXECUTOR.getClass().getDeclaredField("mActive");
			active.setAccessible(true);
			return active.get(android.os.AsyncTask.SERIAL_EXECUTOR) != null;
		} catch (ReflectiveOperationException e) {
			return false;
		}
	}

	protected Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** An account on the server, logged in on the phone as LoginTask leaves it (edition 1..3). */
	protected Accounts.User loggedIn(String phone, String mode) {
		Accounts.User u = server.accounts.user(phone);
		if (u == null) {
			u = server.accounts.add(phone, PASSWORD);
		}
		u.checkKey = "key" + phone;
		u.userStatus = "1";
		PrefsHelper ph = new PrefsHelper(context());
		ph.saveString("UserName", "name", phone);
		ph.saveString("PassWord", "password", u.password);
		ph.saveString("Userstatus", "userstatus", "1");
		ph.saveString("usercheckkey", "usercheckkey", u.checkKey);
		android.preference.PreferenceManager.getDefaultSharedPreferences(context()).edit()
				.putInt("login_mode", Integer.parseInt(mode)).commit();
		return u;
	}

	protected <T extends Activity> T start(Class<T> type, Intent extras) {
		Intent i = extras == null ? new Intent() : extras;
		i.setClass(context(), type);
		ActivityController<T> c = Robolectric.buildActivity(type, i).setup();
		idle();
		return c.get();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds (background tasks post their results), or fails. */
	protected static void waitFor(String what, BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			idle();
			if (cond.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Every shown text of the view tree, one line each. */
	protected static String texts(View v) {
		StringBuilder sb = new StringBuilder();
		collect(v, sb);
		return sb.toString();
	}

	protected static String texts(Activity a) {
		return texts(a.getWindow().getDecorView());
	}

	private static void collect(View v, StringBuilder sb) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			sb.append(((TextView) v).getText()).append('\n');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), sb);
			}
		}
	}

	/** The app as its host starts it: the manifest's MAIN/LAUNCHER activity, resolved through the package manager. */
	protected Activity launch() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context().getPackageName());
		android.content.pm.ActivityInfo ai = context().getPackageManager().resolveActivity(main, 0).activityInfo;
		main.setClassName(ai.packageName, ai.name);
		Activity a = Robolectric.buildActivity(Class.forName(ai.name).asSubclass(Activity.class), main).setup().get();
		idle();
		return a;
	}

	/**
	 * Lets the launcher's splash run: its 2 s fade, then the update check; returns the screen it opens
	 * (started as the system would), or null when it shows a dialog (update offer, no network) instead.
	 */
	protected Activity throughSplash(Activity splash) {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
		waitFor("the splash to go on", () -> shadowOf(splash).peekNextStartedActivity() != null
				|| org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
						&& ((android.content.ContextWrapper) d.getContext()).getBaseContext() == splash));
		return shadowOf(splash).peekNextStartedActivity() == null ? null : next(splash);
	}

	/** Starts the activity that the given one started last (as the system would), or fails. */
	protected Activity next(Activity from) {
		Intent i = shadowOf(from).getNextStartedActivity();
		if (i == null) {
			throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
		}
		try {
			Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i)
					.setup().get();
			idle();
			return a;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Launcher, splash, and (first install) the introduction's last page: the login screen. */
	protected LoginActivity loginScreen() throws Exception {
		Activity a = throughSplash(launch());
		if (a instanceof IntroductionActivity) {
			IntroductionActivity intro = (IntroductionActivity) a;
			((android.view.View) intro.pageViews.get(intro.pageCount - 1)).performClick();
			a = next(intro);
		}
		return (LoginActivity) a;
	}

	/** Types phone and password, picks the edition (1..3), taps 登录; returns the screen it opens, or null (a dialog). */
	protected Activity logIn(LoginActivity login, String phone, String password, int edition) {
		((EditText) login.findViewById(R.id.activity_login_editText_phone)).setText(phone);
		((EditText) login.findViewById(R.id.activity_login_editText_password)).setText(password);
		int[] radios = { R.id.activity_login_radioButton_1, R.id.activity_login_radioButton_2, R.id.activity_login_radioButton_3 };
		((RadioButton) login.findViewById(radios[edition - 1])).setChecked(true);
		android.app.AlertDialog before = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		login.findViewById(R.id.activity_login_button_login).performClick();
		// a new dialog: the one of an earlier try may still show
		waitFor("the login reply", () -> shadowOf(login).peekNextStartedActivity() != null
				|| org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != before
				&& org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return shadowOf(login).peekNextStartedActivity() == null ? null : next(login);
	}

	/**
	 * The phone's SMS service, which Robolectric lacks (SmsManager asks it which subscription sends);
	 * returns the recorder of what the app sends. The sent results the test gives with smsSent.
	 */
	protected static org.robolectric.shadows.ShadowSmsManager smsService() {
		org.robolectric.shadows.ShadowServiceManager.addBinderService("isms", com.android.internal.telephony.ISms.class,
				new com.android.internal.telephony.ISms.Default() {
					private final android.os.Binder binder = new android.os.Binder();

					@Override
					public int getPreferredSmsSubscription() {
						return 1;
					}

					@Override
					public android.os.IBinder asBinder() {
						return binder;
					}
				});
		return shadowOf(android.telephony.SmsManager.getDefault());
	}

	/** The SMS service's answer for a sent part, as the system broadcasts it ("SMS_SENT" with the result code). */
	protected void smsSent(int result) {
		context().sendOrderedBroadcast(new Intent("SMS_SENT"), null, null, null, result, null, null);
		idle();
	}

	/** The phone's contacts or call log (the provider of the authority) holding these rows. */
	protected static void phoneRows(String authority, android.database.MatrixCursor rows) {
		PhoneRows.rows = rows;
		Robolectric.setupContentProvider(PhoneRows.class, authority);
	}

	/** The provider phoneRows sets up: every query gets a copy of the rows. */
	public static class PhoneRows extends android.content.ContentProvider {
		static android.database.MatrixCursor rows;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args,
				String sort) {
			android.database.MatrixCursor copy = new android.database.MatrixCursor(rows.getColumnNames());
			for (rows.moveToPosition(-1); rows.moveToNext();) {
				Object[] r = new Object[rows.getColumnCount()];
				for (int i = 0; i < r.length; i++) {
					r[i] = rows.getString(i);
				}
				copy.addRow(r);
			}
			return copy;
		}

		@Override
		public String getType(android.net.Uri uri) {
			return null;
		}

		@Override
		public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
			return null;
		}

		@Override
		public int delete(android.net.Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** A call log time, 2024-03-01 16:00 here, that the pickers show as "2024-03-01 16:00:00". */
	protected static String fourPm() {
		return String.valueOf(java.time.LocalDateTime.of(2024, 3, 1, 16, 0).atZone(java.time.ZoneId.systemDefault())
				.toInstant().toEpochMilli());
	}

	/** The phone's call log holding these rows (number, cached name, type, date), as CallLog's provider answers. */
	protected static void callLog(Object[]... rows) {
		android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {android.provider.CallLog.Calls.NUMBER,
				android.provider.CallLog.Calls.CACHED_NAME, android.provider.CallLog.Calls.TYPE, android.provider.CallLog.Calls.DATE});
		for (Object[] r : rows) {
			c.addRow(r);
		}
		phoneRows(android.provider.CallLog.AUTHORITY, c);
	}

	/** The map stand-ins' test positions are static: none after a test either. */
	@org.junit.After
	public void noTestPosition() {
		com.baidu.mapapi.MKLocationManager.clearTestLocation();
		com.baidu.location.LocationClient.clearTestLocation();
	}

	/** The extras most screens get: the user's phone under "usernum". */
	protected static Intent usernum(String phone) {
		return new Intent().putExtra("usernum", phone);
	}

	protected static Intent usernum() {
		return usernum(PHONE);
	}

	/** An account on the server with the given name (not logged in). */
	protected Accounts.User user(String phone, String name) {
		Accounts.User u = server.accounts.add(phone, PASSWORD);
		u.name = name;
		return u;
	}

	protected static void click(Activity a, int id) {
		tap(a.findViewById(id));
		idle();
	}

	/**
	 * Clicks the view as a user would: only when it is on screen, with a size, showing a word or a
	 * picture (a list row not yet in a window is laid out at the screen's width first).
	 */
	protected static void tap(View v) {
		View root = v.getRootView();
		if (!root.isAttachedToWindow()) {
			root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
		}
		String name = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.toString();
		for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
			org.junit.Assert.assertEquals(name + " hidden", View.VISIBLE, p.getVisibility());
		}
		org.junit.Assert.assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
		org.junit.Assert.assertTrue(name + " shows nothing", shows(v));
		v.performClick();
	}

	/** Taps the overlay's first marker on the map, as a user would to open its popup. */
	protected static void tapMarker(com.baidu.mapapi.ItemizedOverlay<?> overlay, com.baidu.mapapi.MapView map) {
		overlay.onTap(overlay.getItem(0).getPoint(), map);
		idle();
	}

	private static boolean shows(View v) {
		if (v.getVisibility() != View.VISIBLE) {
			return false;
		}
		if (v.getBackground() != null && v.getBackground().getAlpha() != 0
				|| v instanceof TextView && ((TextView) v).getText().length() > 0
				|| v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) {
			return true;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (shows(((ViewGroup) v).getChildAt(i))) {
				return true;
			}
		}
		return false;
	}

	protected static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The latest toast's text, or null. */
	protected static String toast() {
		return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
	}

	protected static void waitToast(String text) {
		waitFor("toast " + text, () -> text.equals(toast()));
	}

	/** The intent the activity started last, which must be of the expected class. */
	protected static Intent next(Activity a, Class<?> expected) {
		Intent i = shadowOf(a).getNextStartedActivity();
		org.junit.Assert.assertNotNull("nothing started, expected " + expected.getSimpleName(), i);
		org.junit.Assert.assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	/** Taps the positive button of the latest alert dialog. */
	protected static void confirm() {
		org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE)
				.performClick();
		idle();
	}

	/** Picks the item of the latest list dialog. */
	protected static void choose(String item) {
		android.widget.ListView l = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView();
		for (int i = 0; i < l.getAdapter().getCount(); i++) {
			if (item.equals(String.valueOf(l.getAdapter().getItem(i)))) {
				shadowOf(l).performItemClick(i);
				idle();
				return;
			}
		}
		throw new AssertionError(item + " not in menu");
	}

	/** The position of the first row of the list (header rows counted) that shows the text. */
	protected static int row(android.widget.ListView l, String text) {
		for (int i = 0; i < l.getAdapter().getCount(); i++) {
			if (texts(l.getAdapter().getView(i, null, l)).contains(text)) {
				return i;
			}
		}
		throw new AssertionError(text + " not in list");
	}

	/** Clicks the place of the grid whose name (cn.obritor.com.ListItem value) reads name. */
	protected static void pick(android.widget.AdapterView<?> grid, java.util.List<?> items, String name) {
		for (int i = 0; i < items.size(); i++) {
			if (name.equals(((cn.obritor.com.ListItem) items.get(i)).getValue())) {
				grid.performItemClick(null, i, i);
				idle();
				return;
			}
		}
		throw new AssertionError("no " + name);
	}

	/** Calls the stand-in service directly, as another phone's app would. */
	protected static String call(String path) {
		try (java.io.InputStream in = new java.net.URL("http://127.0.0.1/webservice/" + path).openStream()) {
			return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			throw new AssertionError(e);
		}
	}
}
