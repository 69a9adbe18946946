package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;


import cn.quarivel.db.FavouriteDao;

import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.RouteOverlay;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Lines and favourites J32-J36: search lines, line detail, nearby lines, my lines, favourites. */
public class LineJobsTest extends AppTest {

	@Test
	public void j32SearchLines() {
		loggedIn(PHONE, "1");
		LingDanZhuanXianActivity a = start(LingDanZhuanXianActivity.class, usernum(PHONE));
		tap(a.findViewById(R.id.zhidian_queding_clear));
		assertEquals("您还未选择目的地", ShadowToast.getTextOfLatestToast());
		pick(a.destProvinceGrid, a.destProvinceData, "上海市");
		tap(a.findViewById(R.id.zhidian_queding_clear));
		assertEquals("您还未选择出发地", ShadowToast.getTextOfLatestToast());
		pick(a.fromProvinceGrid, a.provinceData, "北京市");
		pick(a.fromCityGrid, a.countyData, "北京市");
		tap(a.findViewById(R.id.zhidian_queding_clear));
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals("110100", next.getStringExtra("startid"));
		assertEquals("310000", next.getStringExtra("destinationid"));
		ZhuanXianXinXiActivity list = start(ZhuanXianXinXiActivity.class, next);
		waitFor("lines", () -> list.items.size() > 0);
		assertEquals(1, list.items.size());
		assertTrue(texts(list), texts(list).contains("京沪通达物流有限公司"));
	}

	@Test
	public void linesKeywordAndPaging() throws Exception {
		loggedIn(PHONE, "1");
		ZhuanXianXinXiActivity keyed = start(ZhuanXianXinXiActivity.class, usernum(PHONE).putExtra("startid", "0")
				.putExtra("destinationid", "440100").putExtra("key", "中转"));
		waitFor("keyed", () -> keyed.listView.getTag() != null);
		assertEquals(1, keyed.items.size());
		assertTrue(texts(keyed.listView).contains("济南鲁运快线物流"));
		for (int i = 0; i < 31; i++) {
			server.directory.lines.add(new org.json.JSONObject(server.directory.lines.get(0).toString()).put("_id", 100 + i));
		}
		ZhuanXianXinXiActivity list = start(ZhuanXianXinXiActivity.class,
				usernum(PHONE).putExtra("startid", "110000").putExtra("destinationid", "310100"));
		waitFor("first page", () -> list.items.size() == 30);
		assertEquals(1, list.listView.getTag());
		list.listView.setSelection(list.listView.getCount() - 1);
		idle();
		new ZhuanXianScrollListener(list).onScrollStateChanged(list.listView, 0);
		waitFor("second page", () -> list.items.size() == 32);
		assertEquals(3, list.listView.getTag());
	}

	@Test
	public void j33LineDetail() {
		loggedIn(PHONE, "1");
		ZhuanXianXianXiActivity a = start(ZhuanXianXianXiActivity.class, usernum(PHONE).putExtra("id", "1"));
		waitFor("line", () -> a.lineInfo != null && texts(a).contains("直达"));
		String shown = texts(a);
		assertTrue(shown, shown.contains("北京市 → 上海市") && shown.contains("京沪通达物流有限公司")
				&& shown.contains("重货 280元/吨") && shown.contains("每天下午6点发车"));
		// favourite, stored locally with the columns of zhuanxianshoucang
		tap(a.favouriteButton);
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		java.util.Dictionary fav = (java.util.Dictionary) new FavouriteDao(a).queryZhuanXian("1").get(0);
		assertEquals("直达", fav.get("Transfer"));
		assertEquals("轻货 90元/方", fav.get("Price2"));
		assertEquals("13900000001", fav.get("phone"));
		assertEquals("1", fav.get("companyId"));
		// map with a route from my location
		tap(a.findViewById(R.id.zhuanxianxianxi_lookinmap));
		MKLocationManager.setTestLocation(39.90, 116.40);
		ZhuanXianMapActivity map = start(ZhuanXianMapActivity.class, shadowOf(a).getNextStartedActivity());
		assertEquals("北京市朝阳区十八里店物流园8号", map.addressView.getText().toString());
		tapMarker(map.routeOverlay, ZhuanXianMapActivity.mapView);
		tap(map.navButton);
		waitFor("route", () -> ZhuanXianMapActivity.mapView.getOverlays().stream().anyMatch(o -> o instanceof RouteOverlay));
		// company
		tap(a.findViewById(R.id.zhuanxianxianxi_company));
		CompanyDetailActivity company = start(CompanyDetailActivity.class, shadowOf(a).getNextStartedActivity());
		waitFor("company", () -> texts(company).contains("王建国"));
		assertTrue(texts(company).contains("北京市-济南市"));
		// call: the number is dialled and the call recorded (type 3)
		tap(a.findViewById(R.id.zhuanxianxianxi_call));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("tel:13900000001", shadowOf(a).getNextStartedActivity().getDataString());
		waitFor("call record", () -> !server.records.calls.isEmpty());
		assertEquals(3, server.records.calls.get(0).type);
		assertEquals(1, server.records.calls.get(0).otherId);
	}

