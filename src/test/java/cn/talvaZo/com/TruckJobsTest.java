package cn.talvaZo.com;

import static org.junit.Assert.assertFalse;
import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.RouteOverlay;
import cn.quarivel.db.FavouriteDao;
import stubserver.Records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import cn.obritor.com.CheYuanTruck;

import cn.ixvito.com.MyGridView;

import stubserver.Follows;
import stubserver.Profiles;
import stubserver.Trucks;

/** Truck jobs J23-J31: search, detail, map, nearby, publish, my trucks, edit, short-haul. */
public class TruckJobsTest extends AppTest {

	private static Intent user(String phone) {
		return new Intent().putExtra("usernum", phone);
	}

	private static void pick(AdapterView<?> grid, int pos) {
		grid.performItemClick(null, pos, pos);
		idle();
	}

	private static void set(android.app.Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Test
	public void j23SearchAndFollowRoute() {
		loggedIn(PHONE, "3");
		for (int i = 0; i < 31; i++) {
			server.trucks.add("13800000002", i == 0 ? "370102" : "370100", "110000", "鲁A" + (10000 + i));
		}
		server.trucks.add("13800000002", "310100", "110000", "沪A00001");
		server.trucks.add("13800000002", "370100", "310100", "鲁B00001");
		CheYuanSouSuoActivity s = start(CheYuanSouSuoActivity.class, user(PHONE));
		waitFor("followed routes", () -> "无关注资源".equals(s.hintText.getText().toString()));
		s.findViewById(R.id.Button_search).performClick();
		assertEquals("您还未选择出发地", ShadowToast.getTextOfLatestToast());
		pick(s.startProvinceGrid, indexOf(s.startProvinces, "山东省"));
		pick(s.startCityGrid, indexOf(s.startCities, "济南市"));
		pick(s.destProvinceGrid, indexOf(s.destProvinces, "北京市"));
		s.findViewById(R.id.Button_search).performClick();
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
		r.findViewById(R.id.huozhuyuan).performClick();
		waitFor("followed", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
		Follows.Follow f = server.follows.route(PHONE, 2, "370100", "110000");
		assertEquals("1", f.pushState);
		// the search screen lists it: push off, then delete it
		CheYuanSouSuoActivity s2 = start(CheYuanSouSuoActivity.class, user(PHONE));
		waitFor("followed routes", () -> s2.historyItems.size() == 1);
		MyGridView grid = s2.findViewById(R.id.SearchRouteHistoryGrid);
		View cell = grid.getAdapter().getView(0, null, grid);
		assertTrue(texts(cell).contains("济南市-北京市"));
		cell.findViewById(R.id.alerm_button).performClick();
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
		FaBuCheYuanActivity a = start(FaBuCheYuanActivity.class, user(PHONE));
		waitFor("prefill", () -> a.plateEdit != null);
		assertEquals("鲁A12345", a.plateEdit.getText().toString());
		assertEquals("30", a.loadEdit.getText().toString());
		assertEquals("张师傅", a.linkManEdit.getText().toString());
		assertEquals("高栏", ((Spinner) a.findViewById(R.id.spinner_type)).getSelectedItem());
		// no route: refused
		a.findViewById(R.id.btn_fa_buy).performClick();
		idle();
		assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("出发地不能为空"));
		// route 山东省济南市 -> 北京市
		pick(a.startProvinceGrid, indexOf(a.startProvinces, "山东省"));
		pick(a.startCityGrid, indexOf(a.startCities, "济南市"));
		pick(a.destProvinceGrid, indexOf(a.destProvinces, "北京市"));
		set(a, R.id.et_goods, "面议");
		set(a, R.id.et_com_name, "回程车");
		a.findViewById(R.id.btn_fa_buy).performClick();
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
		WoDeCheYuanActivity a = start(WoDeCheYuanActivity.class, user(PHONE));
		waitFor("first page", () -> a.dataList.size() == 30);
		// paging: scrolled to the footer, the next page is appended
		ListView list = a.listView;
		list.setSelection(list.getCount() - 1);
		scrolled(list);
		waitFor("second page", () -> a.dataList.size() == 31);
		assertTrue(((CheYuanTruck) a.dataList.get(30)).getInfo().contains("鲁A10000"));
		// delete the newest
		View row = list.getAdapter().getView(1, null, list);
		row.findViewById(R.id.del).performClick();
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("deleted", () -> a.dataList.size() == 30);
		assertEquals(31, server.trucks.trucks.size());
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// return loads: 愿意
		a.findViewById(R.id.q_vehicle_right_tab).performClick();
		idle();
		ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.list);
		choices.performItemClick(null, 1, 1);
		waitFor("return loads on", () -> "1".equals(server.trucks.truckYes.get(PHONE)));
		waitFor("toast", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void j29EditRepublishDelete() {
		loggedIn(PHONE, "2");
		Trucks.Truck t = server.trucks.add(PHONE, "370102", "110000", "鲁A12345");
		t.length = "9.6";
		t.load = "30";
		t.category = "高栏";
		t.offer = "面议";
		t.remark = "回程车";
		t.linkMan = "张师傅";
		t.tel = "13800000009";
		WoDeCheYuanActivity my = start(WoDeCheYuanActivity.class, user(PHONE));
		waitFor("my trucks", () -> my.dataList.size() == 1);
		my.listView.performItemClick(null, 1, 1);
		WoDeCheYuanXinXiXiangQingActivity d = start(WoDeCheYuanXinXiXiangQingActivity.class,
				shadowOf(my).getNextStartedActivity());
		waitFor("detail", () -> texts(d).contains("鲁A12345"));
		assertTrue(texts(d).contains("济南市历下区-北京市"));
		// edit: prefilled, changed offer and remark stored
		d.findViewById(R.id.q_vehicle_detail_call_2).performClick();
		BianJiCheYuanActivity e = start(BianJiCheYuanActivity.class, shadowOf(d).getNextStartedActivity());
		waitFor("edit form", () -> e.titleField != null);
		assertEquals("面议", e.titleField.getText().toString());
		assertEquals("鲁A12345", e.cargoNameField.getText().toString());
		assertEquals("张师傅", e.contactField.getText().toString());
		e.titleField.setText("5000元");
		e.remarkField.setText("急走");
		e.findViewById(R.id.cySubmit_right).performClick();
		waitFor("edited", () -> e.isFinishing());
		assertEquals("5000元", t.offer);
		assertEquals("急走", t.remark);
		assertEquals("鲁A12345", t.plate);
		assertEquals("370102", t.start);
		assertEquals("张师傅", t.linkMan);
		// republish: a new truck with the same data
		ChongFaCheYuanActivity c = start(ChongFaCheYuanActivity.class,
				new Intent().putExtra("usernum", PHONE).putExtra("id", String.valueOf(t.id)));
		waitFor("republish form", () -> c.goodsNameInput != null);
		assertEquals("5000元", c.goodsNameInput.getText().toString());
		assertEquals("鲁A12345", c.weightInput.getText().toString());
		c.findViewById(R.id.submit_send_button).performClick();
		waitFor("republished", () -> server.trucks.trucks.size() == 2);
		Trucks.Truck n = server.trucks.trucks.get(0);
		assertEquals("鲁A12345", n.plate);
		assertEquals("5000元", n.offer);
		assertEquals("370102", n.start);
		assertEquals("110000", n.dest);
		assertEquals("高栏", n.category);
		// delete from the detail screen
		WoDeCheYuanXinXiXiangQingActivity d2 = start(WoDeCheYuanXinXiXiangQingActivity.class,
				new Intent().putExtra("usernum", PHONE).putExtra("id", String.valueOf(t.id)));
		waitFor("detail", () -> texts(d2).contains("鲁A12345"));
		d2.findViewById(R.id.q_vehicle_detail_call_4).performClick();
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(null, server.trucks.find(t.id));
		assertTrue(d2.isFinishing());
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

	private Trucks.Truck driverTruck() {
		server.accounts.add(DRIVER, PASSWORD).name = "李师傅";
		Trucks.Truck t = server.trucks.add(DRIVER, "370102", "110000", "鲁A12345");
		t.length = "9.6";
		t.load = "30";
		t.category = "高栏";
		t.offer = "面议";
		t.linkMan = "李师傅";
		t.tel = "13900000009";
		server.trucks.locate(DRIVER, "117.02", "36.66", "济南市历下区经十路");
		return t;
	}

	@Test
	public void j24TruckDetail() {
		loggedIn(PHONE, "3");
		Trucks.Truck t = driverTruck();
		CheyuanxiangxiActivity a = start(CheyuanxiangxiActivity.class,
				new Intent().putExtra("id", String.valueOf(t.id)).putExtra("imei", PHONE));
		waitFor("detail", () -> a.detail != null && texts(a).contains("鲁A12345"));
		String shown = texts(a);
		for (String s : new String[] {"济南市历下区-北京市", "济南市历下区经十路", "30", "9.6", "面议", "高栏"}) {
			assertTrue(s + " in " + shown, shown.contains(s));
		}
		// favourite
		a.findViewById(R.id.CheYuanXiangXiFavoriteButton).performClick();
		assertTrue(new FavouriteDao(a).isFavourite(String.valueOf(t.id)));
		assertEquals("取消收藏", ((android.widget.Button) a.findViewById(R.id.CheYuanXiangXiFavoriteButton)).getText().toString());
		// call: dialled and recorded
		a.findViewById(R.id.CheYuanXiangXiPhoneButton).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		idle();
		assertEquals("tel:" + DRIVER, shadowOf(a).getNextStartedActivity().getData().toString());
		waitFor("call record", () -> !server.records.calls.isEmpty());
		Records.Call c = server.records.calls.get(0);
		assertEquals(2, c.type);
		assertEquals(t.id, c.otherId);
		assertEquals(PHONE, c.phone);
		// message, driver's centre
		a.findViewById(R.id.CheYuanXiangXiMessageButton).performClick();
		Intent m = shadowOf(a).getNextStartedActivity();
		assertEquals(MessageDetailActivity.class.getName(), m.getComponent().getClassName());
		assertEquals(DRIVER, m.getStringExtra("friendPhone"));
		a.findViewById(R.id.CheYuanXiangXiLinkmanText).performClick();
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
		d.findViewById(R.id.CheYuanXiangXiMapButton).performClick();
		CheYuanMapActivity m = start(CheYuanMapActivity.class, shadowOf(d).getNextStartedActivity());
		// marker and popup at the truck
		assertTrue(m.mapView.getOverlays().contains(m.overlay));
		assertEquals(View.VISIBLE, m.popupView.getVisibility());
		assertTrue(texts(m.popupView).contains("济南市历下区-北京市"));
		MapView.LayoutParams lp = (MapView.LayoutParams) m.popupView.getLayoutParams();
		assertEquals(36660000, lp.point.getLatitudeE6());
		assertEquals(117020000, lp.point.getLongitudeE6());
		// no own position: no route
		m.findViewById(R.id.btn_search_route).performClick();
		idle();
		assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
		// with a position: a driving route replaces the marker
		MKLocationManager.setTestLocation(36.60, 117.10);
		m.findViewById(R.id.btn_search_route).performClick();
		idle();
		assertFalse(m.mapView.getOverlays().contains(m.overlay));
		assertTrue(m.mapView.getOverlays().stream().anyMatch(o -> o instanceof RouteOverlay));
		MKLocationManager.clearTestLocation();
		// details
		m.findViewById(R.id.btn_cheyuan_detail).performClick();
		Intent back = shadowOf(m).getNextStartedActivity();
		assertEquals(CheyuanxiangxiActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(String.valueOf(t.id), back.getStringExtra("id"));
	}
}
