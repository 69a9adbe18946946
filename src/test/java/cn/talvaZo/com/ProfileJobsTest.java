package cn.talvaZo.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import cn.dorvoza.com.PrefsHelper;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Photos;
import stubserver.Profiles;
import stubserver.StubServer;

/** J09-J12: home dashboard and alerts, my vehicle and company data, avatar and introduction, personal centre. */
public class ProfileJobsTest extends AppTest {

	private static void pick(AdapterView<?> grid, int position) {
		grid.performItemClick(null, position, position);
		idle();
	}

	private static String alertMessage() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
	}

	/** Waits until no progress dialog shows (the screen's tasks are done). */
	private static void settled() {
		waitFor("tasks", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
	}

	private Profiles.Vehicle seedVehicle(String phone) {
		Profiles.Vehicle v = new Profiles.Vehicle();
		v.plate = "京A11111";
		v.length = "9.6";
		v.load = "20";
		v.category = "厢式车";
		v.contact = "王师傅";
		server.profiles.vehicles.put(phone, v);
		return v;
	}

	private PersonalInfoActivity openPersonalInfo(boolean isEdit) {
		Intent i = usernum().putExtra("isEdit", isEdit);
		PersonalInfoActivity a = start(PersonalInfoActivity.class, i);
		waitFor("vehicle data", () -> text(a, R.id.edit_plate).length() > 0);
		return a;
	}

	/** J10: the vehicle page loads what the server holds and saves the edits; the company page saves name, address, area. */
	@Test
	public void j10_editVehicleAndCompanyData() {
		loggedIn(PHONE, "1");
		seedVehicle(PHONE);
		PersonalInfoActivity a = openPersonalInfo(false);
		assertEquals("9.6", text(a, R.id.edit_length));
		assertEquals(2, ((Spinner) a.findViewById(R.id.spinner_truck)).getSelectedItemPosition() + 1);
		tap(a.findViewById(R.id.personal_info_edit));
		assertEquals("保存", text(a, R.id.personal_info_edit));
		type(a, R.id.edit_plate, "京B22222");
		type(a, R.id.edit_length, "13");
		type(a, R.id.edit_load, "30.5");
		((Spinner) a.findViewById(R.id.spinner_truck)).setSelection(2);
		type(a, R.id.edit_contact, "李四");
		type(a, R.id.edit_telephone, "13900000002");
		tap(a.findViewById(R.id.personal_info_edit));
		waitFor("saved", () -> "保存成功".equals(toast()));
		Profiles.Vehicle v = server.profiles.vehicle(PHONE);
		assertEquals("京B22222|13|30.5|平板车|李四|13900000002",
				String.join("|", v.plate, v.length, v.load, v.category, v.contact, v.tel));
		assertEquals("编辑", text(a, R.id.personal_info_edit));

		((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(1);
		idle();
		assertEquals("李四", text(a, R.id.companyname_input)); // contact shared with the vehicle page
		tap(a.findViewById(R.id.personal_info_edit));
		type(a, R.id.certnum_input, "顺达物流");
		type(a, R.id.birthday_input, "北京朝阳路88号");
		type(a, R.id.remark_input, "北京至全国整车零担");
		pick((AdapterView<?>) a.findViewById(R.id.myGridview), 0);
		pick((AdapterView<?>) a.findViewById(R.id.myGridviewSun), 0);
		pick((AdapterView<?>) a.findViewById(R.id.myGridviewGrandson), 2);
		assertEquals("朝阳区", text(a, R.id.companyprofessionGrandson));
		tap(a.findViewById(R.id.personal_info_edit));
		waitFor("company saved", () -> server.profiles.company(PHONE) != null);
		Profiles.Company c = server.profiles.company(PHONE);
		assertEquals("顺达物流|北京朝阳路88号|110105|北京至全国整车零担|李四",
				String.join("|", c.name, c.address, c.cityId, c.remark, c.linkman));

		PersonalInfoActivity again = openPersonalInfo(false);
		waitFor("company data", () -> text(again, R.id.certnum_input).equals("顺达物流"));
		assertEquals("北京市", text(again, R.id.companyprofession));
		assertEquals("朝阳区", text(again, R.id.companyprofessionGrandson));
	}

	/** J10 (older pair): the view screen shows the server's data, its edit button opens the edit screen, which saves. */
	@Test
	public void j10_olderInfoScreens() {
		loggedIn(PHONE, "1");
		seedVehicle(PHONE);
		ZhangHaoXingXiActivity info = start(ZhangHaoXingXiActivity.class, usernum());
		waitFor("info", () -> text(info, R.id.text_yonghuxinxi_chepaihao).length() > 0);
		assertEquals("京A11111", text(info, R.id.text_yonghuxinxi_chepaihao));
		assertEquals("9.6米", text(info, R.id.text_yonghuxinxi_changdu));
		assertEquals("王师傅", text(info, R.id.text_yonghuxinxi_chelicheng));
		tap(info.findViewById(R.id.button_yonghuxinxi_xiangqingxinxi));
		Intent next = shadowOf(info).getNextStartedActivity();
		assertEquals(ZhangHaoXinXiXiuGaiActivity.class.getName(), next.getComponent().getClassName());

		ZhangHaoXinXiXiuGaiActivity edit = start(ZhangHaoXinXiXiuGaiActivity.class, next);
		assertEquals("9.6", text(edit, R.id.edittext_yonghuxinxiedit_changdu));
		type(edit, R.id.edittext_yonghuxinxiedit_changdu, "17.5");
		tap(edit.findViewById(R.id.button_yonghuxinxiedit_baocunchelianginfo));
		waitFor("saved", () -> edit.isFinishing());
		assertEquals("17.5", server.profiles.vehicle(PHONE).length);
		assertEquals("修改成功", toast());
	}

	/** J10 rules: length 2-20 and load 0.5-100 (bounds included), numbers only, a plate; the company's required fields; refused values never reach the server. */
	@Test
	public void j10_rangeChecks() {
		loggedIn(PHONE, "1");
		seedVehicle(PHONE);
		PersonalInfoActivity a = openPersonalInfo(true);
		String[][] refused = { { "1.9", "20", "车长为空或不合格" }, { "20.1", "20", "车长为空或不合格" },
				{ "abc", "20", "车长不合格" }, { "9.6", "0.4", "载重为空或不合格" }, { "9.6", "100.5", "载重为空或不合格" },
				{ "9.6", "", "载重为空或不合格" } };
		for (String[] r : refused) {
			type(a, R.id.edit_length, r[0]);
			type(a, R.id.edit_load, r[1]);
			tap(a.findViewById(R.id.personal_info_edit));
			assertTrue(r[0] + "/" + r[1] + ": " + alertMessage(), alertMessage().contains(r[2]));
			ShadowAlertDialog.getLatestAlertDialog().dismiss();
		}
		type(a, R.id.edit_plate, "AB");
		type(a, R.id.edit_length, "2");
		type(a, R.id.edit_load, "100");
		tap(a.findViewById(R.id.personal_info_edit));
		assertTrue(alertMessage().contains("车牌为空或不合格"));
		assertFalse(alertMessage().contains("车长"));
		assertEquals("9.6", server.profiles.vehicle(PHONE).length);
		type(a, R.id.edit_plate, "京A11111");
		ShadowAlertDialog.reset();
		tap(a.findViewById(R.id.personal_info_edit));
		waitFor("saved", () -> server.profiles.vehicle(PHONE).length.equals("2"));
		assertEquals("100", server.profiles.vehicle(PHONE).load);

		((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(1); // company page: name, address, area, intro
		idle();
		type(a, R.id.certnum_input, "顺");
		type(a, R.id.birthday_input, "北京");
		type(a, R.id.remark_input, "整车");
		tap(a.findViewById(R.id.personal_info_edit));
		for (String m : new String[] { "名称为空或不合格", "地址为空或不合格", "城市为空", "业务介绍为空或不合格" }) {
			assertTrue(m, alertMessage().contains(m));
		}
		assertEquals(null, server.profiles.company(PHONE));
	}

	/** J10 gate: cargo search asks for complete data first (Userstatus not "1"), and opens once it is saved. */
	@Test
	public void j10_cargoSearchGate() {
		loggedIn(PHONE, "2").userStatus = "0";
		new PrefsHelper(context()).saveString("Userstatus", "userstatus", "0");
		TabHostFragmentActivity home = start(TabHostFragmentActivity.class, null);
		tap(home.findViewById(cn.talvaZo.com.R.id.btn_shipper_home_a));
		assertEquals("本功能需要完善资料才能使用", toast());
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("isEdit", false));

		PersonalInfoActivity info = start(PersonalInfoActivity.class, next);
		settled();
		assertEquals("保存", text(info, R.id.personal_info_edit));
		type(info, R.id.edit_plate, "京C33333");
		type(info, R.id.edit_length, "6.8");
		type(info, R.id.edit_load, "10");
		((Spinner) info.findViewById(R.id.spinner_truck)).setSelection(1);
		type(info, R.id.edit_contact, "张三");
		tap(info.findViewById(R.id.personal_info_edit));
		waitFor("saved", () -> "保存成功".equals(toast()));
		assertEquals("1", server.accounts.user(PHONE).userStatus);
		assertEquals("1", new PrefsHelper(context()).getString2("Userstatus", "userstatus", "0"));

		TabHostFragmentActivity back = start(TabHostFragmentActivity.class, null);
		tap(back.findViewById(R.id.btn_shipper_home_a));
		next = shadowOf(back).getNextStartedActivity();
		assertEquals(HuoYuanSouSuoActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(PHONE, next.getStringExtra("usernum"));
	}

	private static final String OTHER = "13800000002";

	/** Starts the home shell (tab1 HomeFragment) and waits for its position task's answer. */
	private TabHostFragmentActivity home() {
		context().getSharedPreferences("LocTime", 0).edit().clear().commit(); // an earlier answer's
		TabHostFragmentActivity a = start(TabHostFragmentActivity.class, null);
		waitFor("position answer", () -> new PrefsHelper(context()).getString2("LocTime", "loctime", "").length() > 0);
		return a;
	}

	/** The next activity the screen started, skipping others, or null. */
	private static Intent started(Activity a, Class<?> type) {
		for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null;) {
			if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
				return i;
			}
		}
		return null;
	}

	private static java.io.File jpeg(String name) throws java.io.IOException {
		java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB),
				"jpg", f);
		return f;
	}

	/** Picks "album" (row 2 under the title) in the shown photo-source dialog and answers it with the file. */
	private static void pickFromAlbum(Activity a, java.io.File file) {
		android.app.Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		android.widget.ListView list = (android.widget.ListView) d.findViewById(R.id.list);
		list.performItemClick(null, 2, 2);
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		idle();
	}

	private Photos.Photo photo(String owner, int id, String time) {
		Photos.Photo p = new Photos.Photo();
		p.id = id;
		p.owner = owner;
		p.title = "图" + id;
		p.image = server.store("p" + id + ".jpg", new byte[] { 1, 2, 3 });
		p.time = time;
		server.photos.photos.add(0, p); // newest first
		return p;
	}

	/** J09: the home tab shows the badges of what waits and opens the position alerts, which show their texts. */
	@Test
	public void j09_homeBadgesAndAlerts() {
		loggedIn(PHONE, "1");
		server.accounts.add(OTHER, PASSWORD);
		server.infoCenter.send(OTHER, PHONE, "你好", 0);
		server.positions.alerts.put(PHONE, new JSONArray().put(StubServer.json("_id", 7, "_Message", "13800000002请求查看您的位置")));
		TabHostFragmentActivity a = home();
		assertEquals("30", new PrefsHelper(context()).getString2("LocTime", "loctime", ""));
		assertEquals(View.VISIBLE, a.findViewById(R.id.tv_shipper_home_a).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.tv_carrier_home).getVisibility());
		Intent alert = started(a, cn.loc.com.Warning_Activity.class);
		assertNotNull(alert);
		cn.loc.com.Warning_Activity w = start(cn.loc.com.Warning_Activity.class, alert);
		assertTrue(texts(w).contains("13800000002请求查看您的位置"));
		assertTrue(server.positions.alerts.get(PHONE) == null); // delivered once
	}

	/** J09 rule: the home buttons follow the edition (1 all, 2 driver, 3 shipper); no alerts, no badges. */
	@Test
	public void j09_buttonsByEdition() {
		String[] expected = { "找货源|找车源|好友货源|好友位置|短驳车|个人中心", "找货源|好友货源|好友位置|短驳车|个人中心",
				"找车源|好友位置|个人中心" };
		String[] absent = { "", "找车源", "找货源|好友货源|短驳车" };
		for (int mode = 1; mode <= 3; mode++) {
			loggedIn(PHONE, String.valueOf(mode));
			TabHostFragmentActivity a = home();
			String shown = texts(a);
			for (String b : expected[mode - 1].split("\\|")) {
				assertTrue(mode + ": " + b, shown.contains(b));
			}
			for (String b : absent[mode - 1].split("\\|")) {
				assertTrue(mode + ": " + b, b.isEmpty() || !shown.contains(b));
			}
			assertEquals(View.GONE, a.findViewById(R.id.tv_shipper_home_a).getVisibility());
			assertEquals(null, started(a, cn.loc.com.Warning_Activity.class));
		}
	}

	/** J12: another user's centre shows profile, VIP, licence state, truck and photos by date, paging on scroll. */
	@Test
	public void j12_otherUsersCentre() {
		loggedIn(PHONE, "1");
		server.accounts.add(OTHER, PASSWORD);
		seedVehicle(OTHER);
		server.pay.vip(OTHER, 1);
		server.photos.profiles.computeIfAbsent(OTHER, k -> new Photos.Profile()).introduce = "专跑京沪线";
		for (int i = 1; i <= 25; i++) {
			photo(OTHER, 100 + i, (i <= 5 ? "2024-03-02" : "2024-03-09") + " 10:00:00");
		}
		PersonalCenterActivity c = start(PersonalCenterActivity.class,
				new Intent().putExtra("centerUser", OTHER).putExtra("usernum", PHONE));
		waitFor("profile", () -> c.userInfo != null && c.itemList.size() > 0);
		String shown = texts(c);
		for (String t : new String[] { "专跑京沪线", "京A11111", "9.6米", "20吨", "私信" }) {
			assertTrue(t + " in " + shown, shown.contains(t));
		}
		assertEquals(View.VISIBLE, c.findViewById(R.id.personal_vip).getVisibility());
		assertFalse(c.findViewById(R.id.personal_license_button).isEnabled()); // no licence shared
		assertEquals(View.GONE, c.findViewById(R.id.personal_points).getVisibility());
		assertEquals(20, photos(c));

		android.widget.ListView list = (android.widget.ListView) c.findViewById(R.id.personal_center_list);
		list.setSelection(list.getCount() - 1);
		idle();
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, 0);
		waitFor("page 2", () -> photos(c) == 25);
		assertEquals(2, c.itemList.size()); // 2024/03/09, then 2024/03/02
		assertEquals(3, list.getTag());

		tap(c.findViewById(R.id.personal_center_message));
		Intent chat = started(c, MessageDetailActivity.class);
		assertEquals(OTHER, chat.getStringExtra("friendPhone"));
	}

	private static int photos(PersonalCenterActivity c) {
		int n = 0;
		for (Object g : c.itemList) {
			n += ((cn.obritor.com.ItemGroup) g).getItems().size();
		}
		return n;
	}

	/** J12 (own centre, from the home tab): the message banner shows what waits, and a new cover picture uploads. */
	@Test
	public void j12_ownCentreChangesCover() throws Exception {
		loggedIn(PHONE, "1");
		server.accounts.add(OTHER, PASSWORD);
		server.infoCenter.send(OTHER, PHONE, "你好", 0);
		TabHostFragmentActivity a = home();
		tap(a.findViewById(R.id.btn_shipper_home_f));
		Intent open = started(a, PersonalCenterActivity.class);
		assertEquals(PHONE, open.getStringExtra("centerUser"));
		PersonalCenterActivity c = start(PersonalCenterActivity.class, open);
		waitFor("profile", () -> c.userInfo != null);
		waitFor("banner", () -> c.findViewById(R.id.personal_center_banner).getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, c.findViewById(R.id.personal_points).getVisibility());

		java.io.File cover = jpeg("cover.jpg");
		tap(c.findViewById(R.id.personal_back_image));
		pickFromAlbum(c, cover);
		waitFor("cover uploaded", () -> "背景图片上传成功".equals(toast()));
		String back = server.photos.profile(PHONE).back;
		assertArrayEquals(java.nio.file.Files.readAllBytes(cover.toPath()), server.upload(back));
	}

	/** J11: from one's own centre, a picked and cropped avatar and an introduction upload; the centre then shows them. */
	@Test
	public void j11_avatarAndIntroduction() throws Exception {
		loggedIn(PHONE, "1");
		PersonalCenterActivity c = start(PersonalCenterActivity.class,
				new Intent().putExtra("centerUser", PHONE).putExtra("usernum", PHONE));
		waitFor("profile", () -> c.userInfo != null);
		tap(c.findViewById(R.id.personal_portrait));
		Intent open = started(c, PersonalSettingsActivity.class);
		assertFalse(open.getBooleanExtra("hasPortrait", true));

		PersonalSettingsActivity s = start(PersonalSettingsActivity.class, open);
		tap(s.findViewById(R.id.imageViewIcon));
		java.io.File face = jpeg("我的 头像.jpg"); // a name with a space and Chinese reaches the crop as it is
		pickFromAlbum(s, face);
		ShadowActivity.IntentForResult crop = shadowOf(s).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		assertEquals(face.getPath(), crop.intent.getData().getPath());
		Uri out = crop.intent.getParcelableExtra("output");
		java.nio.file.Files.copy(jpeg("cropped.jpg").toPath(), new java.io.File(out.getPath()).toPath(),
				java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		shadowOf(s).receiveResult(crop.intent, Activity.RESULT_OK, null);
		idle();
		type(s, R.id.editTextSignature, "十年老司机,专跑冷链");
		tap(s.findViewById(R.id.buttonSave));
		waitFor("uploaded", () -> "资料修改成功".equals(toast()));
		assertTrue(s.isFinishing());
		Photos.Profile p = server.photos.profile(PHONE);
		assertEquals("十年老司机,专跑冷链", p.introduce);
		assertTrue(server.upload(p.avatar).length > 0);

		PersonalCenterActivity again = start(PersonalCenterActivity.class,
				new Intent().putExtra("centerUser", PHONE).putExtra("usernum", PHONE));
		waitFor("profile", () -> again.userInfo != null);
		assertTrue(texts(again).contains("十年老司机,专跑冷链"));
		assertTrue(again.hasPortrait);
		assertTrue(again.portraitUrl.endsWith(p.avatar));
	}
}
