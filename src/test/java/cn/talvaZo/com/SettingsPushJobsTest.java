package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.dorvoza.com.PrefsHelper;
import cn.loc.com.MyLbsService;
import cn.loc.com.Warning_Activity;
import cn.ixvito.com.UpdateService;

import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Licenses;

/** J72-J78 and the older home shell: settings, licences, update, help, service tab, push. */
public class SettingsPushJobsTest extends AppTest {
	private static final String OTHER = "13800000002";

	/** A fresh process's local broadcasts: screens of earlier tests (never destroyed) stay registered otherwise. */
	@Before
	public void freshLocalBroadcasts() throws Exception {
		java.lang.reflect.Field f = LocalBroadcastManager.class.getDeclaredField("mInstance");
		f.setAccessible(true);
		f.set(null, null);
	}

	/** The update agent as a fresh process has it: no listener, no update on offer. */
	@Before
	@After
	public void noUpdateAgain() {
		UmengUpdateAgent.setTestUpdate(null, null);
		UmengUpdateAgent.setUpdateListener(null);
	}

	/** The class name of the next activity the given one started, or "". */
	private static String started(Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		return i == null ? "" : i.getComponent().getClassName();
	}

	private Intent nextOfApp(Class<?> expected) {
		Intent i = shadowOf((android.app.Application) context()).getNextStartedActivity();
		assertNotNull("nothing started, expected " + expected.getSimpleName(), i);
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	/** Clicks each view id and checks the screen it opens. */
	private static void opens(Activity a, View root, Object... idAndClass) {
		for (int i = 0; i < idAndClass.length; i += 2) {
			tap(root.findViewById((Integer) idAndClass[i]));
			idle();
			Intent started = shadowOf(a).getNextStartedActivity();
			assertNotNull("nothing opened by " + a.getResources().getResourceEntryName((Integer) idAndClass[i]), started);
			assertEquals(((Class<?>) idAndClass[i + 1]).getName(), started.getComponent().getClassName());
			assertEquals(PHONE, started.getStringExtra("usernum"));
		}
	}

	private Activity tab(int radio) {
		Activity home = start(TabHostFragmentActivity.class, null);
		((RadioButton) home.findViewById(radio)).setChecked(true);
		idle();
		return home;
	}

	/** Another user's phone calling the service (GET path after /webservice/), as that user. */
	private static String call(String user, String path) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://app.freight.example/webservice/" + path).openConnection();
		c.setRequestProperty("LoginID", user);
		c.setRequestProperty("pkey", cn.dorvoza.com.AppUtils.md5(PASSWORD));
		c.setRequestProperty("usercheckkey", "key" + user);
		try (java.io.InputStream in = c.getInputStream()) {
			return new String(in.readAllBytes(), "UTF-8");
		}
	}

