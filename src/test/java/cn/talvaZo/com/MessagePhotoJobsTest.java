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
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.solraria.pla.activity.WaterfallActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.InfoCenter;
import stubserver.Photos;
import stubserver.StubServer;

/** J44-J50: messages and chat, writing to the site, comments on my photos, the photo wall, one photo, my photos, publishing. */
public class MessagePhotoJobsTest extends AppTest {
	static final String FRIEND = "13800000002";
	private int ids = 1000;

	/** Delivers a push message as the push service does. */
	private void push(String message) {
		context().sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE")
				.setPackage(context().getPackageName()).putExtra("message_string", message));
		idle();
	}

	private static byte[] png(int w, int h) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	private Photos.Photo photo(String owner, String title) throws IOException {
		Photos.Photo p = new Photos.Photo();
		p.id = ids++;
		p.owner = owner;
		p.title = p.info = title;
		p.width = 40;
		p.height = 30;
		p.local = "";
		p.image = server.store("p" + p.id + ".png", png(40, 30));
		p.time = StubServer.now();
		server.photos.photos.add(0, p);
		return p;
	}

	private Photos.Note comment(Photos.Photo p, String from, String text) {
		Photos.Note n = new Photos.Note();
		n.id = ids++;
		n.picId = p.id;
		n.from = from;
		n.text = text;
		n.time = StubServer.now();
		server.photos.notes.add(0, n);
		return n;
	}

	/** The row view of the list's data item i (after its headers). */
	private static View row(ListView list, int i) {
		int pos = list.getHeaderViewsCount() + i;
		return list.getAdapter().getView(pos, null, list);
	}

	private static int rows(ListView list) {
		return list.getAdapter() == null ? 0
				: list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** Scrolls to the list's end and stops there, as a user's fling does. */
	private static void scrollToEnd(ListView list) {
		list.setSelection(list.getAdapter().getCount() - 1);
		list.layout(0, 0, 480, 20000);
		((AbsListView.OnScrollListener) ReflectionHelpers.getField(list, "mOnScrollListener"))
				.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	private void friend() {
		server.accounts.add(FRIEND, PASSWORD).name = "张三";
	}

	/** J44: the conversation list, a chat with its history, a sent message on both sides, live refresh by push. */
	@Test
	public void j44_messagesAndChat() {
		loggedIn(PHONE, "1");
		friend();
		server.infoCenter.send(FRIEND, PHONE, "你好,有车吗", 0);
		InformationCenterActivity a = start(InformationCenterActivity.class, new Intent());
		ListView list = (ListView) a.findViewById(R.id.conversation_list);
		waitFor("conversations", () -> texts(a).contains("你好,有车吗"));
		assertTrue(texts(a), texts(a).contains("张三"));
		int row = list.getHeaderViewsCount();
		list.performItemClick(row(list, 0), row, row);
		MessageDetailActivity chat = (MessageDetailActivity) next(a);
		assertEquals(FRIEND, chat.friendPhone);
		waitFor("history", () -> texts(chat).contains("你好,有车吗"));
		type(chat, R.id.message_detail_editText_input, "有,明天发车");
		tap(chat.findViewById(R.id.message_detail_button_send));
		waitFor("sent", () -> chat.messages.size() == 2);
		assertTrue(texts(chat), texts(chat).contains("有,明天发车"));
		assertEquals("", ((TextView) chat.findViewById(R.id.message_detail_editText_input)).getText().toString());
		InfoCenter.Msg sent = server.infoCenter.messages.get(1);
		assertEquals(PHONE + ">" + FRIEND + ":有,明天发车", sent.from + ">" + sent.to + ":" + sent.content);

		server.infoCenter.send(FRIEND, PHONE, "好的", 0);
		push("{'type':'message','title':'新消息','content':'好的','strSendUser':'" + FRIEND + "'}");
		waitFor("chat refreshed", () -> chat.messages.size() == 3);
		assertTrue(texts(chat), texts(chat).contains("好的"));
		waitFor("list refreshed", () -> texts(a).contains("好的"));
	}

	/** J44/J47 starts: tapping a "message" push notification opens the message centre from the home shell; the home photos button opens the wall. */
	@Test
	public void startsFromTheHomeShell() {
		loggedIn(PHONE, "1");
		org.robolectric.android.controller.ActivityController<TabHostFragmentActivity> c = org.robolectric.Robolectric
				.buildActivity(TabHostFragmentActivity.class).setup();
		idle();
		TabHostFragmentActivity home = c.get();
		while (shadowOf(home).getNextStartedActivity() != null) {
			// what the shell starts by itself
		}
		c.newIntent(new Intent(context(), TabHostFragmentActivity.class).putExtra("type", "message")); // the notification's tap
		Intent centre = shadowOf(home).getNextStartedActivity();
		assertEquals(InformationCenterActivity.class.getName(), centre.getComponent().getClassName());
		tap(home.findViewById(R.id.btn_shipper_home_e));
		WaterfallActivity wall = (WaterfallActivity) next(home);
		assertEquals(PHONE, wall.getIntent().getStringExtra("usernum"));
	}

	/** J44: notices in a chat open their screens (1 location, 3 fans); a plain message does not. */
	@Test
	public void j44_systemItemsOpenTheirScreens() {
		loggedIn(PHONE, "1");
		friend();
		server.infoCenter.send(FRIEND, PHONE, "张三 请求查看您的位置", 1);
		server.infoCenter.send(FRIEND, PHONE, "张三 关注了您的货源", 3);
		Intent i = usernum().putExtra("friendPhone", FRIEND).putExtra("friendName", "张三");
		MessageDetailActivity chat = start(MessageDetailActivity.class, i);
		waitFor("history", () -> chat.messages.size() == 2);
		ListView list = (ListView) chat.findViewById(R.id.message_detail_listview_messages);
		tap(row(list, 0).findViewById(R.id.rz_list_clickable));
		assertEquals(LocationManagementActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
		tap(row(list, 1).findViewById(R.id.rz_list_clickable));
		assertEquals(MyCargoFansActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

		server.infoCenter.send(PHONE, FRIEND, "在吗", 0);
		server.infoCenter.send(FRIEND, PHONE, "在", 0);
		chat.onLoadMore();
		waitFor("reload", () -> chat.messages.size() == 4);
		assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.rz_list_plain).getVisibility()); // mine
		View theirs = row(list, 3).findViewById(R.id.rz_list_clickable);
		assertEquals(View.VISIBLE, theirs.getVisibility());
		assertFalse(theirs.isClickable());
	}

	/** J45: a note to the site from the centre's feedback button, and a private note to a user; empty text is ignored. */
	@Test
	public void j45_writeToSiteOrUser() {
		loggedIn(PHONE, "1");
		friend();
		InformationCenterActivity centre = start(InformationCenterActivity.class, new Intent());
		tap(centre.findViewById(R.id.feedback_button));
		FeedbackActivity f = (FeedbackActivity) next(centre);
		assertEquals("网站咨询", ((TextView) f.findViewById(R.id.top_title)).getText().toString());
		type(f, R.id.edit_about, "   ");
		tap(f.findViewById(R.id.button_action_send));
		idle();
		assertNull(ShadowToast.getLatestToast());
		assertTrue(server.infoCenter.messages.isEmpty());
		type(f, R.id.edit_about, "希望增加冷链车源");
		tap(f.findViewById(R.id.button_action_send));
		waitFor("thanks", () -> "感谢您的反馈".equals(toast()));
		assertTrue(f.isFinishing());
		InfoCenter.Msg m = server.infoCenter.messages.get(0);
		assertEquals(PHONE + ">admin:希望增加冷链车源", m.from + ">" + m.to + ":" + m.content);

		FeedbackActivity p = start(FeedbackActivity.class, new Intent().putExtra("receiverId", FRIEND).putExtra("receiverName", "张三"));
		assertEquals("给 张三 发私信", ((TextView) p.findViewById(R.id.top_title)).getText().toString());
		type(p, R.id.edit_about, "明天装货");
		tap(p.findViewById(R.id.button_action_send));
		waitFor("sent", () -> "留言成功".equals(toast()));
		assertEquals(FRIEND, server.infoCenter.messages.get(1).to);
	}

	/** J45: the older message detail shows a message, replies to it (empty reply refused) and deletes it. */
	@Test
	public void j45_oldMessageDetail() {
		loggedIn(PHONE, "1");
		friend();
		InfoCenter.Msg m = server.infoCenter.send(FRIEND, PHONE, "货到了吗", 0);
		Intent i = usernum().putExtra("id", String.valueOf(m.id));
		XingXixiangxiActivity a = start(XingXixiangxiActivity.class, i);
		waitFor("message", () -> texts(a).contains("货到了吗"));
		assertTrue(texts(a), texts(a).contains("张三") && texts(a).contains("自己"));
		tap(a.findViewById(R.id.btn_send_info));
		assertEquals("您还未填写回复内容，请检查...", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
		type(a, R.id.txt_msg, "到了,谢谢");
		tap(a.findViewById(R.id.btn_send_info));
		waitFor("reply", () -> "提交成功".equals(toast()));
		InfoCenter.Msg r = server.infoCenter.messages.get(1);
		assertEquals(PHONE + ">" + FRIEND + ":到了,谢谢", r.from + ">" + r.to + ":" + r.content);

		XingXixiangxiActivity b = start(XingXixiangxiActivity.class, i);
		waitFor("message", () -> texts(b).contains("货到了吗"));
		tap(b.findViewById(R.id.btn_atuser));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("deleted", () -> "删除成功".equals(toast()));
		assertEquals(1, server.infoCenter.messages.size());
		assertEquals("到了,谢谢", server.infoCenter.messages.get(0).content);
	}

	/** J46: comments on my photos, 10 a page, more on scrolling to the end; a row opens the photo. */
	@Test
	public void j46_commentsOnMyPhotos() throws IOException {
		loggedIn(PHONE, "1");
		friend();
		Photos.Photo p = photo(PHONE, "我的车");
		for (int n = 1; n <= 12; n++) {
			comment(p, FRIEND, "评论" + n);
		}
		InformationCenterActivity a = start(InformationCenterActivity.class, new Intent().putExtra("hasReplies", true));
		android.view.ViewGroup tabs = (android.view.ViewGroup) a.findViewById(R.id.tab_indicator);
		assertEquals("消息\n评论 •\n", texts(tabs));
		tap(tabs.getChildAt(1));
		idle();
		assertEquals("消息\n评论\n", texts(tabs));
		assertEquals(1, a.pager.getCurrentItem());
		ListView list = (ListView) a.findViewById(R.id.webservices_comments);
		waitFor("first page", () -> rows(list) == 10);
		assertTrue(texts(row(list, 0)).contains("评论12"));
		scrollToEnd(list);
		waitFor("second page", () -> rows(list) == 12);
		assertTrue(texts(row(list, 11)).contains("评论1"));
		assertEquals(0, server.photos.unread(PHONE));
		int pos = list.getHeaderViewsCount();
		list.performItemClick(row(list, 0), pos, pos);
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(WaterFallItemActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(p.id, open.getIntExtra("id", -1));
	}

	/** J47: the photo wall pages from the server, shows the unread-comment mark, and a photo opens the pager at it. */
	@Test
	public void j47_photoWall() throws IOException {
		loggedIn(PHONE, "1");
		friend();
		for (int n = 1; n <= 25; n++) {
			photo(FRIEND, "照片" + n);
		}
		Photos.Photo mine = photo(PHONE, "我的车");
		comment(mine, FRIEND, "好车");
		WaterfallActivity w = start(WaterfallActivity.class, usernum());
		ListView list = (ListView) w.findViewById(R.id.waterfall_list);
		waitFor("first page", () -> rows(list) == 20);
		waitFor("unread mark", () -> w.findViewById(R.id.comment_count_layout).getVisibility() == View.VISIBLE);
		w.onLoadMore();
		waitFor("second page", () -> rows(list) == 26);
		w.onLoadMore();
		idle();
		assertEquals("图片加载完毕", toast());
		View r = row(list, 2);
		assertTrue(texts(r).contains("照片24"));
		tap(r.findViewById(R.id.photo_item_image));
		Intent open = shadowOf(w).getNextStartedActivity();
		assertEquals(PicturePagerActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(2, open.getIntExtra("currentPosition", -1));
		PicturePagerActivity pager = (PicturePagerActivity) start(PicturePagerActivity.class, open);
		tap(w.findViewById(R.id.waterfall_upload));
		assertEquals(XiangJiActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
		assertEquals(2, pager.viewPager.getCurrentItem());
		waitFor("photo shown", () -> texts(pager).contains("照片24"));
	}

	private android.support.v4.app.Fragment detail(WaterFallItemActivity a) {
		return a.getSupportFragmentManager().findFragmentById(R.id.note_list_empty_view);
	}

	private static <T> T field(Object o, String name) {
		return ReflectionHelpers.getField(o, name);
	}

	/** J48: one photo shows image, author, title and likes; like once; comment and reply appear in its comments. */
	@Test
	public void j48_viewLikeCommentReply() throws IOException {
		loggedIn(PHONE, "1");
		friend();
		Photos.Photo p = photo(FRIEND, "北京仓库");
		comment(p, FRIEND, "欢迎来拉货");
		Intent i = new Intent().putExtra("id", p.id).putExtra("usernum", PHONE).putExtra("filePath", "/nonexistent.png");
		org.robolectric.android.controller.ActivityController<WaterFallItemActivity> screen = org.robolectric.Robolectric
				.buildActivity(WaterFallItemActivity.class, i.setClass(context(), WaterFallItemActivity.class)).setup();
		screen.recreate(); // turned on its side, the screen comes back with the same photo
		idle();
		WaterFallItemActivity a = screen.get();
		android.support.v4.app.Fragment f = detail(a);
		TextView title = field(f, "titleText"), likes = field(f, "lengthText");
		waitFor("detail", () -> title.getText().toString().equals("张三"));
		assertEquals("北京仓库", ((TextView) field(f, "nameText")).getText().toString());
		assertEquals("0", likes.getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.button_delete).getVisibility());
		waitFor("image", () -> shows(field(f, "photoView")));
		ListView list = (ListView) a.findViewById(R.id.list_comment);
		waitFor("comments", () -> rows(list) == 1);

		tap(((View) field(f, "praiseButton")));
		waitFor("liked", () -> likes.getText().toString().equals("1"));
		assertEquals(java.util.Arrays.asList(PHONE), p.likers);
		tap(((View) field(f, "praiseButton")));
		waitFor("once only", () -> "您已经赞过了".equals(toast()));

		type(a, R.id.edit_input, "位置很好");
		tap(a.findViewById(R.id.button_send));
		waitFor("commented", () -> rows(list) == 2);
		assertEquals("评论成功,积分+3,继续努力!", toast());
		assertTrue(texts(row(list, 0)).contains("位置很好"));

		tap(row(list, 1).findViewById(R.id.reply));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("对张三回复：", String.valueOf(shadowOf(d).getTitle()));
		((EditText) d.findViewById(R.id.plReplyId)).setText("谢谢");
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("replied", () -> rows(list) == 3);
		String reply = texts(row(list, 0));
		assertTrue(reply, reply.contains("谢谢") && reply.contains("回复 张三"));
		assertEquals(FRIEND, server.photos.notes.get(0).to);
	}

	/** J48: my own photo has a delete button; deleting removes it from the server and closes the screen. */
	@Test
	public void j48_deleteOwnPhoto() throws IOException {
		loggedIn(PHONE, "1");
		Photos.Photo p = photo(PHONE, "旧照片");
		WaterFallItemActivity a = start(WaterFallItemActivity.class,
				new Intent().putExtra("id", p.id).putExtra("usernum", PHONE).putExtra("filePath", "/nonexistent.png"));
		waitFor("delete offered", () -> a.findViewById(R.id.button_delete).getVisibility() == View.VISIBLE);
		tap(a.findViewById(R.id.button_delete));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("deleted", () -> String.valueOf(toast()).startsWith("删除图片成功"));
		assertTrue(a.isFinishing());
		assertNull(server.photos.find(p.id));
	}

	/** J48: the older photo screen shows the photo and opens the viewer; the viewer shows one image from its URL. */
	@Test
	public void j48_olderPhotoScreenAndViewer() throws IOException {
		loggedIn(PHONE, "1");
		friend();
		Photos.Photo p = photo(FRIEND, "天津港");
		PictureItemActivity a = start(PictureItemActivity.class,
				new Intent().putExtra("id", p.id).putExtra("usernum", PHONE).putExtra("filePath", "/nonexistent.png"));
		waitFor("detail", () -> a.photoNameView.getText().toString().equals("天津港"));
		assertEquals("张三", a.userCenterView.getText().toString());
		tap(a.photoView);
		Intent v = shadowOf(a).getNextStartedActivity();
		assertEquals(PictureViewerActivity.class.getName(), v.getComponent().getClassName());
		assertNotNull(v.getStringExtra("localPath"));

		PictureViewerActivity viewer = start(PictureViewerActivity.class,
				new Intent().putExtra("imageUrl", "http://app.freight.example/webservice" + p.image));
		android.widget.ImageView img = (android.widget.ImageView) viewer.findViewById(R.id.imageView1);
		waitFor("image", () -> viewer.imageRecycler != null);
		assertTrue(shows(img));
	}

	/** J49: my photos, 10 a page, more on scrolling; only mine; a row opens the photo. */
	@Test
	public void j49_myPhotos() throws IOException {
		loggedIn(PHONE, "1");
		friend();
		photo(FRIEND, "别人的");
		for (int n = 1; n <= 12; n++) {
			photo(PHONE, "我的" + n);
		}
		XiangJiActivity a = start(XiangJiActivity.class, usernum());
		ListView list = (ListView) a.findViewById(R.id.lst_photo);
		waitFor("first page", () -> a.items.size() == 10 && rows(list) == 10);
		assertTrue(texts(row(list, 0)).contains("我的12"));
		File cached = thumbnail(server.photos.photos.get(0));
		waitFor("thumbnail fetched", cached::exists);
		scrollToEnd(list);
		waitFor("second page", () -> a.items.size() == 12);
		assertFalse(texts(list).contains("别人的"));
		int pos = list.getHeaderViewsCount();
		list.performItemClick(row(list, 0), pos, pos);
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(WaterFallItemActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(server.photos.photos.get(0).id, open.getIntExtra("id", -1));
	}

	/** J50: from my photos, pick a picture from the album, give a title, upload it; it then shows in J49 and J47. */
	@Test
	public void j50_publishPhoto() throws IOException {
		loggedIn(PHONE, "1");
		XiangJiActivity mine = start(XiangJiActivity.class, usernum());
		tap(mine.findViewById(R.id.btn_photo_right));
		XiangJiNewActivity a = (XiangJiNewActivity) next(mine);
		tap(a.findViewById(R.id.btn_photook));
		assertEquals("您还未拍照或选择图片！", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));

		tap(a.findViewById(R.id.iv_photoadd));
		Dialog chooser = ShadowDialog.getLatestDialog();
		ListView options = (ListView) chooser.findViewById(R.id.list);
		options.performItemClick(null, 2, 2); // 从相册选择 (row 0 is the title)
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		File picked = new File(context().getCacheDir(), "album.png");
		try (FileOutputStream out = new FileOutputStream(picked)) {
			out.write(png(64, 48));
		}
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		assertEquals(View.VISIBLE, a.findViewById(R.id.btn_removephoto).getVisibility());
		// the buttons: remove the photo, pick one from the album
		tap(a.findViewById(R.id.btn_removephoto));
		assertTrue(a.photoBitmap == null && a.findViewById(R.id.btn_removephoto).getVisibility() == View.GONE);
		tap(a.findViewById(R.id.btn_choosephoto));
		pick = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		type(a, R.id.txt_photocontent, "新到的货车");
		tap(a.findViewById(R.id.btn_photook));
		waitFor("uploaded", () -> "发布图片成功,积分+10,继续努力!".equals(toast()));
		assertEquals(100, ((android.app.ProgressDialog) ShadowDialog.getLatestDialog()).getProgress());
		Photos.Photo p = server.photos.photos.get(0);
		assertEquals(PHONE + ":新到的货车", p.owner + ":" + p.title);
		assertTrue(p.width > 0 && server.upload(p.image).length > 0);

		XiangJiActivity again = start(XiangJiActivity.class, usernum());
		waitFor("in my photos", () -> again.items.size() == 1);
		WaterfallActivity wall = start(WaterfallActivity.class, usernum());
		waitFor("on the wall", () -> texts(wall).contains("新到的货车"));
	}

	/** Whether the view shows a bitmap (setImageBitmap(null) still leaves a drawable). */
	private static boolean shows(android.widget.ImageView v) {
		return v.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
				&& ((android.graphics.drawable.BitmapDrawable) v.getDrawable()).getBitmap() != null;
	}

	private File thumbnail(Photos.Photo p) {
		return new File(cn.solraria.image.DiskCache.getDiskCacheDir(context(), "Thumbnails"),
				p.image.substring(p.image.lastIndexOf('/') + 1));
	}

	/** Photo comments: 20 a page, the rest on scrolling to the end; a reply names whom it answers, a comment does not. */
	@Test
	public void photoCommentsParsingAndPaging() throws IOException {
		loggedIn(PHONE, "1");
		friend();
		Photos.Photo p = photo(PHONE, "停车场");
		comment(p, FRIEND, "第一条");
		for (int n = 2; n <= 24; n++) {
			comment(p, FRIEND, "评论" + n);
		}
		comment(p, PHONE, "回你一句").to = FRIEND;
		WaterFallItemActivity a = start(WaterFallItemActivity.class,
				new Intent().putExtra("id", p.id).putExtra("usernum", PHONE).putExtra("filePath", "/nonexistent.png"));
		ListView list = (ListView) a.findViewById(R.id.list_comment);
		waitFor("first page", () -> rows(list) == 20);
		String reply = texts(row(list, 0));
		assertTrue(reply, reply.startsWith(PHONE + ": 回你一句\n回复 张三\n"));
		assertFalse(texts(row(list, 1)).contains("回复 "));
		assertEquals(a.getString(R.string.footer_state_incomplete), texts(list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).trim());
		scrollToEnd(list);
		waitFor("second page", () -> list.getAdapter().getCount() - list.getHeaderViewsCount() == 25);
		assertTrue(texts(row(list, 24)).contains("第一条"));
		assertEquals(0, server.photos.unread(PHONE));
	}

	/** The image cache: fetched once from the server's URL into the disk cache, read from disk after (even when the server has forgotten it); the wall's menu clears it. */
	@Test
	public void imageCacheFetchesOnceThenReadsDisk() throws IOException {
		loggedIn(PHONE, "1");
		Photos.Photo p = photo(PHONE, "缓存");
		String url = "http://app.example/webservice" + p.image;
		android.widget.ImageView first = new android.widget.ImageView(context());
		new cn.solraria.image.ImageLoader(context(), 240).loadImage(url, first);
		waitFor("fetched", () -> shows(first));
		File file = thumbnail(p);
		assertTrue(file.exists());

		server.reset(); // the server no longer has the file
		android.widget.ImageView again = new android.widget.ImageView(context());
		new cn.solraria.image.ImageLoader(context(), 240).loadImage(url, again);
		waitFor("read from disk", () -> shows(again));

		WaterfallActivity w = start(WaterfallActivity.class, usernum());
		w.onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(1));
		assertEquals("缓存清理完毕.", toast());
		assertFalse(file.exists());
		android.widget.ImageView gone = new android.widget.ImageView(context());
		new cn.solraria.image.ImageLoader(context(), 240).loadImage(url, gone);
		settle();
		assertFalse(shows(gone));
	}
}
