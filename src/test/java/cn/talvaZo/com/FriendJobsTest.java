package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;

/** Friends, follows and fans (J37-J43). */
public class FriendJobsTest extends AppTest {
	static final String FRIEND = "13800000002";
	static final String OTHER = "13800000003";

	private static Intent extras(int type) {
		return usernum().putExtra("type", type);
	}

	/** The items of the latest list dialog. */
	private static String menu() {
		ListView l = ShadowAlertDialog.getLatestAlertDialog().getListView();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < l.getAdapter().getCount(); i++) {
			sb.append(l.getAdapter().getItem(i)).append('\n');
		}
		return sb.toString();
	}

	/** The texts of every row of the list (drawn or not). */
	private static String listed(ListView l) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; l.getAdapter() != null && i < l.getAdapter().getCount(); i++) {
			sb.append(texts(l.getAdapter().getView(i, null, l)));
		}
		return sb.toString();
	}

	/** Waits until the view shows every word (the failure names what it shows). */
	private static void shows(View v, String... words) {
		try {
			waitFor(String.join(",", words), () -> {
				String t = v instanceof ListView ? listed((ListView) v) : texts(v);
				for (String w : words) {
					if (!t.contains(w)) {
						return false;
					}
				}
				return true;
			});
		} catch (AssertionError e) {
			throw new AssertionError(e.getMessage() + " in:\n" + texts(v.getRootView()));
		}
	}

	private static void checkPhone(AddFriendsActivity a, String phone) {
		((EditText) a.findViewById(R.id.phone_input)).setText(phone);
		click(a, R.id.check_registration);
	}

	@Test
	public void j37AddFriendFollowAskByPhone() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		// type 1: add as friend
		AddFriendsActivity a = start(AddFriendsActivity.class, extras(1));
		checkPhone(a, FRIEND);
		waitFor("the user's card", () -> a.findViewById(R.id.buttonAdd) != null);
		assertTrue(texts(a).contains("李四"));
		click(a, R.id.buttonAdd);
		waitFor("added", () -> server.friends.friend(PHONE, FRIEND) != null && "添加好友成功".equals(toast()));
		// type 2: follow the friend's cargo (the box comes checked)
		AddFriendsActivity b = start(AddFriendsActivity.class, extras(2));
		checkPhone(b, FRIEND);
		waitFor("the user's card", () -> b.findViewById(R.id.buttonAdd) != null);
		assertTrue(((CheckBox) b.findViewById(R.id.checkFollowThem)).isChecked());
		click(b, R.id.buttonAdd);
		waitFor("followed", () -> server.follows.follows(PHONE, FRIEND) && "关注好友成功".equals(toast()));
		// type 3: ask them to follow my cargo
		AddFriendsActivity c = start(AddFriendsActivity.class, extras(3));
		checkPhone(c, FRIEND);
		waitFor("the user's card", () -> c.findViewById(R.id.buttonFollow) != null);
		click(c, R.id.buttonFollow);
		waitFor("asked", () -> server.friends.pending(FRIEND).size() == 1);
		assertEquals(PHONE, server.friends.pending(FRIEND).get(0).user);
	}

	@Test
	public void j37PhoneChecksAndCallLog() {
		loggedIn(PHONE, "1");
		AddFriendsActivity a = start(AddFriendsActivity.class, extras(1));
		for (String bad : new String[] {"", "1380000", "23800000002", "1380000000a"}) {
			ShadowToast.reset();
			checkPhone(a, bad);
			assertEquals("请输入正确的手机号", toast());
		}
		// a number from the call log
		callLog(new Object[] {OTHER, "王五", 1, fourPm()});
		click(a, R.id.btn_pick_call_log);
		Intent pick = shadowOf(a).getNextStartedActivity();
		MyCallLogActivity log = start(MyCallLogActivity.class, new Intent(pick));
		assertTrue(texts(log).contains("王五"));
		assertEquals(0, row(log.findViewById(R.id.listview1), "2024-03-01 16:00:00"));
		ListView list = log.findViewById(R.id.listview1);
		shadowOf(list).performItemClick(0);
		assertTrue(log.isFinishing());
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(log).getResultIntent());
		assertEquals(OTHER, ((EditText) a.findViewById(R.id.phone_input)).getText().toString());
		// no account: on to the invitation by SMS (J38)
		click(a, R.id.check_registration);
		waitFor("the invitation", () -> shadowOf(a).peekNextStartedActivity() != null);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(AddFriendsMessageActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(OTHER, next.getStringExtra("phone"));
	}

	@Test
	public void j38InviteByShare() {
		loggedIn(PHONE, "1");
		AddFriendsMessageActivity a = start(AddFriendsMessageActivity.class, extras(1).putExtra("phone", OTHER));
		assertTrue(texts(a).contains("马上提醒好友 " + OTHER));
		EditText text = a.findViewById(R.id.editText1);
		waitFor("the invitation text", text::isEnabled);
		assertEquals(server.invites.smsText(PHONE), text.getText().toString());
		text.setText("来示例物流找我");
		click(a, R.id.shareButton);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("来示例物流找我", share.getStringExtra(Intent.EXTRA_TEXT));
		waitFor("the bonus call", () -> a.isFinishing() && server.records.bonuses.size() == 1);
		assertEquals(OTHER, server.records.bonuses.get(0).optString("friendPhone"));
	}

	@Test
	public void j38InviteBySms() {
		loggedIn(PHONE, "1");
		AddFriendsMessageActivity a = start(AddFriendsMessageActivity.class, extras(1).putExtra("phone", OTHER));
		EditText text = a.findViewById(R.id.editText1);
		waitFor("the invitation text", text::isEnabled);
		text.setText("来示例物流找我");
		ShadowSmsManager sms = smsService();
		click(a, R.id.sendButton);
		assertEquals(OTHER, sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
		assertEquals("来示例物流找我", String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
		// not sent: told so, the screen stays
		smsSent(Activity.RESULT_CANCELED);
		assertEquals("短信发送失败，请重试", toast());
		assertFalse(a.isFinishing());
		// a text of two parts is sent when both are
		String longer = "来示例物流找我，货源车源一手掌握，".repeat(5);
		text.setText(longer);
		click(a, R.id.sendButton);
		assertEquals(2, sms.getLastSentMultipartTextMessageParams().getParts().size());
		assertEquals(longer, String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
		smsSent(Activity.RESULT_OK);
		assertFalse(a.isFinishing());
		smsSent(Activity.RESULT_OK);
		waitFor("the bonus call", () -> a.isFinishing() && server.records.bonuses.size() == 1);
		assertEquals("短信发送成功", toast());
		assertEquals(OTHER, server.records.bonuses.get(0).optString("friendPhone"));
	}

	@Test
	public void j39RecommendedFriends() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		user(OTHER, "王五");
		java.util.Map<String, String> book = new java.util.LinkedHashMap<>();
		book.put(FRIEND, "老李");
		book.put(OTHER, "老王");
		server.friends.contacts.put(PHONE, book);
		AddFriendsActivity a = start(AddFriendsActivity.class, extras(1));
		click(a, R.id.recent_call);
		ListView list = a.findViewById(R.id.vehicleListView);
		waitFor("the suggestions", () -> listed(list).contains("李四") && listed(list).contains("王五"));
		assertTrue(listed(list).contains("老李"));
		// add one
		shadowOf(list).performItemClick(list.getHeaderViewsCount());
		waitFor("the user's card", () -> a.findViewById(R.id.buttonAdd) != null);
		click(a, R.id.buttonAdd);
		waitFor("added", () -> server.friends.friend(PHONE, FRIEND) != null && "添加好友成功".equals(toast()));
		assertEquals("老李", server.friends.shown(PHONE, FRIEND));
		// add all
		ListView again = a.findViewById(R.id.vehicleListView);
		waitFor("the suggestions", () -> listed(again).contains("王五") && !listed(again).contains("李四"));
		click(a, R.id.addAllFriendsButton);
		confirm();
		waitFor("all added", () -> server.friends.friend(PHONE, OTHER) != null && "所有推荐好友添加成功!".equals(toast()));
		// the cargo friends screen: follow a suggestion
		Accounts.User third = user("13800000004", "赵六");
		server.friends.contacts.get(PHONE).put(third.phone, "老赵");
		RecommendCargoFriendsActivity r = start(RecommendCargoFriendsActivity.class, extras(2));
		ListView rl = r.findViewById(R.id.list);
		shows(rl, "赵六");
		int row = rl.getHeaderViewsCount();
		for (; !"赵六".equals(((cn.obritor.com.ContactInfo2) rl.getItemAtPosition(row)).getNickname()); row++) {
		}
		shadowOf(rl).performItemClick(row);
		waitFor("the card", () -> shadowOf(r).peekNextStartedActivityForResult() != null);
		Intent follow = shadowOf(r).getNextStartedActivityForResult().intent;
		org.robolectric.android.controller.ActivityController<FollowActivity> card = org.robolectric.Robolectric
				.buildActivity(FollowActivity.class, new Intent(follow)).setup();
		card.recreate(); // turned on its side, the card comes back and still acts for that friend
		idle();
		FollowActivity f = card.get();
		click(f, R.id.buttonAdd);
		waitFor("followed", () -> server.follows.follows(PHONE, third.phone) && f.isFinishing());
		shadowOf(r).receiveResult(follow, Activity.RESULT_OK, null);
		assertTrue(listed(rl).contains("已添加"));
	}

	private ListView friendsList(MyFriendsActivity a) {
		return a.findViewById(R.id.lv_myfriends);
	}

	@Test
	public void j40MyFriends() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		user(OTHER, "王五");
		server.friends.add(PHONE, FRIEND, "");
		server.follows.followOwner(OTHER, PHONE);
		MyFriendsActivity a = start(MyFriendsActivity.class, null);
		ListView list = friendsList(a);
		shows(list, "李四", "(1)");
		assertTrue(listed(list).contains("我关注的货主\n(0)"));
		assertTrue(listed(list).contains("谁关注了我的货\n(1)"));
		int row = list.getHeaderViewsCount();
		// follow their cargo
		shadowOf(list).performItemClick(row);
		choose("关注TA的货源");
		waitFor("followed", () -> server.follows.follows(PHONE, FRIEND) && "关注货源成功".equals(toast()));
		// ask them to follow mine
		shadowOf(list).performItemClick(row);
		choose("求关注我的货源");
		waitFor("asked", () -> server.friends.pending(FRIEND).size() == 1);
		// rename
		shadowOf(list).performItemClick(row);
		choose("修改备注名");
		waitFor("the remark dialog", () -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alias_edit) != null);
		EditText alias = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alias_edit);
		assertEquals("李四", alias.getText().toString());
		alias.setText("老李");
		confirm();
		waitFor("renamed", () -> "老李".equals(server.friends.shown(PHONE, FRIEND)) && listed(list).contains("老李"));
		// message, centre, ask their location
		shadowOf(list).performItemClick(row);
		choose("私信");
		Intent msg = shadowOf(a).getNextStartedActivity();
		assertEquals(MessageDetailActivity.class.getName(), msg.getComponent().getClassName());
		assertEquals(FRIEND, msg.getStringExtra("friendPhone"));
		shadowOf(list).performItemClick(row);
		choose("个人中心");
		assertEquals(FRIEND, shadowOf(a).getNextStartedActivity().getStringExtra("centerUser"));
		shadowOf(list).performItemClick(row);
		choose("请求定位");
		waitFor("the location request", () -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(FRIEND, shadowOf(a).getNextStartedActivity().getStringExtra("phone"));
		// call
		shadowOf(list).performItemClick(row);
		choose("拨打");
		Intent dial = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:" + FRIEND, dial.getDataString());
		// delete
		shadowOf(list).performItemClick(row);
		choose("删除好友");
		confirm();
		waitFor("deleted", () -> server.friends.friend(PHONE, FRIEND) == null && !listed(list).contains("老李"));
		// the headers: what I follow, my fans
		shadowOf(list).performItemClick(row - 2);
		assertEquals(WoDeGuanZhuFriendsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		shadowOf(list).performItemClick(row - 1);
		assertEquals(MyCargoFansActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void j41WhatIFollow() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		stubserver.Follows.Follow fol = server.follows.followOwner(PHONE, FRIEND);
		WoDeGuanZhuFriendsActivity a = start(WoDeGuanZhuFriendsActivity.class, null);
		ListView list = a.findViewById(R.id.subscription_list);
		waitFor("the follows", () -> listed(list).contains("李四") && listed(list).contains(FRIEND));
		int row = list.getHeaderViewsCount();
		// the push bell
		tap(list.getAdapter().getView(row, null, list).findViewById(R.id.subscription_follow));
		waitFor("push off", () -> "0".equals(fol.pushState));
		// see their cargo
		shadowOf(list).performItemClick(row);
		choose("查看好友货源");
		Intent cargo = shadowOf(a).getNextStartedActivity();
		assertEquals(FriendsCargoActivity.class.getName(), cargo.getComponent().getClassName());
		assertEquals(FRIEND, cargo.getStringExtra("phone"));
		// call, centre
		shadowOf(list).performItemClick(row);
		choose("拨号");
		assertEquals("tel:" + FRIEND, shadowOf(a).getNextStartedActivity().getDataString());
		shadowOf(list).performItemClick(row);
		choose("个人中心");
		assertEquals(FRIEND, shadowOf(a).getNextStartedActivity().getStringExtra("centerUser"));
		// rename
		shadowOf(list).performItemClick(row);
		choose("修改备注名");
		waitFor("the remark dialog", () -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.remark_name) != null);
		((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.remark_name)).setText("老李");
		confirm();
		waitFor("renamed", () -> "老李".equals(server.friends.shown(PHONE, FRIEND)) && listed(list).contains("老李"));
		// unfollow
		shadowOf(list).performItemClick(row);
		choose("取消货源关注");
		confirm();
		waitFor("unfollowed", () -> !server.follows.follows(PHONE, FRIEND) && !listed(list).contains("老李"));
		// the buttons: requests, add
		click(a, R.id.guan_zhu_on_click_view);
		assertEquals(FollowMeRequestListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		click(a, R.id.add);
		Intent add = shadowOf(a).getNextStartedActivity();
		assertEquals(AddFriendsActivity.class.getName(), add.getComponent().getClassName());
		assertEquals(2, add.getIntExtra("type", 0));
	}

	@Test
	public void j41FollowedRoutes() {
		loggedIn(PHONE, "1");
		stubserver.Follows.Follow cargo = route(1, "370100", "110000");
		stubserver.Follows.Follow trucks = route(2, "110000", "370100");
		WoDeGuanZhuActivity a = start(WoDeGuanZhuActivity.class, new Intent().putExtra("type", 1));
		ListView list = a.findViewById(R.id.guan_zhu_list);
		waitFor("the routes", () -> listed(list).contains("济南市-北京市"));
		assertFalse(listed(list).contains("北京市-济南市"));
		int row = list.getHeaderViewsCount();
		shadowOf(list).performItemClick(row);
		choose("查看线路货源");
		Intent see = shadowOf(a).getNextStartedActivity();
		assertEquals(HuoyuanxinxiFullTextActivity.class.getName(), see.getComponent().getClassName());
		assertEquals("370100", see.getStringExtra("startid"));
		shadowOf(list).performItemClick(row);
		choose("删除");
		confirm();
		waitFor("deleted", () -> !server.follows.follows.contains(cargo) && !listed(list).contains("济南市-北京市"));
		WoDeGuanZhuActivity b = start(WoDeGuanZhuActivity.class, new Intent().putExtra("type", 2));
		ListView tl = b.findViewById(R.id.guan_zhu_list);
		waitFor("the truck routes", () -> listed(tl).contains("北京市-济南市"));
		tap(tl.getAdapter().getView(row, null, tl).findViewById(R.id.subscription_follow));
		waitFor("push off", () -> "0".equals(trucks.pushState));
		shadowOf(tl).performItemClick(row);
		choose("查看线路车源");
		assertEquals(CheyuanxinxiActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void j37CardStates() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		server.follows.followOwner(PHONE, FRIEND);
		server.follows.followOwner(FRIEND, PHONE);
		// both follow each other: nothing left to do
		AddFriendsActivity a = start(AddFriendsActivity.class, extras(1));
		checkPhone(a, FRIEND);
		waitFor("the user's card", () -> a.findViewById(R.id.buttonAdd) != null);
		assertFalse(a.findViewById(R.id.buttonAdd).isEnabled());
		assertTrue(texts(a).contains("他已经是您的好友了"));
		assertFalse(a.findViewById(R.id.checkFollowThem).isEnabled());
		// asking someone who already follows my cargo
		AddFriendsActivity c = start(AddFriendsActivity.class, extras(3));
		checkPhone(c, FRIEND);
		waitFor("the user's card", () -> c.findViewById(R.id.buttonFollow) != null);
		assertFalse(c.findViewById(R.id.buttonFollow).isEnabled());
		assertTrue(texts(c).contains("他已经关注了您的货源"));
		// my own number is no friend: the server refuses
		AddFriendsActivity b = start(AddFriendsActivity.class, extras(1));
		checkPhone(b, PHONE);
		waitFor("the card", () -> b.findViewById(R.id.buttonAdd) != null);
		click(b, R.id.buttonAdd);
		waitFor("refused", () -> "添加失败!".equals(toast()));
		assertNull(server.friends.friend(PHONE, PHONE));
		assertTrue(b.findViewById(R.id.buttonAdd).isEnabled());
	}

	@Test
	public void j40UnfollowCountsAndIcons() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		user(OTHER, "王五");
		server.friends.add(PHONE, FRIEND, "");
		server.follows.followOwner(PHONE, FRIEND);
		server.follows.followOwner(FRIEND, PHONE);
		server.follows.followOwner(OTHER, PHONE);
		server.friends.contacts.put(PHONE, new java.util.HashMap<>(java.util.Map.of(OTHER, "老王")));
		MyFriendsActivity a = start(MyFriendsActivity.class, null);
		ListView list = friendsList(a);
		shows(list, "李四", "(1)", "(2)");
		// two new fans, one suggestion: the badges show
		waitFor("badges", () -> a.findViewById(R.id.headpotrt).getVisibility() == View.VISIBLE
				&& a.findViewById(R.id.avatarView).getVisibility() == View.VISIBLE);
		assertTrue(listed(list).contains("谁关注了我的货\n(2)\n2"));
		int row = list.getHeaderViewsCount();
		// they follow me already: no asking; I follow them: unfollow
		shadowOf(list).performItemClick(row);
		assertFalse(menu().contains("求关注我的货源"));
		assertTrue(menu().contains("个人中心"));
		choose("取消货源关注");
		confirm();
		waitFor("unfollowed", () -> !server.follows.follows(PHONE, FRIEND) && "取消关注货源成功".equals(toast()));
		shadowOf(list).performItemClick(row);
		choose("关注TA的货源");
		waitFor("followed", () -> server.follows.follows(PHONE, FRIEND) && "关注货源成功".equals(toast()));
		// the row icon: ask their location (state 0), see them on the map (state 2)
		tap(list.getAdapter().getView(row, null, list).findViewById(R.id.contactdetail_message_btn));
		waitFor("the location request screen", () -> shadowOf(a).peekNextStartedActivity() != null);
		Intent ask = shadowOf(a).getNextStartedActivity();
		assertEquals(FRIEND, ask.getStringExtra("phone"));
		// having seen the fans, the badge goes
		MyCargoFansActivity f = start(MyCargoFansActivity.class, usernum());
		shows(f.findViewById(R.id.friend_list), "王五");
		assertEquals(0, server.fans.newFans(PHONE));
	}

	@Test
	public void j43EmptyMessageAndBlacklist() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		user(OTHER, "王五");
		server.follows.followOwner(FRIEND, PHONE);
		server.follows.followOwner(OTHER, PHONE);
		server.fans.black.add(PHONE + "|" + OTHER);
		MyCargoFansActivity a = start(MyCargoFansActivity.class, usernum());
		ListView list = a.findViewById(R.id.friend_list);
		shows(list, "王五");
		// the blacklisted fan's menu offers forgiving
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
			Object o = list.getItemAtPosition(i);
			if (o instanceof cn.obritor.com.CargoItem2 && OTHER.equals(((cn.obritor.com.CargoItem2) o).getUserId())) {
				shadowOf(list).performItemClick(i);
			}
		}
		assertTrue(menu().contains("取消拉黑"));
		// add → ask to be followed (type 3)
		click(a, R.id.addButton);
		assertEquals(3, shadowOf(a).getNextStartedActivity().getIntExtra("type", 0));
		// an empty message is not sent
		GroupMsgActivity g = start(GroupMsgActivity.class, null);
		((EditText) g.findViewById(R.id.edittext_message)).setText("   ");
		click(g, R.id.button_send_message);
		assertFalse(g.isFinishing());
		assertNull(toast());
		assertTrue(server.infoCenter.messages.isEmpty());
		// a message reaches the fans but the blacklisted one
		((EditText) g.findViewById(R.id.edittext_message)).setText("明天有货");
		click(g, R.id.button_send_message);
		waitFor("sent", g::isFinishing);
		assertEquals(1, server.infoCenter.messages.size());
		assertEquals(FRIEND, server.infoCenter.messages.get(0).to);
	}

	private stubserver.Follows.Follow route(int type, String start, String dest) {
		stubserver.Follows.Follow f = new stubserver.Follows.Follow();
		f.id = 100 + server.follows.follows.size();
		f.user = PHONE;
		f.type = type;
		f.start = start;
		f.dest = dest;
		server.follows.follows.add(f);
		return f;
	}

	private void request(String from) {
		stubserver.Friends.Request q = new stubserver.Friends.Request();
		q.user = from;
		q.phone = PHONE;
		q.time = "2024-01-01 10:00:00";
		server.friends.requests.add(q);
	}

	@Test
	public void j42FriendRequests() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		user(OTHER, "李四"); // two requesters of the same name
		request(FRIEND);
		request(OTHER);
		FollowMeRequestListActivity a = start(FollowMeRequestListActivity.class, null);
		ListView list = a.findViewById(R.id.listview);
		waitFor("the requests", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		// accept the second
		shadowOf(list).performItemClick(1);
		HandleFollowMeActivity h = start(HandleFollowMeActivity.class, shadowOf(a).getNextStartedActivity());
		assertTrue(texts(h).contains("李四") && texts(h).contains(OTHER));
		click(h, R.id.bt_main_useinfo_add);
		waitFor("accepted", () -> h.isFinishing());
		assertEquals("添加好友成功", toast());
		assertTrue(server.follows.follows(PHONE, OTHER));
		assertEquals(1, server.friends.requests.get(1).state);
		// the list drops it; reject the other
		FollowMeRequestListActivity b = start(FollowMeRequestListActivity.class, null);
		ListView l2 = b.findViewById(R.id.listview);
		waitFor("one request left", () -> l2.getAdapter() != null && l2.getAdapter().getCount() == 1);
		shadowOf(l2).performItemClick(0);
		HandleFollowMeActivity h2 = start(HandleFollowMeActivity.class, shadowOf(b).getNextStartedActivity());
		assertTrue(texts(h2).contains(FRIEND));
		click(h2, R.id.bt_main_useinfo_ignore);
		waitFor("rejected", () -> h2.isFinishing());
		assertEquals("您拒绝了添加TA为好友", toast());
		assertFalse(server.follows.follows(PHONE, FRIEND));
		assertTrue(server.friends.pending(PHONE).isEmpty());
	}

	@Test
	public void j43FansAndGroupMessage() {
		loggedIn(PHONE, "1");
		user(FRIEND, "李四");
		user(OTHER, "王五");
		server.follows.followOwner(FRIEND, PHONE);
		server.follows.followOwner(OTHER, PHONE);
		MyCargoFansActivity a = start(MyCargoFansActivity.class, usernum());
		ListView list = a.findViewById(R.id.friend_list);
		waitFor("the fans", () -> listed(list).contains("李四") && listed(list).contains("王五"));
		int row = list.getHeaderViewsCount();
		String fan = ((cn.obritor.com.CargoItem2) list.getItemAtPosition(row)).getUserId();
		// follow back
		tap(list.getAdapter().getView(row, null, list).findViewById(R.id.plcollect));
		waitFor("followed back", () -> server.follows.follows(PHONE, fan) && "关注成功".equals(toast()));
		// blacklist, then forgive
		shadowOf(list).performItemClick(row);
		choose("拉黑名单");
		confirm();
		waitFor("blacklisted", () -> server.fans.black.contains(PHONE + "|" + fan) && "操作成功".equals(toast()));
		ShadowToast.reset();
		shadowOf(list).performItemClick(row);
		choose("取消拉黑");
		confirm();
		waitFor("forgiven", () -> !server.fans.black.contains(PHONE + "|" + fan) && "操作成功".equals(toast()));
		// message, ask their location
		shadowOf(list).performItemClick(row);
		choose("私信");
		assertEquals(fan, shadowOf(a).getNextStartedActivity().getStringExtra("friendPhone"));
		shadowOf(list).performItemClick(row);
		choose("请求定位");
		waitFor("the location request", () -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(fan, shadowOf(a).getNextStartedActivity().getStringExtra("phone"));
		// a message to all fans
		click(a, R.id.groupMsgBtn);
		GroupMsgActivity g = start(GroupMsgActivity.class, shadowOf(a).getNextStartedActivity());
		((EditText) g.findViewById(R.id.edittext_message)).setText("明天有货");
		click(g, R.id.button_send_message);
		waitFor("sent", g::isFinishing);
		assertEquals("发送成功", toast());
		int n = 0;
		for (stubserver.InfoCenter.Msg m : server.infoCenter.messages) {
			n += "明天有货".equals(m.content) && PHONE.equals(m.from) ? 1 : 0;
		}
		assertEquals(2, n);
	}
}
