package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import cn.dorvoza.com.PrefsHelper;
import cn.ixvito.com.PullToRefreshListView;
import cn.quarivel.db.FavouriteDao;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Cargo;

/** Cargo jobs J13-J22: search, act on results, follow routes, detail, publish, my cargo, friends' cargo. */
public class CargoJobsTest extends AppTest {
	private static final String OWNER = "13800000002";

	private static void pick(AdapterView<?> g, int position) {
		g.performItemClick(null, position, 0);
		idle();
	}

	private static void pick(Activity a, int gridId, int position) {
		pick((AdapterView<?>) a.findViewById(gridId), position);
	}

	/** A view of row position (without header) of a list, as the list shows it. */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
	}

	private static String shared(Activity a) {
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
	}

	/** Pulls the list down past its header and lets go, as a finger does. */
	private static void pull(PullToRefreshListView list) {
		long t = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 50, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 600, 0));
		list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 600, 0));
		idle();
	}

	/** A cargo of owner from 济南市历下区 to 广州市天河区. */
	private Cargo.Goods cargo(String owner) {
		Cargo.Goods g = server.cargo.add(owner, "370102", "440106", "钢材");
		g.weight = "30";
		g.linkMan = "李四";
		g.goodsCategory = "重货";
		return g;
	}

	/** A logged-in VIP of the cargo edition, and a cargo of another registered user. */
	private Cargo.Goods vipSeesCargo() {
		loggedIn(PHONE, "2");
		server.pay.vip(PHONE, 1);
		server.accounts.add(OWNER, PASSWORD);
		return cargo(OWNER);
	}

	/** After publishing from the screen: "my cargo" opens and lists the one cargo, showing the text. */
	private void opensMyCargo(Activity from, String shown) {
		WoDeHuoYuanActivity list = start(WoDeHuoYuanActivity.class, next(from, WoDeHuoYuanActivity.class));
		waitFor("my cargo", () -> list.dataList.size() == 1);
		assertTrue(texts(list), texts(list).contains(shown));
	}

	/** Logged in, following OWNER, whose cargo is on the server beside one of another user (13800000003). */
	private Cargo.Goods followedOwnersCargo() {
		loggedIn(PHONE, "2");
		server.accounts.add(OWNER, PASSWORD);
		server.accounts.add("13800000003", PASSWORD);
		Cargo.Goods g = cargo(OWNER);
		server.cargo.add("13800000003", "310101", "110101", "上海到北京");
		server.follows.followOwner(PHONE, OWNER);
		return g;
	}

	private HuoyuanxinxiFullTextActivity results(String start, String dest) {
		return start(HuoyuanxinxiFullTextActivity.class, usernum().putExtra("startid", start).putExtra("destinationid", dest));
	}

	private FaBuHuoYuanActivity publishForm() {
		FaBuHuoYuanActivity a = start(FaBuHuoYuanActivity.class, usernum());
		waitFor("contact loaded", () -> a.contactEdit != null);
		return a;
	}

	/** Province 山东省 (4) / city 济南市 (0) to province 广东省 (5) / city 广州市 (0) on the publish form. */
	private static void route(FaBuHuoYuanActivity a) {
		click(a, R.id.button_startProvince);
		pick(a, R.id.grid_startProvince, 4);
		click(a, R.id.button_startCity);
		pick(a, R.id.grid_startCity, 0);
		click(a, R.id.button_endProvince);
		pick(a, R.id.grid_endProvince, 5);
		click(a, R.id.button_endCity);
		pick(a, R.id.grid_endCity, 0);
	}

	@Test
	public void j13SearchCargoByRoute() {
		loggedIn(PHONE, "2");
		server.accounts.add(OWNER, PASSWORD);
		cargo(OWNER);
		server.cargo.add(OWNER, "310101", "110101", "上海到北京");
		HuoYuanSouSuoActivity s = start(HuoYuanSouSuoActivity.class, usernum());
		click(s, R.id.huoyuan_sousuo_quanshen);
		pick(s, R.id.huoyuan_sousuo_qianshen_list, 4);
		click(s, R.id.huoyuan_sousuo_queren);
		HuoyuanxinxiFullTextActivity r = start(HuoyuanxinxiFullTextActivity.class, next(s, HuoyuanxinxiFullTextActivity.class));
		waitFor("results", () -> r.infoList.size() == 1);
		assertTrue(texts(r), texts(r).contains("济南市历下区-广州市天河区"));
		assertFalse(texts(r).contains("上海到北京"));
		server.cargo.add(OWNER, "370200", "0", "青岛发全国");
		pull(r.listView);
		waitFor("refreshed", () -> r.infoList.size() == 2);
	}

	@Test
	public void searchRefusesEmptyStartAndShowsTheServersMessage() {
		loggedIn(PHONE, "2");
		HuoYuanSouSuoActivity s = start(HuoYuanSouSuoActivity.class, usernum());
		click(s, R.id.huoyuan_sousuo_queren);
		assertEquals("您还未选择出发地", toast());
		assertNull(shadowOf(s).getNextStartedActivity());
		HuoyuanxinxiFullTextActivity r = results("130000", "0");
		waitToast("暂无该线路的货源信息");
		assertEquals(0, r.infoList.size());
	}

	@Test
	public void j14ActOnACargoInResults() {
		Cargo.Goods g = vipSeesCargo();
		HuoyuanxinxiFullTextActivity r = results("370000", "0");
		waitFor("results", () -> r.infoList.size() == 1);
		FavouriteDao favourites = new FavouriteDao(r);
		pick(r.listView, 1);
		choose("收藏");
		waitToast("收藏成功");
		assertTrue(favourites.isFavourite(String.valueOf(g.id)));
		pick(r.listView, 1);
		choose("取消收藏");
		assertFalse(favourites.isFavourite(String.valueOf(g.id)));
		pick(r.listView, 1);
		choose("关注货主");
		waitToast("关注成功");
		assertTrue(server.follows.follows(PHONE, OWNER));
		pick(r.listView, 1);
		choose("个人中心");
		assertEquals(OWNER, next(r, PersonalCenterActivity.class).getStringExtra("centerUser"));
		pick(r.listView, 1);
		choose("分享");
		assertTrue(shared(r).contains("钢材"));
		tap(row(r.listView, 0).findViewById(R.id.free_dial_button));
		choose(OWNER);
		assertEquals("tel:" + OWNER, shadowOf(r).getNextStartedActivity().getDataString());
		waitFor("call record", () -> !server.records.calls.isEmpty());
		assertEquals(OWNER, server.records.calls.get(0).wasPhone);
	}

	@Test
	public void hiddenNumbersLeadToVip() {
		loggedIn(PHONE, "2");
		server.accounts.add(OWNER, PASSWORD);
		Cargo.Goods g = cargo(OWNER);
		HuoyuanxinxiFullTextActivity r = results("370000", "0");
		waitFor("results", () -> r.infoList.size() == 1);
		View row = row(r.listView, 0);
		assertTrue(texts(row), texts(row).contains("138****0002"));
		tap(row.findViewById(R.id.freedom_dial));
		next(r, ApplyForVIPActivity.class);
		HuoyuanxiangxiActivity d = start(HuoyuanxiangxiActivity.class,
				new Intent().putExtra("id", String.valueOf(g.id)).putExtra("imei", PHONE));
		waitFor("detail", () -> text(d, R.id.huoyuanxiangxi_callbutton).equals("仅限VIP会员查看"));
		click(d, R.id.huoyuanxiangxi_callbutton);
		assertEquals(4, next(d, WapActivity.class).getIntExtra("act", 0));
	}

	@Test
	public void j15FollowARouteAndToggleItsPush() {
		loggedIn(PHONE, "2");
		HuoyuanxinxiFullTextActivity r = results("370000", "0");
		waitFor("not followed yet", () -> r.rootLayout.getVisibility() == View.VISIBLE);
		click(r, R.id.huoyuanxinxi_yijihuoyuan_button);
		waitToast("关注成功");
		assertNotNull(server.follows.route(PHONE, 1, "370000", "0"));
		HuoYuanSouSuoActivity s = start(HuoYuanSouSuoActivity.class, usernum());
		waitFor("followed routes", () -> s.historyList.size() == 1);
		AdapterView<?> grid = s.findViewById(R.id.huoyuan_sousuo_lishijilu_list);
		View row = grid.getAdapter().getView(0, null, grid);
		assertTrue(texts(row), texts(row).contains("山东省-全国"));
		tap(row.findViewById(R.id.alerm_button));
		waitToast("您取消了本条关注的提醒。");
		assertEquals("0", server.follows.route(PHONE, 1, "370000", "0").pushState);
		pick(grid, 0);
		assertEquals("370000", next(s, HuoyuanxinxiFullTextActivity.class).getStringExtra("startid"));
		click(s, R.id.huoyuansousuo_disanfang_clear_history);
		WoDeGuanZhuActivity followed = start(WoDeGuanZhuActivity.class, next(s, WoDeGuanZhuActivity.class));
		waitFor("followed routes", () -> followed.dataList.size() == 1);
		assertTrue(texts(followed), texts(followed).contains("山东省-全国"));
		grid.getOnItemLongClickListener().onItemLongClick(grid, row, 0, 0);
		confirm();
		waitToast("删除成功");
		assertNull(server.follows.route(PHONE, 1, "370000", "0"));
		assertEquals(0, s.historyList.size());
	}

	@Test
	public void j16CargoDetailFromTheOlderList() {
		Cargo.Goods g = vipSeesCargo();
		g.tel = "0531-88886666";
		HuoyuanxinxiActivity list = start(HuoyuanxinxiActivity.class,
				usernum().putExtra("startid", "370100").putExtra("destinationid", "440000"));
		waitFor("older list", () -> list.infoList.size() == 1);
		pick(list.listView, 1);
		// a favourite truck of the same id is no favourite cargo
		new FavouriteDao(list).addTruckFavourite(String.valueOf(g.id), "370100", "440000", "", "", "", "", "", "", "", "", "", "", "", "");
		HuoyuanxiangxiActivity d = start(HuoyuanxiangxiActivity.class, next(list, HuoyuanxiangxiActivity.class));
		waitFor("detail", () -> text(d, R.id.huoyuanxiangxi_quyutext).equals("济南市历下区-广州市天河区"));
		assertTrue(texts(d), texts(d).contains("李四") && texts(d).contains("0531-88886666"));
		click(d, R.id.huoyuan_xiangxi_bianji);
		assertEquals("取消收藏", text(d, R.id.huoyuan_xiangxi_bianji));
		assertTrue(new FavouriteDao(d).isFavourite(String.valueOf(g.id)));
		click(d, R.id.huoyuanxiangxi_callbutton);
		choose("0531-88886666");
		assertEquals("tel:0531-88886666", shadowOf(d).getNextStartedActivity().getDataString());
	}

	@Test
	public void j17PublishCargo() {
		loggedIn(PHONE, "3");
		FaBuHuoYuanActivity a = publishForm();
		assertEquals(PHONE, text(a, R.id.edit_linktel));
		route(a);
		type(a, R.id.edit_linkman, "张三");
		type(a, R.id.edit_weight, "12");
		type(a, R.id.edit_length, "9.6");
		type(a, R.id.edit_goods_garbege, "急走");
		((android.widget.Spinner) a.findViewById(R.id.spinner_goodstype)).setSelection(1);
		((android.widget.Spinner) a.findViewById(R.id.spinner_trucktype)).setSelection(2);
		((android.widget.CheckBox) a.findViewById(R.id.send_hide_goods_checkBox)).setChecked(true);
		idle();
		click(a, R.id.button_send);
		waitToast("发布成功,积分+20,继续努力!");
		Cargo.Goods g = server.cargo.goods.get(0);
		assertTrue(g.friendsOnly);
		assertEquals("370100 440100 12 0 9.6 张三 重货 高栏",
				String.join(" ", g.start, g.dest, g.weight, g.volume, g.truckLength, g.linkMan, g.goodsCategory, g.truckCategory));
		opensMyCargo(a, "济南市-广州市");
	}

	@Test
	public void publishFormChecks() {
		loggedIn(PHONE, "3");
		FaBuHuoYuanActivity a = publishForm();
		type(a, R.id.edit_linkman, "张三");
		type(a, R.id.edit_weight, "12");
		click(a, R.id.button_send);
		assertEquals("出发地\n目的地", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(a, R.id.button_startProvince);
		pick(a, R.id.grid_startProvince, 4);
		click(a, R.id.button_endProvince);
		pick(a, R.id.grid_endProvince, 1);
		click(a, R.id.button_send);
		assertEquals("请选择出发城市", toast());
		click(a, R.id.button_startCity);
		pick(a, R.id.grid_startCity, 0);
		type(a, R.id.edit_weight, "");
		click(a, R.id.button_send);
		assertEquals("重量、体积、车长至少填一项", toast());
		assertTrue(server.cargo.goods.isEmpty());
	}

	@Test
	public void placePickersChainAndRememberTheChoice() {
		loggedIn(PHONE, "2");
		HuoYuanSouSuoActivity s = start(HuoYuanSouSuoActivity.class, usernum());
		click(s, R.id.huoyuan_sousuo_quanshen);
		pick(s, R.id.huoyuan_sousuo_qianshen_list, 4);
		assertEquals("济南市 青岛市 临沂市", names(s.startCityList));
		pick(s, R.id.huoyuan_sousuo_shishi_list, 0);
		assertEquals("历下区 市中区 槐荫区", names(s.startDistrictList));
		pick(s, R.id.huoyuan_sousuo_xianchong_list, 0);
		PrefsHelper prefs = new PrefsHelper(s);
		assertEquals("370102", prefs.getString2("RecordId", "HuoYuanSouSuoActivityStartId", ""));
		assertEquals("3", prefs.getString2("RecordId", "HuoYuanSouSuoActivityStartDeep", ""));
		HuoYuanSouSuoActivity again = start(HuoYuanSouSuoActivity.class, usernum());
		assertEquals("山东省 济南市 历下区", text(again, R.id.huoyuan_sousuo_quanshen) + " "
				+ text(again, R.id.huoyuan_sousuo_shishi) + " " + text(again, R.id.huoyuan_sousuo_xianchong));
		click(again, R.id.huoyuan_sousuo_queren);
		assertEquals("370102", next(again, HuoyuanxinxiFullTextActivity.class).getStringExtra("startid"));

		FaBuHuoYuanActivity a = publishForm();
		click(a, R.id.button_want_carry_reset);
		Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
		SearchCityActivity c = start(SearchCityActivity.class, asked);
		type(c, R.id.search_edit, "qd");
		ListView found = c.findViewById(R.id.city_manage_container);
		assertEquals(1, found.getCount());
		pick(found, 0);
		assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
		shadowOf(a).receiveResult(asked, Activity.RESULT_OK, shadowOf(c).getResultIntent());
		idle();
		assertEquals("山东省 青岛市", text(a, R.id.button_startProvince) + " " + text(a, R.id.button_startCity));
		assertEquals("370200", prefs.getString2("RecordId", "FaBuHuoYuanActivityStartId", ""));
		FaBuHuoYuanActivity reopened = publishForm();
		assertEquals("山东省 青岛市", text(reopened, R.id.button_startProvince) + " " + text(reopened, R.id.button_startCity));
		assertEquals("370200", reopened.startCityId);
	}

	private static String names(java.util.List<?> places) {
		StringBuilder sb = new StringBuilder();
		for (Object p : places) {
			sb.append(sb.length() > 0 ? " " : "").append(((cn.obritor.com.ListItem) p).getValue());
		}
		return sb.toString();
	}

	@Test
	public void j18QuickPublish() {
		loggedIn(PHONE, "3");
		FaBuHuoYuanActivity a = publishForm();
		click(a, R.id.button_find_cargo);
		CargoBriefSubmitActivity q = start(CargoBriefSubmitActivity.class, next(a, CargoBriefSubmitActivity.class));
		click(q, R.id.ok_button);
		assertEquals("请先填写内容再发布", toast());
		type(q, R.id.et_cargo, "济南到广州 30吨钢材 求9.6米车");
		click(q, R.id.ok_button);
		waitToast("发布成功");
		assertEquals("济南到广州 30吨钢材 求9.6米车", server.cargo.goods.get(0).remark);
		opensMyCargo(q, "求9.6米车");
	}

	@Test
	public void j19MyCargoListings() {
		loggedIn(PHONE, "3");
		Cargo.Goods first = cargo(PHONE);
		cargo(PHONE);
		WoDeHuoYuanActivity list = start(WoDeHuoYuanActivity.class, usernum());
		waitFor("my cargo", () -> list.dataList.size() == 2);
		tap(row(list.listView, 0).findViewById(R.id.mobi));
		waitFor("share", () -> shadowOf(list).peekNextStartedActivity() != null);
		assertTrue(shared(list).contains("钢材"));
		tap(row(list.listView, 1).findViewById(R.id.del));
		confirm();
		waitToast("删除成功");
		assertEquals(1, list.dataList.size());
		assertEquals(1, server.cargo.goods.size());
		assertNull(server.cargo.find(first.id));
	}

	@Test
	public void j20EditRepublishDeleteOneOfMyCargo() {
		loggedIn(PHONE, "3");
		Cargo.Goods g = cargo(PHONE);
		WoDeHuoYuanActivity list = start(WoDeHuoYuanActivity.class, usernum());
		waitFor("my cargo", () -> list.dataList.size() == 1);
		pick(list.listView, 1);
		Intent open = next(list, WoDeHuoYuanXinXiXiangQingActivity.class);
		WoDeHuoYuanXinXiXiangQingActivity d = start(WoDeHuoYuanXinXiXiangQingActivity.class, open);
		waitFor("detail", () -> text(d, R.id.q_cargo_detail_route).equals("济南市历下区-广州市天河区"));
		click(d, R.id.q_cargo_detail_call_2);
		BianJiHuoYuanActivity e = start(BianJiHuoYuanActivity.class, next(d, BianJiHuoYuanActivity.class));
		waitFor("edit form", () -> e.weightEdit != null);
		assertEquals("30 李四 历下区", e.weightEdit.getText() + " " + e.contactEdit.getText() + " "
				+ text(e, R.id.top_bar_origin_district));
		e.weightEdit.setText("25");
		click(e, R.id.ok_button);
		waitToast("编辑成功");
		assertEquals("25 370102 440106", g.weight + " " + g.start + " " + g.dest);

		WoDeHuoYuanXinXiXiangQingActivity d2 = start(WoDeHuoYuanXinXiXiangQingActivity.class, open);
		waitFor("detail", () -> d2.findViewById(R.id.q_cargo_detail_call_3).hasOnClickListeners());
		click(d2, R.id.q_cargo_detail_call_3);
		ChongFaHuoYuanActivity c = start(ChongFaHuoYuanActivity.class, next(d2, ChongFaHuoYuanActivity.class));
		waitFor("republish form", () -> c.weightEdit != null);
		click(c, R.id.send_goods_buttons);
		waitToast("发布成功");
		assertEquals(2, server.cargo.goods.size());
		Cargo.Goods again = server.cargo.goods.get(0);
		assertEquals("370102 440106 25", again.start + " " + again.dest + " " + again.weight);

		WoDeHuoYuanXinXiXiangQingActivity d3 = start(WoDeHuoYuanXinXiXiangQingActivity.class, open);
		waitFor("detail", () -> d3.findViewById(R.id.q_cargo_detail_call_1).hasOnClickListeners());
		click(d3, R.id.q_cargo_detail_call_1);
		confirm();
		waitToast("删除成功");
		assertNull(server.cargo.find(g.id));
	}

	@Test
	public void j21FriendsCargoFeed() {
		Cargo.Goods g = followedOwnersCargo();
		server.friends.contacts.put(PHONE, new java.util.HashMap<>(Collections.singletonMap("13800000003", "王五")));
		FriendsAllCargoActivity f = start(FriendsAllCargoActivity.class, usernum());
		waitFor("feed", () -> f.cargoList.size() == 1);
		assertTrue(texts(f), texts(f).contains("钢材") && !texts(f).contains("上海到北京"));
		waitFor("banner", () -> f.moreText.getVisibility() == View.VISIBLE);
		assertEquals("您有1条新的好友货源", f.moreText.getText().toString());
		pick(f.listView, 1);
		choose("收藏");
		waitToast("收藏成功");
		assertTrue(new FavouriteDao(f).isFavourite(String.valueOf(g.id)));
		pick(f.listView, 1);
		choose("分享");
		assertTrue(shared(f).contains("钢材"));
		// the bar: followed friends, follow by phone (J37), recommended friends (J39), back
		click(f, R.id.friends_cargo_right_btn);
		next(f, WoDeGuanZhuFriendsActivity.class);
		click(f, R.id.button_follow);
		assertEquals(2, next(f, AddFriendsActivity.class).getIntExtra("type", 0));
		click(f, R.id.button_share);
		assertEquals(2, next(f, RecommendCargoFriendsActivity.class).getIntExtra("type", 0));
		click(f, R.id.mMoreFriendInfo);
		assertEquals(2, next(f, RecommendCargoFriendsActivity.class).getIntExtra("type", 0));
		click(f, R.id.mFriendsBack);
		assertTrue(f.isFinishing());
	}

	@Test
	public void j22OneFriendsCargo() {
		Cargo.Goods g = followedOwnersCargo();
		FriendsCargoActivity f = start(FriendsCargoActivity.class, usernum().putExtra("phone", OWNER));
		waitFor("friend's cargo", () -> f.cargoList.size() == 1);
		assertTrue(texts(f), texts(f).contains("钢材") && !texts(f).contains("上海到北京"));
		pick(f.listView, 1);
		choose("收藏");
		waitToast("收藏成功");
		assertTrue(new FavouriteDao(f).isFavourite(String.valueOf(g.id)));
		pick(f.listView, 1);
		choose("取消收藏");
		assertFalse(new FavouriteDao(f).isFavourite(String.valueOf(g.id)));
	}

	@Test
	public void pagingStoresThePageAndStopsAtTheLastOne() {
		loggedIn(PHONE, "2");
		server.accounts.add(OWNER, PASSWORD);
		for (int i = 0; i < 31; i++) {
			cargo(OWNER);
		}
		HuoyuanxinxiFullTextActivity r = results("370000", "0");
		waitFor("first page", () -> r.infoList.size() == 30);
		PrefsHelper prefs = new PrefsHelper(r);
		assertEquals("2", prefs.getString2("HuoYuanPageFullText", "page", ""));
		assertEquals(r.getString(R.string.text_list_continue), r.footerText.getText().toString());
		r.listView.setSelection(r.listView.getCount() - 1);
		idle();
		shadowOf(r.listView).getOnScrollListener().onScrollStateChanged(r.listView, 0);
		waitFor("second page", () -> r.infoList.size() == 31);
		assertEquals("0", prefs.getString2("HuoYuanPageFullText", "page", ""));
		assertEquals(r.getString(R.string.text_list_end), r.footerText.getText().toString());
	}
}
