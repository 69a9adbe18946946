package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Positions;

/** Location requests and positions (J51-J55). */
public class LocationJobsTest extends AppTest {
	static final String FRIEND = "13800000002";
	static final String OTHER = "13800000003";
	static final String THIRD = "13800000004";

	/** Types the number on LocationInputNumberActivity and returns the screen it leads to. */
	private Activity askFor(String phone) {
		LocationManagementActivity m = start(LocationManagementActivity.class, usernum());
		click(m, R.id.li_locate);
		Activity in = next(m);
		type(in, R.id.phone_input, phone);
		click(in, R.id.locate_button);
		waitFor("the next screen", () -> shadowOf(in).peekNextStartedActivity() != null);
		return next(in);
	}

	@Test
	public void j51AskARegisteredUser() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		Activity send = askFor(FRIEND);
		assertTrue(send instanceof SendLocatingRequestActivity);
		assertTrue(texts(send).contains("对方已注册"));
		type(send, R.id.days, "3");
		click(send, R.id.send_button);
		waitFor("sent", () -> send.isFinishing());
		assertEquals("定位请求已发送,请等待对方同意", toast());
		assertEquals(1, server.positions.requests.size());
		assertEquals(FRIEND, server.positions.requests.get(0).to);
	}

	@Test
	public void j51InviteAnUnregisteredNumber() {
		loggedIn(PHONE, "1");
		Activity msg = askFor(OTHER);
		assertTrue(msg instanceof SendMessageActivity);
		assertTrue(texts(msg).contains(server.invites.smsText(PHONE)));
		waitFor("the sms text", () -> msg.findViewById(R.id.send_button).isEnabled());
		click(msg, R.id.send_button);
		Intent sms = shadowOf(msg).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:" + OTHER, sms.getDataString());
		assertEquals(server.invites.smsText(PHONE), sms.getStringExtra("sms_body"));
	}

	/** from asks to see to's position for the given days (as SendLocatingRequestActivity sends it). */
	private Positions.Request ask(String from, String to, int days) {
		java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd_HH");
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.add(java.util.Calendar.HOUR_OF_DAY, -1);
		String start = f.format(c.getTime()) + ":00:00";
		c.add(java.util.Calendar.DAY_OF_MONTH, days);
		call("pManger.asmx/myPosition_Info?userName=" + from + "&phone=" + to + "&startTime=" + start + "&destTime="
				+ f.format(c.getTime()) + ":00:00");
		return server.positions.requests.get(0);
	}

	private Positions.Request allowed(String from, String to) {
		Positions.Request q = ask(from, to, 3);
		call("pManger.asmx/update_pstate?Id=" + q.id + "&Pstate=1");
		return q;
	}

	/** Clicks the row of the list that shows the text (header rows counted). */
	private static void clickRow(ListView l, String text, boolean longPress) {
		for (int i = 0; i < l.getAdapter().getCount(); i++) {
			android.view.View row = l.getAdapter().getView(i, null, l);
			if (texts(row).contains(text)) {
				if (longPress) {
					l.getOnItemLongClickListener().onItemLongClick(l, row, i, i);
				} else {
					shadowOf(l).performItemClick(i);
				}
				idle();
				return;
			}
		}
		throw new AssertionError(text + " not in list");
	}

	private static java.util.List<String> menu() {
		ListView l = ShadowAlertDialog.getLatestAlertDialog().getListView();
		java.util.List<String> items = new java.util.ArrayList<>();
		for (int i = 0; i < l.getAdapter().getCount(); i++) {
			items.add(String.valueOf(l.getAdapter().getItem(i)));
		}
		return items;
	}

	@Test
	public void j52FriendsPositionsHistoryRenameDelete() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		allowed(PHONE, FRIEND);
		server.positions.report(FRIEND, "121.5", "31.2", "上海市浦东新区");
		LocationManagementActivity m = start(LocationManagementActivity.class, usernum());
		ListView list = m.findViewById(R.id.friend_location_list);
		waitFor("the positions", () -> list.getAdapter().getCount() >= 4);
		String shown = texts(list.getAdapter().getView(1, null, list));
		assertTrue(shown, shown.contains(FRIEND) && shown.contains("上海市浦东新区"));
		// the map of the latest position
		tap(list.getAdapter().getView(1, null, list).findViewById(R.id.location_result_go_to_map));
		Activity map = next(m);
		assertTrue(map instanceof MapLocationActivity);
		assertTrue(texts(map).contains("上海市浦东新区"));
		// one friend's history
		clickRow(list, FRIEND, false);
		MyFriendsLocationActivity h = (MyFriendsLocationActivity) next(m);
		assertEquals(FRIEND, h.friendPhone);
		ListView hl = h.findViewById(R.id.listView1);
		waitFor("the history", () -> h.friends.size() == 1);
		// rename
		clickRow(hl, FRIEND, false);
		choose("修改备注名");
		waitFor("the name dialog", () -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.namebox) != null);
		((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.namebox)).setText("老 李");
		confirm();
		waitFor("renamed", () -> "老 李".equals(server.friends.remarks.get(PHONE + "|" + FRIEND)));
		// delete the request
		clickRow(hl, FRIEND, false);
		choose("删除");
		waitFor("deleted", () -> "删除成功".equals(toast()));
		assertTrue(server.positions.requests.get(0).cancelled);
		assertEquals(0, h.friends.size());
	}

	@Test
	public void j53AllowARequestMadeToMe() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		Positions.Request older = ask(FRIEND, PHONE, 2);
		Positions.Request q = ask(FRIEND, PHONE, 3);
		LocationManagementActivity m = start(LocationManagementActivity.class, usernum());
		ListView list = m.findViewById(R.id.listView_dingwei);
		waitFor("the requests", () -> list.getAdapter().getCount() >= 3);
		assertTrue(texts(list).contains("李四请求定位您3天"));
		clickRow(list, "李四请求定位您3天", true);
		assertEquals(java.util.Arrays.asList("允许", "私信", "个人中心", "拨号", "返回"), menu());
		choose("允许");
		waitFor("allowed", () -> "1".equals(q.pstate));
		waitFor("shown as allowed", () -> texts(list).contains("已同意"));
		// the asker's list now shows my position once I report it
		server.positions.report(PHONE, "116.4", "39.9", "北京市东城区");
		assertTrue(call("pManger.asmx/positionList3?userName=" + FRIEND + "&pg=1").contains("北京市东城区"));
		// one asker's requests: the older one is allowed from there
		clickRow(list, "李四请求定位您3天", false);
		LocateRequestListActivity one = (LocateRequestListActivity) next(m);
		ListView ol = one.findViewById(R.id.positioninglist_view);
		waitFor("the asker's requests", () -> one.items.size() == 2);
		clickRow(ol, "李四请求定位您2天", false);
		choose("允许");
		waitFor("allowed", () -> "1".equals(older.pstate) && texts(ol).split("已同意", -1).length == 3);
		clickRow(ol, "李四请求定位您2天", false);
		assertFalse(menu().contains("允许"));
		// the older screen opens on the requests tab when asked to
		DingWeiGuanLiActivity old = start(DingWeiGuanLiActivity.class, new Intent().putExtra("type", "locateRequest"));
		assertEquals("tab2", old.tabHost.getCurrentTabTag());
		click(old, R.id.dingwei_activity_titlebar_request);
		assertEquals(LocationInputNumberActivity.class.getName(),
				shadowOf(old).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void j54FriendsWithTrucks() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		server.friends.add(PHONE, FRIEND, "");
		server.trucks.add(FRIEND, "1", "2", "沪A12345");
		LocationManagementActivity m = start(LocationManagementActivity.class, usernum());
		waitFor("the count", () -> m.friendListEntry.getVisibility() == android.view.View.VISIBLE);
		assertEquals("您有1个好友发布了车源", m.friendListEntry.getText().toString());
		tap(m.friendListEntry);
		FriendListAcitvity f = (FriendListAcitvity) next(m);
		waitFor("the friends", () -> f.friends.size() == 1);
		ListView list = f.findViewById(R.id.listview);
		clickRow(list, FRIEND, false);
		assertEquals(java.util.Arrays.asList("个人中心", "请求定位", "私信", "修改备注名", "拨打", "返回"), menu());
		choose("修改备注名");
		waitFor("the remark dialog", () -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.editText) != null);
		((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.editText)).setText("老 李");
		confirm();
		waitFor("renamed", () -> "老 李".equals(server.friends.remarks.get(PHONE + "|" + FRIEND)));
		clickRow(list, FRIEND, false);
		choose("请求定位");
		waitFor("the request screen", () -> shadowOf(f).peekNextStartedActivity() != null);
		Intent i = shadowOf(f).getNextStartedActivity();
		assertEquals(SendLocatingRequestActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(FRIEND, i.getStringExtra("phone"));
	}

	private org.robolectric.android.controller.ServiceController<cn.loc.com.MyLbsService> service() {
		return org.robolectric.Robolectric.buildService(cn.loc.com.MyLbsService.class).create().startCommand(0, 1);
	}

	@Test
	public void j55ReportMyPositionInTheBackground() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		allowed(FRIEND, PHONE);
		com.baidu.location.LocationClient.setTestLocation(39.9, 116.4, "北京市东城区");
		try {
			service();
			waitFor("the report", () -> server.positions.fixes.size() == 1);
			assertEquals("北京市东城区", server.positions.fixes.get(0).address);
			assertEquals("116.4", server.positions.fixes.get(0).lng);
			// the friend I allowed sees it
			assertTrue(call("pManger.asmx/positionList3?userName=" + FRIEND + "&pg=1").contains("北京市东城区"));
			// an alert for me opens the alerts screen (push "locaterequest")
			ask(FRIEND, PHONE, 1);
			push("{'type':'locaterequest'}");
			waitFor("the alerts", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
			Intent w = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(cn.loc.com.Warning_Activity.class.getName(), w.getComponent().getClassName());
			Activity alerts = start(cn.loc.com.Warning_Activity.class, w);
			assertTrue(texts(alerts).contains("李四请求定位您1天"));
		} finally {
			com.baidu.location.LocationClient.clearTestLocation();
		}
	}

	private void push(String message) {
		context().sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE")
				.setPackage(context().getPackageName()).putExtra("message_string", message));
		idle();
	}

	@Test
	public void j55IntervalFromServerAndLocatingOff() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		com.baidu.location.LocationClient.setTestLocation(39.9, 116.4, "北京市东城区");
		try {
			// the home screen takes the interval from GetPosition2's _frequency: 10 once someone may see me
			allowed(FRIEND, PHONE);
			start(TabHostFragmentActivity.class, null);
			cn.dorvoza.com.PrefsHelper prefs = new cn.dorvoza.com.PrefsHelper(context());
			waitFor("the interval", () -> "10".equals(prefs.getString2("LocTime", "loctime", "")));
			server.positions.requests.clear();
			start(TabHostFragmentActivity.class, null);
			waitFor("the interval", () -> "30".equals(prefs.getString2("LocTime", "loctime", "")));
			// push "frequency" sets the interval and (re)starts the service
			shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearStartedServices();
			push("{'frequency':'10'}");
			assertEquals("10", new cn.dorvoza.com.PrefsHelper(context()).getString2("LocTime", "loctime", ""));
			Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
			assertEquals(cn.loc.com.MyLbsService.class.getName(), started.getComponent().getClassName());
			service();
			waitFor("the first report", () -> server.positions.fixes.size() == 1);
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(9));
			settle();
			assertEquals(1, server.positions.fixes.size());
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
			waitFor("the second report", () -> server.positions.fixes.size() == 2);
			// locating off (a _reLogin reply turns it off): the next tick stops the service, no report
			new cn.dorvoza.com.PrefsHelper(context()).setLocating(false);
			shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(10));
			settle();
			assertEquals(2, server.positions.fixes.size());
		} finally {
			com.baidu.location.LocationClient.clearTestLocation();
		}
	}

	@Test
	public void j51DaysRangeAndNumberCheck() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		LocationInputNumberActivity in = start(LocationInputNumberActivity.class, usernum());
		type(in, R.id.phone_input, "1380000");
		click(in, R.id.locate_button);
		assertEquals("请输入正确的手机号", toast());
		assertNull(shadowOf(in).getNextStartedActivity());
		SendLocatingRequestActivity send = start(SendLocatingRequestActivity.class,
				usernum().putExtra("phone", FRIEND).putExtra("message", "对方已注册|请输入定位天数"));
		assertTrue(texts(send).contains("对方已注册\n请输入定位天数"));
		for (String bad : new String[] {"", "0", "366", "-1", "abc"}) {
			ShadowToast.reset();
			type(send, R.id.days, bad);
			click(send, R.id.send_button);
			assertEquals("请输入正确的天数,且天数不能大于一年。", toast());
			assertTrue(send.sendButton.isEnabled());
		}
		assertTrue(server.positions.requests.isEmpty());
		type(send, R.id.days, "365");
		click(send, R.id.send_button);
		waitFor("sent", () -> send.isFinishing());
		assertTrue(server.positions.requests.get(0).end.startsWith(
				new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis()
						+ 365L * 86400000 - 3600000))));
	}

	@Test
	public void j52StatesRequestAgainAndDeleteFromTheMap() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		user(OTHER, "王五");
		user(THIRD, "赵六");
		ask(PHONE, OTHER, 3);
		ask(PHONE, THIRD, 1).end = "2000-01-01 00:00:00";
		Positions.Request q = allowed(PHONE, FRIEND);
		server.positions.report(FRIEND, "121.5", "31.2", "上海市浦东新区");
		LocationManagementActivity m = start(LocationManagementActivity.class, usernum());
		ListView list = m.findViewById(R.id.friend_location_list);
		waitFor("the positions", () -> list.getAdapter().getCount() >= 6);
		assertTrue(texts(list.getAdapter().getView(row(list, OTHER), null, list)).contains("等待授权"));
		assertTrue(texts(list.getAdapter().getView(row(list, THIRD), null, list)).contains("定位时间已过期"));
		assertFalse(list.getAdapter().getView(row(list, OTHER), null, list).findViewById(R.id.location_result_go_to_map)
				.isEnabled());
		// one friend's history: ask again, then delete from the map
		MyFriendsLocationActivity h = start(MyFriendsLocationActivity.class, usernum().putExtra("friendPhone", FRIEND));
		ListView hl = h.findViewById(R.id.listView1);
		waitFor("the history", () -> h.friends.size() == 1);
		clickRow(hl, FRIEND, false);
		choose("请求定位");
		waitFor("the request screen", () -> shadowOf(h).peekNextStartedActivity() != null);
		assertEquals(SendLocatingRequestActivity.class.getName(),
				shadowOf(h).getNextStartedActivity().getComponent().getClassName());
		tap(hl.getAdapter().getView(row(hl, FRIEND), null, hl).findViewById(R.id.location_result_go_to_map));
		MapLocationActivity map = (MapLocationActivity) next(h);
		click(map, R.id.navigation);
		waitFor("deleted", () -> map.isFinishing());
		assertEquals("删除成功", toast());
		assertTrue(q.cancelled);
	}

	@Test
	public void j51FromTheFriendAndFanMenus() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		server.friends.add(PHONE, FRIEND, "");
		server.follows.followOwner(FRIEND, PHONE);
		MyFriendsActivity f = start(MyFriendsActivity.class, null);
		ListView fl = f.findViewById(R.id.lv_myfriends);
		waitFor("the friends", () -> {
			try {
				return row(fl, FRIEND) >= 0;
			} catch (AssertionError e) {
				return false;
			}
		});
		shadowOf(fl).performItemClick(row(fl, FRIEND));
		choose("请求定位");
		waitFor("the request screen", () -> shadowOf(f).peekNextStartedActivity() != null);
		Intent i = shadowOf(f).getNextStartedActivity();
		assertEquals(SendLocatingRequestActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(FRIEND, i.getStringExtra("phone"));
		MyCargoFansActivity fans = start(MyCargoFansActivity.class, usernum());
		ListView list = fans.findViewById(R.id.friend_list);
		waitFor("the fans", () -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
		shadowOf(list).performItemClick(list.getHeaderViewsCount());
		choose("请求定位");
		waitFor("the request screen", () -> shadowOf(fans).peekNextStartedActivity() != null);
		i = shadowOf(fans).getNextStartedActivity();
		assertEquals(SendLocatingRequestActivity.class.getName(), i.getComponent().getClassName());
		assertEquals(FRIEND, i.getStringExtra("phone"));
	}
}
