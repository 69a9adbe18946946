package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.RouteOverlay;

import cn.ixvito.com.MyGridView;
import cn.loc.com.MyLbsService;
import cn.obritor.com.CheYuanTruck;
import cn.obritor.com.DuanboOverlay;
import cn.obritor.com.OrderDetail2;
import cn.quarivel.db.FavouriteDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Follows;
import stubserver.Profiles;
import stubserver.Records;
import stubserver.Trucks;

/** Truck jobs J23-J31: search and follow routes, detail, map, nearby, publish, my trucks, edit/republish/delete, short-haul. */
public class TruckJobsTest extends AppTest {

	private static void pick(AdapterView<?> grid, int pos) {
		grid.performItemClick(null, pos, pos);
		idle();
	}

	@Test
	public void j23SearchAndFollowRoute() {
		loggedIn(PHONE, "3");
		for (int i = 0; i < 31; i++) {
			server.trucks.add("13800000002", i == 0 ? "370102" : "370100", "110000", "鲁A" + (10000 + i));
		}
		server.trucks.add("13800000002", "310100", "110000", "沪A00001");
		server.trucks.add("13800000002", "370100", "310100", "鲁B00001");
		CheYuanSouSuoActivity s = start(CheYuanSouSuoActivity.class, usernum(PHONE));
		waitFor("followed routes", () -> "无关注资源".equals(s.hintText.getText().toString()));
		tap(s.findViewById(R.id.Button_search));
		assertEquals("您还未选择出发地", ShadowToast.getTextOfLatestToast());
		pick(s.startProvinceGrid, indexOf(s.startProvinces, "山东省"));
		pick(s.startCityGrid, indexOf(s.startCities, "济南市"));
		pick(s.destProvinceGrid, indexOf(s.destProvinces, "北京市"));
		tap(s.findViewById(R.id.Button_search));
		CheyuanxinxiActivity r = start(CheyuanxinxiActivity.class, shadowOf(s).getNextStartedActivity());
		waitFor("first page", () -> r.trucks.size() == 30);
		r.truckList.setSelection(r.truckList.getCount() - 1);
		scrolled(r.truckList);
		waitFor("second page", () -> r.trucks.size() == 31);
		for (Object o : r.trucks) {
			CheYuanTruck t = (CheYuanTruck) o;
			assertTrue(t.getStartId().startsWith("济南市") && t.getDestinationIds().equals("北京市"));
		}
		// follow the route
		assertEquals(View.VISIBLE, r.layout.getVisibility());
		tap(r.findViewById(R.id.huozhuyuan));
		waitFor("followed", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
		Follows.Follow f = server.follows.route(PHONE, 2, "370100", "110000");
		assertEquals("1", f.pushState);
		// the search screen lists it: push off, then delete it
		CheYuanSouSuoActivity s2 = start(CheYuanSouSuoActivity.class, usernum(PHONE));
		waitFor("followed routes", () -> s2.historyItems.size() == 1);
		MyGridView grid = s2.findViewById(R.id.SearchRouteHistoryGrid);
		View cell = grid.getAdapter().getView(0, null, grid);
		assertTrue(texts(cell).contains("济南市-北京市"));
		// 我的关注: the followed truck routes (type 2)
		tap(s2.findViewById(R.id.SearchRouteFollowButton));
		Intent all = shadowOf(s2).getNextStartedActivity();
		assertEquals(2, all.getIntExtra("type", 0));
		WoDeGuanZhuActivity g = start(WoDeGuanZhuActivity.class, all);
		ListView gl = g.findViewById(R.id.guan_zhu_list);
		waitFor("the followed routes", () -> gl.getAdapter() != null && gl.getAdapter().getCount() > gl.getHeaderViewsCount()
				&& texts(gl.getAdapter().getView(gl.getHeaderViewsCount(), null, gl)).contains("济南市-北京市"));
		tap(cell.findViewById(R.id.alerm_button));
		waitFor("push off", () -> "0".equals(f.pushState));
		grid.getOnItemLongClickListener().onItemLongClick(grid, cell, 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("deleted", () -> s2.historyItems.isEmpty());
		assertTrue(server.follows.follows.isEmpty());
	}

	@Test
	public void j27PublishTruck() {
		loggedIn(PHONE, "2");
		Profiles.Vehicle v = new Profiles.Vehicle();
		v.plate = "鲁A12345";
		v.length = "9.6";
		v.load = "30.0";
		v.category = "高栏";
		v.contact = "张师傅";
		v.tel = "13800000009";
		server.profiles.vehicles.put(PHONE, v);
		FaBuCheYuanActivity a = start(FaBuCheYuanActivity.class, usernum(PHONE));
		waitFor("prefill", () -> a.plateEdit != null);
		assertEquals("鲁A12345", a.plateEdit.getText().toString());
		assertEquals("30", a.loadEdit.getText().toString());
		assertEquals("张师傅", a.linkManEdit.getText().toString());
		assertEquals("高栏", ((Spinner) a.findViewById(R.id.spinner_type)).getSelectedItem());
		// no route: refused
		tap(a.findViewById(R.id.btn_fa_buy));
		idle();
		assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("出发地不能为空"));
		// route 山东省济南市 -> 北京市
		pick(a.startProvinceGrid, indexOf(a.startProvinces, "山东省"));
		pick(a.startCityGrid, indexOf(a.startCities, "济南市"));
		pick(a.destProvinceGrid, indexOf(a.destProvinces, "北京市"));
		type(a, R.id.et_goods, "面议");
		type(a, R.id.et_com_name, "回程车");
		tap(a.findViewById(R.id.btn_fa_buy));
		waitFor("published", () -> !server.trucks.trucks.isEmpty() && a.isFinishing());
		Trucks.Truck t = server.trucks.trucks.get(0);
		assertEquals("370100", t.start);
		assertEquals("110000", t.dest);
		assertEquals("鲁A12345", t.plate);
		assertEquals("高栏", t.category);
		assertEquals("面议", t.offer);
		assertEquals("回程车", t.remark);
		assertEquals("13800000009", t.tel);
		assertEquals("发布成功,积分+10,继续努力!", ShadowToast.getTextOfLatestToast());
		Intent next = shadowOf(a).getNextStartedActivity();
		WoDeCheYuanActivity my = start(WoDeCheYuanActivity.class, next);
		waitFor("my trucks", () -> texts(my).contains("济南市-北京市"));
	}

	@Test
	public void j28MyTrucks() {
		loggedIn(PHONE, "2");
		for (int i = 0; i < 31; i++) {
			server.trucks.add(PHONE, "370100", "110000", "鲁A" + (10000 + i));
		}
		server.trucks.add("13800000002", "370100", "110000", "冀B00001");
		WoDeCheYuanActivity a = start(WoDeCheYuanActivity.class, usernum(PHONE));
		waitFor("first page", () -> a.dataList.size() == 30);
		// paging: scrolled to the footer, the next page is appended
		ListView list = a.listView;
		list.setSelection(list.getCount() - 1);
		scrolled(list);
		waitFor("second page", () -> a.dataList.size() == 31);
		assertTrue(((CheYuanTruck) a.dataList.get(30)).getInfo().contains("鲁A10000"));
		// delete the newest
		View row = list.getAdapter().getView(1, null, list);
		tap(row.findViewById(R.id.del));
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("deleted", () -> a.dataList.size() == 30);
		assertEquals(31, server.trucks.trucks.size());
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// return loads: 愿意
		tap(a.findViewById(R.id.q_vehicle_right_tab));
		idle();
		ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.list);
		choices.performItemClick(null, 1, 1);
		waitFor("return loads on", () -> "1".equals(server.trucks.truckYes.get(PHONE)));
		waitFor("toast", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void j29EditRepublishDelete() {
		loggedIn(PHONE, "2");
		Trucks.Truck t = truck(PHONE, "张师傅", "13800000009");
		t.remark = "回程车";
		WoDeCheYuanActivity my = start(WoDeCheYuanActivity.class, usernum(PHONE));
		waitFor("my trucks", () -> my.dataList.size() == 1);
		my.listView.performItemClick(null, 1, 1);
		WoDeCheYuanXinXiXiangQingActivity d = start(WoDeCheYuanXinXiXiangQingActivity.class,
				shadowOf(my).getNextStartedActivity());
		waitFor("detail", () -> texts(d).contains("鲁A12345"));
		assertTrue(texts(d).contains("济南市历下区-北京市"));
		// edit: prefilled, changed offer and remark stored
		tap(d.findViewById(R.id.q_vehicle_detail_call_2));
		BianJiCheYuanActivity e = start(BianJiCheYuanActivity.class, shadowOf(d).getNextStartedActivity());
		waitFor("edit form", () -> e.titleField != null);
		assertEquals("面议", e.titleField.getText().toString());
		assertEquals("鲁A12345", e.cargoNameField.getText().toString());
		assertEquals("张师傅", e.contactField.getText().toString());
		e.titleField.setText("5000元");
		e.remarkField.setText("急走");
		tap(e.findViewById(R.id.cySubmit_right));
		waitFor("edited", () -> e.isFinishing());
		assertEquals("5000元", t.offer);
		assertEquals("急走", t.remark);
		assertEquals("鲁A12345", t.plate);
		assertEquals("370102", t.start);
		assertEquals("张师傅", t.linkMan);
		// republish: a new truck with the same data
		ChongFaCheYuanActivity c = start(ChongFaCheYuanActivity.class,
				usernum().putExtra("id", String.valueOf(t.id)));
		waitFor("republish form", () -> c.goodsNameInput != null);
		assertEquals("5000元", c.goodsNameInput.getText().toString());
		assertEquals("鲁A12345", c.weightInput.getText().toString());
		tap(c.findViewById(R.id.submit_send_button));
		waitFor("republished", () -> server.trucks.trucks.size() == 2);
		Trucks.Truck n = server.trucks.trucks.get(0);
		assertEquals("鲁A12345", n.plate);
		assertEquals("5000元", n.offer);
		assertEquals("370102", n.start);
		assertEquals("110000", n.dest);
		assertEquals("高栏", n.category);
		// delete from the detail screen
		WoDeCheYuanXinXiXiangQingActivity d2 = start(WoDeCheYuanXinXiXiangQingActivity.class,
				usernum().putExtra("id", String.valueOf(t.id)));
		waitFor("detail", () -> texts(d2).contains("鲁A12345"));
		tap(d2.findViewById(R.id.q_vehicle_detail_call_4));
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("deleted", () -> d2.isFinishing());
		assertEquals(null, server.trucks.find(t.id));
	}

	/** The list stops scrolling where it is, as after a swipe (its scroll listener runs). */
	private static void scrolled(AbsListView list) {
		idle();
		AbsListView.OnScrollListener l = ReflectionHelpers.getField(list, "mOnScrollListener");
		l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	private static int indexOf(java.util.List<?> items, String name) {
		for (int i = 0; i < items.size(); i++) {
			if (name.equals(((cn.obritor.com.ListItem) items.get(i)).getValue())) {
				return i;
			}
		}
		throw new AssertionError("no " + name + " in " + items.size());
	}
	private static final String DRIVER = "13800000002";

	/** A truck of owner, 鲁A12345 from 济南市历下区 to 北京市: 9.6 m, 30 t, 高栏, 面议, with its contact. */
	private Trucks.Truck truck(String owner, String linkMan, String tel) {
		Trucks.Truck t = server.trucks.add(owner, "370102", "110000", "鲁A12345");
		t.length = "9.6";
		t.load = "30";
		t.category = "高栏";
		t.offer = "面议";
		t.linkMan = linkMan;
		t.tel = tel;
		return t;
	}

	private Trucks.Truck driverTruck() {
		server.accounts.add(DRIVER, PASSWORD).name = "李师傅";
		Trucks.Truck t = truck(DRIVER, "李师傅", "13900000009");
		server.trucks.locate(DRIVER, "117.02", "36.66", "济南市历下区经十路");
		return t;
	}

	@Test
	public void j24TruckDetail() {
		loggedIn(PHONE, "3");
		Trucks.Truck t = driverTruck();
		// a favourite cargo of the same id is no favourite truck
		new FavouriteDao(context()).addFavourite(String.valueOf(t.id), "370100", "110000", "钢材", "", "", "", "", "0");
		CheyuanxiangxiActivity a = start(CheyuanxiangxiActivity.class,
				new Intent().putExtra("id", String.valueOf(t.id)).putExtra("imei", PHONE));
		waitFor("detail", () -> a.detail != null && texts(a).contains("鲁A12345"));
		String shown = texts(a);
		for (String s : new String[] {"济南市历下区-北京市", "济南市历下区经十路", "30", "9.6", "面议", "高栏"}) {
			assertTrue(s + " in " + shown, shown.contains(s));
		}
		// favourite
		assertEquals("收藏", text(a, R.id.CheYuanXiangXiFavoriteButton));
		tap(a.findViewById(R.id.CheYuanXiangXiFavoriteButton));
		assertEquals(1, new FavouriteDao(a).queryCheYuan(String.valueOf(t.id)).size());
		assertEquals("取消收藏", ((android.widget.Button) a.findViewById(R.id.CheYuanXiangXiFavoriteButton)).getText().toString());
		// call: dialled and recorded
		tap(a.findViewById(R.id.CheYuanXiangXiPhoneButton));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		idle();
		assertEquals("tel:" + DRIVER, shadowOf(a).getNextStartedActivity().getData().toString());
		waitFor("call record", () -> !server.records.calls.isEmpty());
		Records.Call c = server.records.calls.get(0);
		assertEquals(2, c.type);
		assertEquals(t.id, c.otherId);
		assertEquals(PHONE, c.phone);
		// message, driver's centre
		tap(a.findViewById(R.id.CheYuanXiangXiMessageButton));
		Intent m = shadowOf(a).getNextStartedActivity();
		assertEquals(MessageDetailActivity.class.getName(), m.getComponent().getClassName());
		assertEquals(DRIVER, m.getStringExtra("friendPhone"));
		tap(a.findViewById(R.id.CheYuanXiangXiLinkmanText));
		Intent p = shadowOf(a).getNextStartedActivity();
		assertEquals(PersonalCenterActivity.class.getName(), p.getComponent().getClassName());
		assertEquals(DRIVER, p.getStringExtra("centerUser"));
	}

	@Test
	public void j25TruckOnMap() {
		loggedIn(PHONE, "3");
		Trucks.Truck t = driverTruck();
		MKLocationManager.clearTestLocation();
		CheyuanxiangxiActivity d = start(CheyuanxiangxiActivity.class,
				new Intent().putExtra("id", String.valueOf(t.id)).putExtra("imei", PHONE));
		waitFor("detail", () -> d.detail != null);
		tap(d.findViewById(R.id.CheYuanXiangXiMapButton));
		CheYuanMapActivity m = start(CheYuanMapActivity.class, shadowOf(d).getNextStartedActivity());
		// marker and popup at the truck
		assertTrue(m.mapView.getOverlays().contains(m.overlay));
		assertEquals(View.VISIBLE, m.popupView.getVisibility());
		assertTrue(texts(m.popupView).contains("济南市历下区-北京市"));
		MapView.LayoutParams lp = (MapView.LayoutParams) m.popupView.getLayoutParams();
		assertEquals(36660000, lp.point.getLatitudeE6());
		assertEquals(117020000, lp.point.getLongitudeE6());
		// details
		tap(m.findViewById(R.id.btn_cheyuan_detail));
		Intent back = shadowOf(m).getNextStartedActivity();
		assertEquals(CheyuanxiangxiActivity.class.getName(), back.getComponent().getClassName());
		// no own position: no route
		tap(m.findViewById(R.id.btn_search_route));
		idle();
		assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
		// with a position: a driving route replaces the marker
		MKLocationManager.setTestLocation(36.60, 117.10);
		tapMarker(m.overlay, m.mapView);
		tap(m.findViewById(R.id.btn_search_route));
		idle();
		assertFalse(m.mapView.getOverlays().contains(m.overlay));
		assertTrue(m.mapView.getOverlays().stream().anyMatch(o -> o instanceof RouteOverlay));
		MKLocationManager.clearTestLocation();
		assertEquals(String.valueOf(t.id), back.getStringExtra("id"));
	}


	@Test
	public void j26TrucksNearMe() {
		loggedIn(PHONE, "3");
		String[][] at = {{"13800000011", "116.40", "39.90"}, {"13800000012", "117.02", "36.66"},
				{"13800000013", "0", "0"}, {"13800000014", "116.90", "36.60"}};
		for (String[] o : at) {
			server.trucks.add(o[0], "370100", "110000", "车" + o[0].substring(9));
			if (!"0".equals(o[1])) {
				server.trucks.locate(o[0], o[1], o[2], "");
			}
		}
		server.trucks.add("13800000015", "310100", "110000", "沪A00001");
		server.trucks.locate("13800000015", "117.00", "36.65", "");
		CheyuanxinxiActivity r = start(CheyuanxinxiActivity.class, usernum()
				.putExtra("startid", "370100").putExtra("destinationid", "110000"));
		tap(r.findViewById(R.id.payCarButton));
		MKLocationManager.setTestLocation(36.65, 117.00);
		NearByTruckActivity a = start(NearByTruckActivity.class, shadowOf(r).getNextStartedActivity());
		waitFor("nearby trucks", () -> a.trucks.size() == 4);
		StringBuilder order = new StringBuilder();
		for (Object o : a.trucks) {
			order.append(((CheYuanTruck) o).getInfo().substring(1, 3)).append(' ');
		}
		assertEquals("12 14 11 13 ", order.toString());
		// map: marker popup, route from my position, details
		assertTrue(NearByTruckActivity.mapView.getOverlays().contains(a.truckItem));
		tapMarker(a.truckItem, NearByTruckActivity.mapView);
		assertEquals(View.VISIBLE, NearByTruckActivity.calloutView.getVisibility());
		assertTrue(texts(NearByTruckActivity.calloutView).contains("济南市-北京市"));
		tap(NearByTruckActivity.calloutView.findViewById(R.id.detail));
		Intent d = shadowOf(a).getNextStartedActivity();
		assertEquals(CheyuanxiangxiActivity.class.getName(), d.getComponent().getClassName());
		assertEquals(((CheYuanTruck) a.trucks.get(0)).getId(), d.getStringExtra("id"));
		tap(NearByTruckActivity.calloutView.findViewById(R.id.route));
		idle();
		assertTrue(NearByTruckActivity.mapView.getOverlays().stream().anyMatch(o -> o instanceof RouteOverlay));
		// list
		Button toggle = a.findViewById(R.id.add_button);
		tap(toggle);
		idle();
		assertEquals("查看地图", toggle.getText().toString());
		assertEquals(View.VISIBLE, a.listView.getVisibility());
		server.trucks.trucks.clear(); // all gone: a refresh empties the list and the map
		a.onRefresh();
		waitFor("refreshed", () -> a.trucks.isEmpty());
		assertFalse(NearByTruckActivity.mapView.getOverlays().contains(a.truckItem));
		MKLocationManager.clearTestLocation();
	}

	@Test
	public void j30ShortHaulTruck() {
		loggedIn(PHONE, "2");
		LocationClient.setTestLocation(36.65, 117.00, "山东省济南市历下区经十路1号");
		DuanBoCheActivity a = start(DuanBoCheActivity.class, usernum());
		waitFor("publish form", () -> a.addressInput != null
				&& "山东省济南市历下区经十路1号".equals(a.addressInput.getText().toString()));
		assertEquals("发布短驳", a.titleText.getText().toString());
		a.plateInput.setText("鲁A54321");
		a.lengthInput.setText("1.5");
		a.weightInput.setText("120");
		a.typeSpinner.setSelection(3);
		((EditText) a.findViewById(R.id.duanbo_bijia_activity_remark_input)).setText("市内短途");
		tap(a.findViewById(R.id.duanbo_bijia_activity_save_button));
		idle();
		String msg = String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("车长为空或长度错误\n载重为空或填写错误\n", msg);
		assertTrue(server.trucks.coaches.isEmpty());
		// publish
		a.lengthInput.setText("4.2");
		a.weightInput.setText("2");
		tap(a.findViewById(R.id.duanbo_bijia_activity_save_button));
		waitFor("published", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
		Trucks.Coach c = server.trucks.coaches.get(PHONE);
		assertEquals("山东省济南市历下区经十路1号", c.address);
		assertEquals("鲁A54321", c.plate);
		assertEquals("4.2", c.length);
		assertEquals("2", c.load);
		assertEquals("厢式", c.category);
		assertEquals("市内短途", c.remark);
		assertEquals(MyLbsService.class.getName(),
				shadowOf(a.getApplication()).getNextStartedService().getComponent().getClassName());
		// edit
		tap(a.findViewById(R.id.duanbo_bijia_titlebar_edit_button));
		idle();
		assertEquals("鲁A54321", a.plateInput.getText().toString());
		a.lengthInput.setText("6.8");
		tap(a.findViewById(R.id.duanbo_bijia_activity_save_button));
		waitFor("saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("6.8", c.length);
		// stop and start taking orders
		tap(a.toggleButton);
		waitFor("stopped", () -> "开始揽活".equals(a.toggleButton.getText().toString()));
		assertEquals("1", c.valid);
		tap(a.toggleButton);
		waitFor("started", () -> "结束揽活".equals(a.toggleButton.getText().toString()));
		assertEquals("0", c.valid);
		// a new visit shows it; delete
		DuanBoCheActivity b = start(DuanBoCheActivity.class, usernum());
		waitFor("my short-haul truck", () -> b.plateText != null && texts(b).contains("鲁A54321"));
		assertEquals("我的短驳车", b.titleText.getText().toString());
		tap(b.editButton);
		tap(b.editButton);
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("deleted", () -> b.isFinishing());
		assertTrue(server.trucks.coaches.isEmpty());
		LocationClient.clearTestLocation();
	}

	private Trucks.Coach coach(String owner, int id, String valid, String lng, String lat) {
		server.accounts.add(owner, PASSWORD).name = "师傅" + id;
		Trucks.Coach c = new Trucks.Coach();
		c.id = id;
		c.owner = owner;
		c.plate = "鲁A0000" + id;
		c.address = "济南市历下区";
		c.valid = valid;
		c.time = "2024-03-02 10:00:00";
		server.trucks.coaches.put(owner, c);
		server.trucks.locate(owner, lng, lat, "");
		return c;
	}

	@Test
	public void j31ShortHaulNearMe() {
		loggedIn(PHONE, "3");
		coach("13800000021", 1, "0", "116.40", "39.90");
		Trucks.Coach near = coach("13800000022", 2, "0", "117.02", "36.66");
		coach("13800000023", 3, "1", "117.00", "36.65");
		CheYuanSouSuoActivity s = start(CheYuanSouSuoActivity.class, usernum());
		tap(s.findViewById(R.id.Button_nearby));
		MKLocationManager.setTestLocation(36.65, 117.00);
		NearByDuanboActivity a = start(NearByDuanboActivity.class, shadowOf(s).getNextStartedActivity());
		waitFor("nearby short-haul trucks", () -> a.items.size() == 2);
		assertEquals("13800000022", ((OrderDetail2) a.items.get(0)).getPhone());
		assertEquals("13800000021", ((OrderDetail2) a.items.get(1)).getPhone());
		// the list, pulled to refresh; one tap back to the map
		click(a, R.id.add_button);
		a.onRefresh();
		settle();
		click(a, R.id.add_button);
		assertEquals("查看列表", text(a, R.id.add_button));
		// map marker at its place, popup, details
		DuanboOverlay o = (DuanboOverlay) NearByDuanboActivity.mapView.getOverlays().stream()
				.filter(x -> x instanceof DuanboOverlay).findFirst().get();
		assertEquals(36660000, o.getItem(0).getPoint().getLatitudeE6());
		tapMarker(o, NearByDuanboActivity.mapView);
		assertTrue(texts(NearByDuanboActivity.calloutView).contains("师傅2"));
		tap(NearByDuanboActivity.calloutView.findViewById(R.id.detail));
		DuanboXiangxiActivity d = start(DuanboXiangxiActivity.class, shadowOf(a).getNextStartedActivity());
		waitFor("detail", () -> texts(d).contains("鲁A00002"));
		tap(d.findViewById(R.id.duanbo_search_activity_list_item_detail_call_button));
		assertEquals("tel:13800000022", shadowOf(d).getNextStartedActivity().getData().toString());
		waitFor("call record", () -> !server.records.calls.isEmpty());
		assertEquals(6, server.records.calls.get(0).type);
		assertEquals(near.id, server.records.calls.get(0).otherId);
		MKLocationManager.clearTestLocation();
	}

	private static String alert() {
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/** The truck form lists every failed check at once and sends nothing; the limits themselves pass. */
	@Test
	public void truckFormChecks() {
		loggedIn(PHONE, "2");
		FaBuCheYuanActivity a = start(FaBuCheYuanActivity.class, usernum());
		waitFor("form", () -> a.plateEdit != null);
		a.startProvinceGrid.performItemClick(null, indexOf(a.startProvinces, "山东省"), 0);
		a.plateEdit.setText("AB123");
		a.lengthEdit.setText("20.5");
		a.loadEdit.setText("0.4");
		a.telEdit.setText("12345");
		tap(a.findViewById(R.id.btn_fa_buy));
		idle();
		assertEquals("\n目的地不能为空\n联系人不能为空\n车牌为空或不合格\n车长为空或不合格\n载重为空或不合格\n电话号码格式错误", alert());
		a.lengthEdit.setText("长");
		a.loadEdit.setText("");
		tap(a.findViewById(R.id.btn_fa_buy));
		idle();
		assertTrue(alert().contains("车长不合格\n载重为空或不合格"));
		a.destProvinceGrid.performItemClick(null, indexOf(a.destProvinces, "北京市"), 0);
		a.plateEdit.setText("鲁A12345");
		a.lengthEdit.setText("20");
		a.loadEdit.setText("100");
		a.telEdit.setText("0531-86000002");
		a.linkManEdit.setText("张师傅");
		tap(a.findViewById(R.id.btn_fa_buy));
		waitFor("published", () -> server.trucks.trucks.size() == 1);
		assertEquals("20", server.trucks.trucks.get(0).length);
		assertTrue(server.trucks.trucks.get(0).category.equals("不限"));
	}

	/** Route search: a province start matches its cities, no destination matches every destination. */
	@Test
	public void routeSearchOnlyGivenRoute() {
		loggedIn(PHONE, "3");
		server.trucks.add("13800000002", "370102", "110000", "鲁A00001");
		server.trucks.add("13800000002", "370200", "310100", "鲁B00001");
		server.trucks.add("13800000002", "310100", "370100", "沪A00001");
		CheyuanxinxiActivity r = start(CheyuanxinxiActivity.class, usernum()
				.putExtra("startid", "370000").putExtra("destinationid", "0"));
		waitFor("results", () -> r.trucks.size() == 2);
		for (Object o : r.trucks) {
			assertTrue(((CheYuanTruck) o).getInfo().startsWith("鲁"));
		}
		CheyuanxinxiActivity none = start(CheyuanxinxiActivity.class, usernum()
				.putExtra("startid", "110000").putExtra("destinationid", "370000"));
		waitFor("empty result", () -> none.group != null);
		assertTrue(none.trucks.isEmpty());
	}
}
