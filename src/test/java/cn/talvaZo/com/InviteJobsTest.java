package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.Invites;

/** Invite friends and share the app (J68-J71). */
public class InviteJobsTest extends AppTest {
	static final String FRIEND = "13800000002";
	static final String OTHER = "13800000003";
	static final String THIRD = "13800000004";

	/** Types the number on InviteFriendsActivity and sends. */
	private static void invite(InviteFriendsActivity a, String phone) {
		((EditText) a.findViewById(R.id.et_mobileNumber3)).setText(phone);
		click(a, R.id.invite_main_send_msg_btn);
	}

	private InviteFriendsMessageActivity message(Activity from) {
		waitFor("the message screen", () -> shadowOf(from).peekNextStartedActivity() != null);
		InviteFriendsMessageActivity m = (InviteFriendsMessageActivity) next(from);
		waitFor("the invitation text", () -> m.sendButton.isEnabled());
		return m;
	}

	@Test
	public void j68InviteByTypedNumber() {
		loggedIn(PHONE, "1");
		InviteFriendsActivity a = start(InviteFriendsActivity.class, usernum());
		waitFor("the reward text", () -> text(a, R.id.common_search_name_title_tv).contains("奖金5元"));
		invite(a, OTHER);
		InviteFriendsMessageActivity m = message(a);
		assertEquals(OTHER, text(m, R.id.invite_message_phone_et));
		assertEquals(server.invites.smsText(PHONE), m.messageEdit.getText().toString());
		m.messageEdit.setText("来用示例物流吧");
		ShadowSmsManager sent = smsService();
		click(m, R.id.invite_message_send_btn);
		ShadowSmsManager.TextMultipartParams sms = sent.getLastSentMultipartTextMessageParams();
		assertEquals(OTHER, sms.getDestinationAddress());
		assertEquals("来用示例物流吧", String.join("", sms.getParts()));
		smsSent(Activity.RESULT_OK);
		waitFor("recorded", () -> server.invites.invites.size() == 1);
		Invites.Invite i = server.invites.invites.get(0);
		assertEquals(PHONE, i.user);
		assertEquals(OTHER, i.phone);
		waitFor("the reply", () -> "推荐成功".equals(toast()));
	}