	@Test
	public void j34LinesNearMe() {
		loggedIn(PHONE, "1");
		MKLocationManager.setTestLocation(39.90, 116.40);
		ZhuanXianXinXiActivity list = start(ZhuanXianXinXiActivity.class,
				usernum(PHONE).putExtra("startid", "110100").putExtra("destinationid", "0"));
		tap(list.findViewById(R.id.nearby_tab));
		NearByExpressActivity a = start(NearByExpressActivity.class, shadowOf(list).getNextStartedActivity());
		waitFor("nearby lines", () -> a.expresses.size() > 0);
		assertEquals(2, a.expresses.size());
		assertTrue(NearByExpressActivity.mapView.getOverlays().contains(a.expressItem));
		assertEquals(2, a.expressItem.size());
		tap(a.listButton);
		assertEquals("查看地图", a.listButton.getText().toString());
		assertTrue(texts(a.listView), texts(a.listView).contains("北京市->"));
		a.listView.performItemClick(null, 1, 1);
		Intent detail = shadowOf(a).getNextStartedActivity();
		assertEquals(ZhuanXianXianXiActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(((cn.obritor.com.ZhuanXianXiangXi) a.expresses.get(1)).getId(), detail.getStringExtra("id"));
	}

	@Test
	public void j35MyLines() {
		loggedIn(PHONE, "1");
		LinesSettingsActivity a = start(LinesSettingsActivity.class, usernum(PHONE));
		waitFor("lines loaded", () -> a.radioRight.isChecked() && "0".equals(server.follows.isLine.get(PHONE)));
		tap(a.findViewById(R.id.lineclear));
		assertEquals("您还未选择出发地", ShadowToast.getTextOfLatestToast());
		pick(a.provinceGrid, a.provinceData, "北京市");
		pick(a.cityGrid, a.countyData, "北京市");
		pick(a.fromProvinceGrid, a.fromProvinceData, "上海市");
		tap(a.findViewById(R.id.lineclear));
		waitFor("added", () -> a.recentList.size() == 1);
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		assertTrue(server.follows.route(PHONE, 1, "110100", "310000") != null);
		// long press deletes
		AdapterView<?> grid = a.findViewById(R.id.list_used);
		grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
		confirm();
		waitFor("deleted", () -> a.recentList.isEmpty());
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertTrue(server.follows.follows.isEmpty());
		// the line service on, and again on reopening
		tap(a.radioLeft);
		waitFor("service on", () -> "1".equals(server.follows.isLine.get(PHONE)));
		waitFor("toast", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
		LinesSettingsActivity again = start(LinesSettingsActivity.class, usernum(PHONE));
		waitFor("reopened", () -> again.radioLeft.isChecked());
		tap(again.radioRight);
		waitFor("service off", () -> "0".equals(server.follows.isLine.get(PHONE)));
	}

	@Test
	public void j36Favourites() {
		loggedIn(PHONE, "1");
		FavouriteDao dao = new FavouriteDao(context());
		dao.addFavourite("7", "北京市", "上海市", "钢材 30吨", "", "2024-03-02 10:00", "张三", "13911112222|010-1234", "0");
		dao.addTruckFavourite("8", "济南市", "北京市", "13922223333", "李师傅", "2024-03-01", "回程车", "鲁A12345", "济南",
				"30", "9.6", "面议", "高栏", "9.6米 30吨", "");
		ZhuanXianXianXiActivity line = start(ZhuanXianXianXiActivity.class, usernum(PHONE).putExtra("id", "3"));
		waitFor("line", () -> line.lineInfo != null);
		tap(line.favouriteButton);

		ShouCangManagerActivity m = start(ShouCangManagerActivity.class, usernum(PHONE));
		m.viewPager.setCurrentItem(2);
		idle();
		// cargo tab: the row opens its detail with call
		View cargoTab = fragment(m, cn.torvovio.FavoriteCargoFragment.class).getView();
		ListView cargoList = cargoTab.findViewById(R.id.listView);
		assertTrue(texts(cargoList), texts(cargoList).contains("北京市-上海市"));
		cargoList.performItemClick(null, 0, 0);
		ShouChangHuoYuanXiangXiActivity cargo = start(ShouChangHuoYuanXiangXiActivity.class, shadowOf(m).getNextStartedActivity());
		assertTrue(texts(cargo).contains("钢材 30吨"));
		tap(cargo.findViewById(R.id.cargo_button_contact));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("tel:010-1234", shadowOf(cargo).getNextStartedActivity().getDataString());
		// truck tab
		ListView truckList = fragment(m, cn.torvovio.FavoriteVehicleFragment.class).getView().findViewById(R.id.listView);
		truckList.performItemClick(null, 0, 0);
		ShouChangCheYuanXiangXiActivity truck = start(ShouChangCheYuanXiangXiActivity.class, shadowOf(m).getNextStartedActivity());
		assertTrue(texts(truck).contains("鲁A12345"));
		// line tab: detail with call and company
		ListView lineList = fragment(m, cn.torvovio.RouteListFragment.class).getView().findViewById(R.id.listView1);
		assertTrue(texts(lineList), texts(lineList).contains("济南鲁运快线物流"));
		lineList.performItemClick(null, 0, 0);
		ShouCangZhuanXianXiangXiActivity detail = start(ShouCangZhuanXianXiangXiActivity.class, shadowOf(m).getNextStartedActivity());
		assertTrue(texts(detail), texts(detail).contains("经长沙中转,3天到"));
		tap(detail.findViewById(R.id.img_route_detail_conversation));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("tel:13900000002", shadowOf(detail).getNextStartedActivity().getDataString());
		tap(detail.findViewById(R.id.text_company_detail_company_link));
		Intent company = shadowOf(detail).getNextStartedActivity();
		assertEquals("2", company.getStringExtra("id"));
		// delete removes from the list and the database
		View row = lineList.getAdapter().getView(0, null, lineList);
		tap(row.findViewById(R.id.delete));
		confirm();
		assertEquals(0, lineList.getAdapter().getCount());
		assertTrue(dao.queryZhuanXian(null).isEmpty());
		row = cargoList.getAdapter().getView(0, null, cargoList);
		tap(row.findViewById(R.id.btn));
		confirm();
		assertTrue(dao.queryHuoYuan(null).isEmpty());
		assertEquals(1, dao.queryCheYuan(null).size());
	}

	@Test
	public void favouritesPerTableSavedTwiceAndOldScreen() {
		loggedIn(PHONE, "1");
		FavouriteDao dao = new FavouriteDao(context());
		// the same line saved from two open detail screens is stored once
		ZhuanXianXianXiActivity a = start(ZhuanXianXianXiActivity.class, usernum(PHONE).putExtra("id", "1"));
		ZhuanXianXianXiActivity b = start(ZhuanXianXianXiActivity.class, usernum(PHONE).putExtra("id", "1"));
		waitFor("lines", () -> a.lineInfo != null && b.lineInfo != null);
		tap(a.favouriteButton);
		tap(b.favouriteButton);
		assertEquals(1, dao.queryZhuanXian("1").size());
		// a cargo with the same id lives in its own table: deleting the line leaves it
		dao.addFavourite("1", "北京市", "上海市", "钢材 30吨", "", "2024-03-02 10:00", "张三", "13911112222", "0");
		tap(a.favouriteButton);
		assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
		assertTrue(dao.queryZhuanXian("1").isEmpty());
		assertEquals(1, dao.queryHuoYuan("1").size());
		ZhuanXianXianXiActivity c = start(ZhuanXianXianXiActivity.class, usernum(PHONE).putExtra("id", "1"));
		waitFor("line", () -> c.lineInfo != null);
		assertEquals("收藏", c.favouriteButton.getText().toString());
		tap(c.favouriteButton);
		// the older favourites screen's tabs (its TabHost starts them as local activities, which
		// Robolectric does not run, so they are started here with the intents it builds)
		assertTrue(texts(start(ShouCangHuoYuan.class, null)).contains("钢材 30吨"));
		ShouCangZhuanXian lines = start(ShouCangZhuanXian.class, usernum(PHONE));
		assertTrue(texts(lines), texts(lines).contains("京沪通达物流有限公司"));
		((ListView) lines.findViewById(R.id.huo_yuan_list)).performItemClick(null, 0, 0);
		Intent next = shadowOf(lines).getNextStartedActivity();
		assertEquals(ShouCangZhuanXianXiangXiActivity.class.getName(), next.getComponent().getClassName());
	}

	private static android.support.v4.app.Fragment fragment(ShouCangManagerActivity m, Class<?> type) {
		for (android.support.v4.app.Fragment f : m.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return f;
			}
		}
		throw new AssertionError("no " + type);
	}
}