	/** A push message as the Baidu service delivers it to the app. */
	private void push(String json) {
		context().sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE")
				.setPackage(context().getPackageName()).putExtra("message_string", json));
		idle();
	}

	private Notification notification(int id) {
		return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
	}

	/** J72: each item of the settings tab opens its screen; the cargo voice-prompt time is stored. */
	@Test
	public void j72SettingsTab() {
		loggedIn(PHONE, "1");
		Activity home = tab(R.id.rbtn_two_setting);
		View root = home.getWindow().getDecorView();
		opens(home, root, R.id.menu_call_log, CallLogActivity.class, R.id.menu_driver_manager, WoDeCheYuanActivity.class,
				R.id.menu_goods_manager, WoDeHuoYuanActivity.class, R.id.menu_collection_manager,
				ShouCangManagerActivity.class, R.id.menu_personal_info, PersonalInfoActivity.class, R.id.menu_my_home,
				WapActivity.class, R.id.menu_change_password, XiuGaiMiMaActivity.class, R.id.menu_freight_driver_order,
				MyOrderActivity.class);
		TextView sound = (TextView) home.findViewById(R.id.alert_sound);
		assertEquals("全天提示", sound.getText().toString());
		tap(home.findViewById(R.id.menu_cargo_alert));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("货源语音提示时间", shadowOf(d).getTitle().toString());
		shadowOf(d).clickOnItem(0);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("mute_cargo_notification", false));
		assertEquals("夜间静音（23:00-7:00）", sound.getText().toString());
		assertFalse(d.isShowing());
		tap(home.findViewById(R.id.menu_sign_out));
		assertEquals(LoginActivity.class.getName(), started(home));
		assertTrue(home.isFinishing());
	}

	private static File jpeg(String name) throws java.io.IOException {
		File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB),
				"jpg", f);
		return f;
	}

	/** J73: upload a licence, another user asks to see it, the owner allows, then the asker sees it. */
	@Test
	public void j73LicencePhotos() throws Exception {
		loggedIn(OTHER, "1");
		loggedIn(PHONE, "1");
		LicensePhotosActivity mine = start(LicensePhotosActivity.class, usernum().putExtra("centerUser", PHONE));
		waitFor("loaded", () -> mine.findViewById(R.id.empty_view).getVisibility() == View.GONE);
		assertEquals(View.VISIBLE, mine.titleText.getVisibility()); // nothing yet
		tap(mine.findViewById(R.id.btn_upload));
		ShadowActivity.IntentForResult upload = shadowOf(mine).getNextStartedActivityForResult();
		UploadLicensePhotoActivity u = start(UploadLicensePhotoActivity.class, upload.intent);
		AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("请选择证照类型", shadowOf(types).getTitle().toString());
		shadowOf(types).clickOnItem(1); // 行驶证
		idle();
		assertEquals("行驶证", u.typeSpinner.getSelectedItem());
		Dialog source = ShadowDialog.getLatestDialog();
		assertTrue(source.isShowing());
		((ListView) source.findViewById(R.id.list)).performItemClick(null, 2, 2); // 从相册选择
		Intent pick = shadowOf(u).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// a gallery that answers with a content address no provider resolves: the screen stays for another pick
		shadowOf(u).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		assertFalse(u.isFinishing());
		shadowOf(u).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("licence.jpg"))));
		tap(u.findViewById(R.id.edit_panel_upload_button));
		waitToast("上传证照成功，审核后积分+100");
		assertTrue(u.isFinishing());
		Licenses.License l = server.licenses.licenses.get(0);
		assertEquals(PHONE + " 4", l.owner + " " + l.type);
		assertTrue(server.upload(l.image).length > 0);
		shadowOf(mine).receiveResult(upload.intent, shadowOf(u).getResultCode(), null);
		waitFor("in the grid", () -> mine.photoItems.size() == 1);
		GridView grid = (GridView) mine.findViewById(R.id.photo_grid);
		View cell = grid.getAdapter().getView(0, null, grid);
		assertTrue(texts(cell), texts(cell).contains("行驶证") && texts(cell).contains("未审核"));

		loggedIn(OTHER, "1");
		PersonalCenterActivity center = start(PersonalCenterActivity.class,
				new Intent().putExtra("usernum", OTHER).putExtra("centerUser", PHONE));
		waitFor("profile", () -> center.refreshButton.isEnabled());
		tap(center.refreshButton);
		waitFor("asked", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您需要好友授权才能查看TA的证照", String.valueOf(shadowOf(ask).getMessage()));
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitToast("申请成功，请等待对方处理请求");
		assertEquals(0, server.licenses.accesses.get(0).state);

		loggedIn(PHONE, "1");
		tap(mine.findViewById(R.id.btn_access_request));
		LicensePhotoAccessRequestActivity requests = start(LicensePhotoAccessRequestActivity.class,
				next(mine, LicensePhotoAccessRequestActivity.class));
		waitFor("requests", () -> requests.requestItems.size() == 1);
		ListView list = (ListView) requests.findViewById(R.id.request_lv);
		View row = list.getAdapter().getView(0, null, list);
		assertTrue(texts(row), texts(row).contains(OTHER));
		tap(row.findViewById(2131361911));
		waitToast("通过请求，对方可以查看您的证照了");
		assertEquals(1, server.licenses.accesses.get(0).state);
		assertFalse(row.findViewById(2131361911).isEnabled());

		loggedIn(OTHER, "1");
		tap(center.refreshButton);
		Intent[] allowed = new Intent[1];
		waitFor("allowed", () -> {
			Intent i = shadowOf(center).getNextStartedActivity();
			allowed[0] = i != null && i.getComponent() != null
					&& i.getComponent().getClassName().equals(LicensePhotosActivity.class.getName()) ? i : allowed[0];
			return allowed[0] != null;
		});
		LicensePhotosActivity theirs = start(LicensePhotosActivity.class, allowed[0]);
		waitFor("their grid", () -> theirs.photoItems.size() == 1);
		assertEquals(View.GONE, theirs.findViewById(R.id.btn_upload).getVisibility());
		View theirCell = grid(theirs).getAdapter().getView(0, null, grid(theirs));
		tap(theirCell.findViewById(R.id.image));
		Intent viewer = next(theirs, PictureViewerActivity.class);
		assertEquals("http://app.freight.example/WebService" + l.image, viewer.getStringExtra("imageUrl"));
		start(PictureViewerActivity.class, viewer);
	}

	private static GridView grid(Activity a) {
		return (GridView) a.findViewById(R.id.photo_grid);
	}

	/** J74 and the update-state handling: a newer version shows the badge, the offer and the download; none, nothing. */
	@Test
	public void j74UpdateCheck() throws Exception {
		loggedIn(PHONE, "1");
		server.accounts.updateVersion = "2";
		Activity home = tab(R.id.rbtn_three_menu);
		waitFor("offer", () -> shadowOf(home).peekNextStartedActivity() != null);
		Intent offer = next(home, UpdateActivity.class);
		assertEquals(server.accounts.updateUrl, offer.getStringExtra("url"));
		waitFor("badge", () -> home.findViewById(R.id.update_new).getVisibility() == View.VISIBLE);
		UmengUpdateAgent.setTestUpdate("2.0", "修复问题");
		tap(home.findViewById(R.id.menu_update));
		idle();
		AlertDialog umeng = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("发现新版本 2.0", shadowOf(umeng).getTitle().toString());

		UpdateActivity u = start(UpdateActivity.class, offer);
		tap(u.findViewById(R.id.update_sure));
		assertEquals("货通达后台下载中...", toast());
		assertTrue(u.isFinishing());
		Intent download = shadowOf(u).getNextStartedService();
		assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
		Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
		Intent[] install = new Intent[1];
		waitFor("install", () -> (install[0] = shadowOf((android.app.Application) context()).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertTrue(new File(install[0].getData().getPath()).length() > 0);

		server.accounts.updateVersion = null;
		UmengUpdateAgent.setTestUpdate(null, null);
		Activity again = tab(R.id.rbtn_three_menu);
		waitFor("no badge", () -> again.findViewById(R.id.update_new).getVisibility() == View.GONE);
		tap(again.findViewById(R.id.menu_update));
		idle();
		assertEquals("没有更新", toast());
		assertEquals("", started(again));
	}

	/** J75: help, FAQ, anti-fraud, about and ranking pages of the menu tab load their pages. */
	@Test
	public void j75HelpPages() {
		loggedIn(PHONE, "1");
		Activity home = tab(R.id.rbtn_three_menu);
		int[] items = { R.id.menu_help, R.id.menu_suggest, R.id.menu_about_us, R.id.menu_vip_question, R.id.menu_copyright };
		String[] titles = { "防骗提醒", "常见问题", "帮助与反馈", "关于我们", "奖励排行榜" };
		String[] pages = { "Remind.aspx", "Question.aspx", "Help.aspx?imie=" + PHONE, "AboutUs.aspx", "TuijianExpert.aspx?username=" + PHONE };
		for (int i = 0; i < items.length; i++) {
			tap(home.findViewById(items[i]));
			WapActivity w = start(WapActivity.class, next(home, WapActivity.class));
			assertEquals(titles[i], ((TextView) w.findViewById(R.id.title_text)).getText().toString());
			assertTrue(shadowOf(w.webView).getLastLoadedUrl(), shadowOf(w.webView).getLastLoadedUrl().contains("/" + pages[i]));
		}
		WapActivity credit = start(WapActivity.class, new Intent().putExtra("act", 9));
		assertEquals("http://app.logistics.example/xinyong.aspx", shadowOf(credit.webView).getLastLoadedUrl());
	}

	/** J76: each button of the service tab opens its tool. */
	@Test
	public void j76ServiceTab() {
		loggedIn(PHONE, "1");
		Activity home = tab(R.id.rbtn_four_contact);
		opens(home, home.getWindow().getDecorView(), R.id.btn_qiyeminglu, QiYeMingLuActivity.class, R.id.btn_lichengyunjia,
				LiChengYunJiaActivity.class, R.id.btn_xinyongshenqing, CreditSearchActivity.class, R.id.btn_lindanzhuanxian,
				LingDanZhuanXianActivity.class, R.id.btn_tingchechang, TingCheChangActivity.class);
	}
	/** Lets the push service bind the app, as the home shell starts it. */
	private void bind() {
		com.baidu.android.pushservice.PushManager.startWork(context(),
				com.baidu.android.pushservice.PushConstants.LOGIN_TYPE_API_KEY, "api_key");
		idle();
	}

	/** The screen the notification's tap opens, through the home shell. */
	private Intent tap(Notification n) {
		Intent shell = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(TabHostFragmentActivity.class.getName(), shell.getComponent().getClassName());
		Activity home = start(TabHostFragmentActivity.class, shell);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		Intent i;
		while ((i = shadowOf(home).getNextStartedActivity()) != null && i.getComponent() == null) {
		}
		assertNotNull("the tap opened nothing", i);
		return i;
	}

	/** J77: the bind registers the user; each message type does what the code does. */
	@Test
	public void j77PushArrives() throws Exception {
		loggedIn(OTHER, "1");
		loggedIn(PHONE, "1");
		bind();
		waitFor("registered", () -> !server.accounts.user(PHONE).pushUserId.isEmpty());
		android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context());
		assertEquals(server.accounts.user(PHONE).pushUserId, prefs.getString("user_id", null));
		assertFalse(prefs.getString("channel_id", "").isEmpty() || prefs.getString("appid", "").isEmpty());

		push("{'frequency':'60'}");
		assertEquals("60", new PrefsHelper(context()).getString2("LocTime", "loctime", null));
		assertEquals(MyLbsService.class.getName(),
				shadowOf((android.app.Application) context()).getNextStartedService().getComponent().getClassName());

		call(OTHER, "pManger.asmx/myPosition_Info?userName=" + OTHER + "&phone=" + PHONE
				+ "&startTime=2030-01-01_08:00:00&destTime=2030-01-03_08:00:00");
		push("{'type':'locateRequest','title':'定位请求','content':'有人请求定位您'}");
		Intent[] alert = new Intent[1];
		waitFor("alert", () -> (alert[0] = shadowOf((android.app.Application) context()).getNextStartedActivity()) != null);
		assertEquals(Warning_Activity.class.getName(), alert[0].getComponent().getClassName());
		assertEquals(1, alert[0].getParcelableArrayListExtra("array").size());

		call(OTHER, "LicenseFriend.asmx/addLicenseFriend?userName=" + OTHER + "&careUserName=" + PHONE);
		push("{'type':'licensePhotoRequest','title':'证照','content':'查看证照请求'}");
		Intent[] ask = new Intent[1];
		waitFor("request screen", () -> (ask[0] = shadowOf((android.app.Application) context()).getNextStartedActivity()) != null);
		assertEquals(LicenseRequestNotifyActivity.class.getName(), ask[0].getComponent().getClassName());
		assertTrue(((HashMap) ((ArrayList) ask[0].getSerializableExtra("list")).get(0)).get("_Message").toString().contains(OTHER));

		String[] sender = new String[1];
		LocalBroadcastManager.getInstance(context()).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent i) {
				sender[0] = i.getStringExtra("sender");
			}
		}, new IntentFilter("cn.talvaZo.com.message.income"));
		push("{'type':'message','title':'新消息','content':'你好','strSendUser':'" + OTHER + "'}");
		assertEquals(OTHER, sender[0]);
		assertEquals(InformationCenterActivity.class.getName(), tap(notification(1010)).getComponent().getClassName());

		push("{'type':'follows','title':'关注','content':'您关注的线路有新货源'}");
		Intent cargo = tap(notification(1020));
		assertEquals(WoDeGuanZhuActivity.class.getName() + " 1", cargo.getComponent().getClassName() + " " + cargo.getIntExtra("type", 0));
		push("{'type':'followsFriends','title':'好友','content':'好友发布了新货源'}");
		Intent friends = tap(notification(1010));
		assertEquals(FriendsAllCargoActivity.class.getName() + " " + PHONE,
				friends.getComponent().getClassName() + " " + friends.getStringExtra("usernum"));
	}

	/** A time zone in which it is now the given local time of day. */
	private static TimeZone zoneAt(int hour, int minute) {
		long day = 24L * 3600 * 1000;
		long offset = ((hour * 60L + minute) * 60000 - System.currentTimeMillis() % day + day) % day;
		return new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "local");
	}

	private boolean muted(Notification n) {
		return n.defaults == 0 && n.sound == null;
	}

	/** Push routing by type, and the quiet hours 23:00-07:00 for cargo follows when the user chose them. */
	@Test
	public void pushRoutingAndQuietHours() {
		loggedIn(PHONE, "1");
		NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
		push("{'type':'unknown','title':'x','content':'货源'}");
		push("{'title':'x','content':'没有类型'}");
		assertEquals(0, shadowOf(nm).size());
		assertNull(shadowOf((android.app.Application) context()).getNextStartedActivity());
		push("{'type':'follows','title':'关注','content':'您关注的车源有更新'}");
		assertEquals("followsTruck", shadowOf(notification(1020).contentIntent).getSavedIntent().getStringExtra("type"));
		push("{'type':'follows','title':'关注','content':'您的好友有更新'}");
		assertEquals("followsFriends", shadowOf(notification(1020).contentIntent).getSavedIntent().getStringExtra("type"));

		TimeZone zone = TimeZone.getDefault();
		String follows = "{'type':'follows','title':'关注','content':'新货源'}";
		try {
			TimeZone.setDefault(zoneAt(23, 30));
			push(follows);
			assertFalse("not chosen: sounds at night", muted(notification(1020)));
			PreferenceManager.getDefaultSharedPreferences(context()).edit().putBoolean("mute_cargo_notification", true).commit();
			push(follows);
			assertTrue("23:30", muted(notification(1020)));
			push("{'type':'followsFriends','title':'好友','content':'好友发布了新货源'}");
			assertFalse("only cargo follows are muted", muted(notification(1010)));
			TimeZone.setDefault(zoneAt(3, 0));
			push(follows);
			assertTrue("03:00", muted(notification(1020)));
			TimeZone.setDefault(zoneAt(12, 0));
			push(follows);
			Notification day = notification(1020);
			assertTrue("12:00", (day.defaults & Notification.DEFAULT_VIBRATE) != 0 && day.sound != null);
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	/** J78: approve one request to see my licences, reject the next; the server holds the answer. */
	@Test
	public void j78ApproveLicenceRequestFromPush() throws Exception {
		loggedIn(OTHER, "1");
		loggedIn("13800000003", "1");
		loggedIn(PHONE, "1");
		call(OTHER, "LicenseFriend.asmx/addLicenseFriend?userName=" + OTHER + "&careUserName=" + PHONE);
		call("13800000003", "LicenseFriend.asmx/addLicenseFriend?userName=13800000003&careUserName=" + PHONE);
		push("{'type':'licensePhotoRequest','title':'证照','content':'查看证照请求'}");
		Intent[] ask = new Intent[1];
		waitFor("request screen", () -> (ask[0] = shadowOf((android.app.Application) context()).getNextStartedActivity()) != null);
		LicenseRequestNotifyActivity a = start(LicenseRequestNotifyActivity.class, ask[0]);
		assertEquals("速达通证照查看请求", ((TextView) a.findViewById(R.id.notifyswitch_title)).getText().toString());
		ListView list = (ListView) a.findViewById(R.id.rereq_list);
		Licenses.Access first = server.licenses.accesses.get(0), second = server.licenses.accesses.get(1);
		assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("13800000003"));
		tap(a.findViewById(R.id.rebtn_sure));
		waitFor("approved", () -> first.state == 1 && texts(list.getAdapter().getView(0, null, list)).contains(OTHER));
		tap(a.findViewById(R.id.rebtn_refuse));
		waitFor("closed", a::isFinishing);
		assertEquals(0, second.state);
	}

	/** The older home shell: it starts, checks for updates, and its tabs' buttons open their screens. */
	@Test
	public void olderHomeShell() {
		loggedIn(PHONE, "1");
		server.accounts.updateVersion = "2";
		MyTabhostActivity shell = start(MyTabhostActivity.class, new Intent().putExtra("type", "followsTruck"));
		Intent truck = next(shell, WoDeGuanZhuActivity.class);
		assertEquals(2, truck.getIntExtra("type", 0));
		waitFor("badge", () -> shell.badgeView.getVisibility() == View.VISIBLE);
		((RadioButton) shell.findViewById(R.id.toolBtn)).setChecked(true);
		assertEquals("tab4", shell.getTabHost().getCurrentTabTag());
		tap(shell.findViewById(R.id.hostAddButton));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(FaBuCheYuanActivity.class.getName(), started(shell));

		Activity home = start(HomepageActivity.class, usernum());
		opens(home, home.getWindow().getDecorView(), R.id.mAllCheyuanSearch, HuoYuanSouSuoActivity.class, R.id.mAllHuoyuanSearch,
				CheYuanSouSuoActivity.class, R.id.mAllCargoFriend, FriendsAllCargoActivity.class, R.id.mApplicationCenter,
				LocationManagementActivity.class, R.id.mTopic, cn.solraria.pla.activity.WaterfallActivity.class, R.id.mIncInfo,
				MyFriendsActivity.class, R.id.mFriendList, InviteFriendsActivity.class, R.id.mInviteFriendsButton,
				DuanBoCheActivity.class);

		Activity tools = start(ToolActivity.class, usernum());
		opens(tools, tools.getWindow().getDecorView(), R.id.layout_item_show_line, QiYeMingLuActivity.class,
				R.id.layout_item_search, LiChengYunJiaActivity.class, R.id.layout_item_information_center,
				CreditSearchActivity.class, R.id.layout_item_insurance, LingDanZhuanXianActivity.class,
				R.id.layout_item_setting, TingCheChangActivity.class);

		MoreActivity more = start(MoreActivity.class, usernum());
		shadowOf(more).setParent(shell);
		waitFor("more badge", () -> more.logoView.getVisibility() == View.VISIBLE);
		opens(more, more.getWindow().getDecorView(), R.id.tabBtn3, ApplyForVIPActivity.class, R.id.tabBtn4, WapActivity.class,
				R.id.tabBtn5, WapActivity.class, R.id.tabBtn6, WapActivity.class, R.id.tabBtn7, WapActivity.class,
				R.id.integralBtn, WapActivity.class);
		UmengUpdateAgent.setTestUpdate("2.0", "修复问题");
		tap(more.findViewById(R.id.tabBtn1));
		idle();
		assertEquals("发现新版本 2.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		AdministrationActivity admin = start(AdministrationActivity.class, usernum());
		shadowOf(admin).setParent(shell);
		opens(admin, admin.getWindow().getDecorView(), R.id.jiLuItemView1, CallLogActivity.class, R.id.wodecheyuanItemView1,
				WoDeCheYuanActivity.class, R.id.wodehuoyuanItemView1, WoDeHuoYuanActivity.class, R.id.ShouCangItemView1,
				ShouCangManagerActivity.class, R.id.GeRenActionView1, PersonalInfoActivity.class, R.id.GeRenAbout,
				WapActivity.class, R.id.XiuGaiMiMaItemView1, XiuGaiMiMaActivity.class, R.id.GeRenMyOrder, MyOrderActivity.class);
		tap(admin.findViewById(R.id.MuteCargoActionView1));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertTrue(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean("mute_cargo_notification", false));
		assertEquals("夜间静音（23:00-7:00）", admin.statusText.getText().toString());
		tap(admin.findViewById(R.id.TuiChuDengLuItemView1));
		assertEquals(LoginActivity.class.getName(), started(admin));
		assertTrue(shell.isFinishing());

		Robolectric.buildService(cn.ixvito.com.MyService.class, new Intent()).create().startCommand(0, 1).destroy();
	}
}