	@Test
	public void j68NumberChecksCallLogShareAndFailedSms() {
		loggedIn(PHONE, "1");
		server.accounts.add(FRIEND, PASSWORD);
		InviteFriendsActivity a = start(InviteFriendsActivity.class, usernum());
		for (String bad : new String[] {"", "1380000", "23800000002", "1380000000a"}) {
			ShadowToast.reset();
			invite(a, bad);
			assertEquals("请输入正确的手机号", toast());
		}
		invite(a, FRIEND);
		waitFor("the check", () -> "该用户已注册".equals(toast()));
		assertNull(shadowOf(a).getNextStartedActivity());
		// a number from the call log brings its name along
		callLog(new Object[] {OTHER, "王五", 1, fourPm()});
		click(a, R.id.invite_main_phone_record_btn);
		Intent pick = shadowOf(a).getNextStartedActivity();
		MyCallLogActivity log = start(MyCallLogActivity.class, new Intent(pick));
		assertEquals(0, row(log.findViewById(R.id.listview1), "2024-03-01 16:00:00"));
		shadowOf((ListView) log.findViewById(R.id.listview1)).performItemClick(0);
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(log).getResultIntent());
		assertEquals(OTHER, ((EditText) a.findViewById(R.id.et_mobileNumber3)).getText().toString());
		click(a, R.id.invite_main_send_msg_btn);
		InviteFriendsMessageActivity m = message(a);
		assertEquals("王五", text(m, R.id.invite_message_name_et));
		// the SMS fails: nothing recorded
		smsService();
		click(m, R.id.invite_message_send_btn);
		smsSent(Activity.RESULT_CANCELED);
		assertEquals("短信发送失败，请重试", toast());
		assertTrue(server.invites.invites.isEmpty());
		// shared instead: the chooser with the text, and the invitation is recorded
		click(m, R.id.invite_message_share_btn);
		Intent chooser = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(server.invites.smsText(PHONE), share.getStringExtra(Intent.EXTRA_TEXT));
		waitFor("recorded", () -> server.invites.invites.size() == 1);
		assertEquals("王五", server.invites.invites.get(0).name);
	}

	@Test
	public void j68NumberFromContactsWithTwoNumbers() {
		loggedIn(PHONE, "1");
		MatrixCursor contact = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone._ID,
				ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
				ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE});
		contact.addRow(new Object[] {"1", "1", "王五", "+86 138-0000-0003", "2"});
		contact.addRow(new Object[] {"1", "1", "王五", THIRD, "1"});
		phoneRows(ContactsContract.AUTHORITY, contact);
		InviteFriendsActivity a = start(InviteFriendsActivity.class, usernum());
		click(a, R.id.invite_main_choice_contact_btn);
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "1")));
		AlertDialog numbers = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(OTHER, numbers.getListView().getAdapter().getItem(0));
		shadowOf(numbers.getListView()).performItemClick(0);
		idle();
		assertEquals(OTHER, ((EditText) a.findViewById(R.id.et_mobileNumber3)).getText().toString());
		click(a, R.id.invite_main_send_msg_btn);
		InviteFriendsMessageActivity m = message(a);
		assertEquals("王五", text(m, R.id.invite_message_name_et));
	}

	@Test
	public void j69InviteFromContactsAndSuggestions() {
		loggedIn(PHONE, "1");
		server.accounts.add(FRIEND, PASSWORD);
		MatrixCursor book = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER,
				ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
		book.addRow(new Object[] {FRIEND, "李四"});
		book.addRow(new Object[] {OTHER, "王五"});
		book.addRow(new Object[] {THIRD, "赵六"});
		phoneRows(ContactsContract.AUTHORITY, book);
		InviteFriendsActivity a = start(InviteFriendsActivity.class, usernum());
		click(a, R.id.invite_main_contact_list_layout);
		InviteFriendsContactsActivity c = (InviteFriendsContactsActivity) next(a);
		waitFor("the contacts", () -> c.contacts.size() == 3);
		assertEquals(3, server.friends.contacts.get(PHONE).size());
		ListView cl = c.findViewById(R.id.search_list);
		String shown = texts(cl);
		assertTrue(shown, shown.contains("李四") && shown.contains("王五"));
		// a contact opens the invitation to it
		shadowOf(cl).performItemClick(row(cl, "王五"));
		Intent to = shadowOf(c).getNextStartedActivity();
		assertEquals(InviteFriendsMessageActivity.class.getName(), to.getComponent().getClassName());
		assertEquals(OTHER, to.getStringExtra("phone"));
		assertEquals("王五", to.getStringExtra("name"));
		// the server's suggestions: the unregistered contacts
		click(a, R.id.invite_main_recommend_list_layout);
		InviteFriendsSystemRecommendsActivity s = (InviteFriendsSystemRecommendsActivity) next(a);
		waitFor("the suggestions", () -> s.recommends.size() == 2);
		ListView sl = s.findViewById(R.id.search_list);
		assertFalse(texts(sl).contains("李四"));
		// 推荐 opens the invitation
		tap(sl.getAdapter().getView(row(sl, "赵六"), null, sl).findViewById(R.id.action));
		Intent inv = shadowOf(s).getNextStartedActivity();
		assertEquals(THIRD, inv.getStringExtra("phone"));
		assertEquals(PHONE, inv.getStringExtra("usernum"));
		// delete one
		shadowOf(sl).performItemClick(row(sl, "赵六"));
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(menu.getListView()).performItemClick(1); // 删除
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor("deleted", () -> "删除成功".equals(toast()));
		assertTrue(server.friends.dismissed.contains(PHONE + "|" + THIRD));
		assertEquals(1, s.recommends.size());
		assertTrue(call("AppRecommand.asmx/friends_system_no?username=" + PHONE + "&pg=1").contains(OTHER));
		assertFalse(call("AppRecommand.asmx/friends_system_no?username=" + PHONE + "&pg=1").contains(THIRD));
	}

	@Test
	public void j70MyInvitationsAndRewards() {
		loggedIn(PHONE, "1");
		for (String p : new String[] {OTHER, THIRD}) {
			InviteFriendsActivity a = start(InviteFriendsActivity.class, usernum());
			invite(a, p);
			InviteFriendsMessageActivity m = message(a);
			click(m, R.id.invite_message_share_btn);
			int n = p.equals(OTHER) ? 1 : 2;
			waitFor("recorded", () -> server.invites.invites.size() == n);
			shadowOf(m).clearNextStartedActivities();
		}
		server.accounts.add(THIRD, PASSWORD); // one of them registered
		InviteFriendsActivity a = start(InviteFriendsActivity.class, usernum());
		click(a, R.id.common_right_btn);
		InviteFriendsMyInvitationsActivity my = (InviteFriendsMyInvitationsActivity) next(a);
		waitFor("the invitations", () -> my.invitations.size() == 2);
		assertEquals("推荐2人,成功1人,奖金5元", text(my, R.id.invite_wap_list_title_tv));
		ListView l = my.findViewById(R.id.search_list);
		assertTrue(texts(l.getAdapter().getView(row(l, THIRD), null, l)).contains("已注册"));
		assertTrue(texts(l.getAdapter().getView(row(l, OTHER), null, l)).contains("待注册"));
		// a registered one is not invited again; a pending one is
		shadowOf(my).clearNextStartedActivities();
		shadowOf(l).performItemClick(row(l, THIRD));
		assertNull(shadowOf(my).getNextStartedActivity());
		shadowOf(l).performItemClick(row(l, OTHER));
		assertEquals(OTHER, shadowOf(my).getNextStartedActivity().getStringExtra("phone"));
	}

	@Test
	public void j71ShareTheApp() {
		loggedIn(PHONE, "1");
		TabHostFragmentActivity home = start(TabHostFragmentActivity.class, null);
		click(home, R.id.rbtn_three_menu);
		shadowOf(home).clearNextStartedActivities();
		click(home, R.id.menu_recommend);
		waitFor("the share sheet", () -> {
			Intent i = shadowOf(home).peekNextStartedActivity();
			return i != null && Intent.ACTION_CHOOSER.equals(i.getAction());
		});
		Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("xz.htm"));
	}
}
