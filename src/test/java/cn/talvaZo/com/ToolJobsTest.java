package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import cn.dorvoza.com.PhoneRecordTask;


import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.RouteOverlay;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Call records, credit and tools J56-J63: call log and reports, credit, vouch, complain, koubei, mileage, companies, parking. */
public class ToolJobsTest extends AppTest {

	/** A call made from a listing, as the app records it. */
	private void call(String id, String type, String phone, String wasPhone) {
		int n = server.records.calls.size();
		new PhoneRecordTask(context()).execute(id, type, phone, wasPhone);
		waitFor("call recorded", () -> server.records.calls.size() == n + 1);
	}

	@Test
	public void j56CallRecordsAndReport() {
		loggedIn(PHONE, "1");
		call("1", "3", PHONE, "13900000001");
		call("999", "1", PHONE, "13911112222");
		CallLogActivity a = start(CallLogActivity.class, usernum(PHONE));
		waitFor("records", () -> a.items.size() == 2);
		String shown = texts(a.listView);
		assertTrue(shown, shown.contains("13900000001") && shown.contains("北京市-上海市 专线") && shown.contains("呼出"));
		int header = a.listView.getHeaderViewsCount();
		// the deleted cargo
		a.listView.performItemClick(null, header, 0);
		waitFor("deleted", () -> "该信息已被删除".equals(ShadowToast.getTextOfLatestToast()));
		// the line still exists
		a.listView.performItemClick(null, header + 1, 0);
		waitFor("line opened", () -> shadowOf(a).peekNextStartedActivity() != null);
		Intent line = shadowOf(a).getNextStartedActivity();
		assertEquals(ZhuanXianXianXiActivity.class.getName(), line.getComponent().getClassName());
		assertEquals("1", line.getStringExtra("id"));
		// report the called number
		ListView list = a.listView;
		android.view.View row = list.getAdapter().getView(header + 1, null, list);
		tap(row.findViewById(R.id.trComplaintBtnId));
		JuBao2Activity r = start(JuBao2Activity.class, shadowOf(a).getNextStartedActivity());
		waitFor("record loaded", () -> r.confirmButton.isEnabled());
		assertEquals("13900000001", r.phoneEdit.getText().toString());
		assertEquals("王建国", r.nameEdit.getText().toString());
		((Spinner) r.findViewById(R.id.jubao_type_spinner)).setSelection(2);
		idle();
		type(r, R.id.jubao_detail_et, "半夜多次来电");
		tap(r.confirmButton);
		waitFor("reported", () -> r.isFinishing());
		assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
		JSONObject rep = server.records.reports.get(0);
		assertEquals("13900000001", rep.optString("friendPhone"));
		assertEquals(PHONE, rep.optString("myPhone"));
		assertEquals("骚扰", rep.optString("type"));
		assertEquals("半夜多次来电", rep.optString("remark"));
		assertEquals("王建国", rep.optString("friendName"));
	}

	/** Picks row of the phone's call log (the first call at 16:00) through MyCallLogActivity, as the form's call-log button does. */
	private static void pickFromCallLog(android.app.Activity form, int button, int row) {
		callLog(new Object[] {"+8613900000003", "赵强", 1, fourPm()}, new Object[] {"13700000007", null, 2, "1709200000000"});
		tap(form.findViewById(button));
		org.robolectric.shadows.ShadowActivity.IntentForResult req = shadowOf(form).getNextStartedActivityForResult();
		org.robolectric.android.controller.ActivityController<MyCallLogActivity> c = org.robolectric.Robolectric
				.buildActivity(MyCallLogActivity.class, req.intent).setup();
		assertEquals(0, row(c.get().findViewById(R.id.listview1), "2024-03-01 16:00:00"));
		((ListView) c.get().findViewById(R.id.listview1)).performItemClick(null, row, row);
		shadowOf(form).receiveResult(req.intent, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
		idle();
	}

	@Test
	public void j57CreditCheck() {
		loggedIn(PHONE, "1");
		server.accounts.add("13900000003", PASSWORD);
		CreditSearchActivity a = start(CreditSearchActivity.class, usernum(PHONE));
		android.webkit.WebView web = a.findViewById(R.id.creadit_webview);
		a.phoneInput.setText("12345");
		tap(a.findViewById(R.id.credit_search_btn));
		assertEquals("请输入正确的号码", ShadowToast.getTextOfLatestToast());
		// a number from the call log
		pickFromCallLog(a, R.id.creadit_call_button, 0);
		assertEquals("13900000003", a.phoneInput.getText().toString());
		tap(a.findViewById(R.id.credit_search_btn));
		assertEquals("http://app.logistics.example/XinyongchaxunAndroid.aspx?mi=13900000003", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		waitFor("registered user", () -> a.centerButton.getVisibility() == android.view.View.VISIBLE);
		tap(a.centerButton);
		assertEquals("13900000003", shadowOf(a).getNextStartedActivity().getStringExtra("centerUser"));
		// vouch and complain open with the number and name
		tap(a.findViewById(R.id.mfcs_tuijian));
		Intent vouch = shadowOf(a).getNextStartedActivity();
		assertEquals(TuiJianActivity.class.getName(), vouch.getComponent().getClassName());
		assertEquals("赵强", vouch.getStringExtra("name"));
		tap(a.findViewById(R.id.credit_search_report));
		Intent complain = shadowOf(a).getNextStartedActivity();
		assertEquals(JuBaoActivity.class.getName(), complain.getComponent().getClassName());
		assertEquals("13900000003", complain.getStringExtra("phoneNumber"));
		// a number nobody registered: no personal centre
		a.phoneInput.setText("13700000007");
		tap(a.findViewById(R.id.credit_search_btn));
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		waitFor("unregistered", () -> a.task.getStatus() == android.os.AsyncTask.Status.FINISHED);
		assertEquals(android.view.View.GONE, a.centerButton.getVisibility());
	}

	/** The first vouch or complaint the server stored: name|phone|type|content|retype. */
	private String complaint() {
		JSONObject v = server.records.complaints.get(0);
		return v.optString("wasName") + "|" + v.optString("wasPhone") + "|" + v.optString("typeName") + "|"
				+ v.optString("content") + "|" + v.optInt("retype");
	}

	@Test
	public void j58Vouch() {
		loggedIn(PHONE, "1");
		TuiJianActivity a = start(TuiJianActivity.class,
				usernum(PHONE).putExtra("phoneNumber", "13900000003").putExtra("name", "Zhang Wei"));
		type(a, R.id.tuijian_text_message, "车况好,守时");
		tap(a.findViewById(R.id.tuijian_button_submit));
		waitFor("vouched", () -> a.isFinishing());
		assertEquals("推荐成功,感谢您的参与", ShadowToast.getTextOfLatestToast());
		assertEquals("Zhang Wei|13900000003|其他|车况好,守时|1", complaint());
	}

	@Test
	public void j59Complain() {
		loggedIn(PHONE, "1");
		JuBaoActivity a = start(JuBaoActivity.class, usernum(PHONE).putExtra("phoneNumber", "13900000003").putExtra("name", "赵强"));
		((Spinner) a.findViewById(R.id.jubao_type_spinner)).setSelection(1);
		idle();
		type(a, R.id.jubao_miaoshu, "收了定金不来装货");
		tap(a.findViewById(R.id.jubao_info_submit));
		waitFor("complained", () -> a.isFinishing());
		assertEquals("举报成功,我们会尽快核实处理", ShadowToast.getTextOfLatestToast());
		assertEquals("赵强|13900000003|纠纷|收了定金不来装货|2", complaint());
	}

	@Test
	public void reportAndComplaintChecks() {
		loggedIn(PHONE, "1");
		JuBaoActivity a = start(JuBaoActivity.class, usernum(PHONE));
		android.view.View submit = a.findViewById(R.id.jubao_info_submit);
		tap(submit);
		assertEquals("被举报人未填写", ShadowToast.getTextOfLatestToast());
		type(a, R.id.jubao_name_edit, "某人");
		tap(submit);
		assertEquals("举报的电话未填写", ShadowToast.getTextOfLatestToast());
		type(a, R.id.jubao_tel_edit, "12345");
		tap(submit);
		assertEquals("举报内容未填写", ShadowToast.getTextOfLatestToast());
		type(a, R.id.jubao_miaoshu, "骗运费");
		tap(submit);
		assertEquals("输入号码格式错误，请检查...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// a number from the call log: the +86 prefix is dropped
		pickFromCallLog(a, R.id.jubao_call_button, 0);
		assertEquals("13900000003", a.phoneEdit.getText().toString());
		assertEquals("赵强", a.nameEdit.getText().toString());
		// the vouch form and the call report check the same way
		TuiJianActivity t = start(TuiJianActivity.class, usernum(PHONE).putExtra("phoneNumber", "13900000003").putExtra("name", "赵强"));
		tap(t.findViewById(R.id.tuijian_button_submit));
		assertEquals("推荐内容未填写", ShadowToast.getTextOfLatestToast());
		pickFromCallLog(t, R.id.tuijian_button_pick, 0);
		call("1", "3", PHONE, "13900000001");
		JuBao2Activity r = start(JuBao2Activity.class, usernum(PHONE).putExtra("id", 1).putExtra("callType", 2).putExtra("sourceType", 3));
		waitFor("record loaded", () -> r.confirmButton.isEnabled());
		pickFromCallLog(r, R.id.jubao_call_btn, 0);
		type(r, R.id.jubao_caller_et, "");
		tap(r.confirmButton);
		assertEquals("举报的电话未填写", ShadowToast.getTextOfLatestToast());
		type(r, R.id.jubao_caller_et, "1390000000");
		type(r, R.id.jubao_detail_et, "骚扰");
		tap(r.confirmButton);
		assertEquals("输入号码格式错误，请检查...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(server.records.complaints.isEmpty() && server.records.reports.isEmpty());
		// refused (the account has logged in on another phone since): the progress dialog goes
		server.accounts.user(PHONE).checkKey = "logged-in-elsewhere";
		type(r, R.id.jubao_caller_et, "13900000001");
		tap(r.confirmButton);
		waitToast("举报失败，请重试");
		assertFalse(r.progressDialog.isShowing());
	}

	@Test
	public void j60KoubeiLookup() {
		loggedIn(PHONE, "1");
		call("1", "3", PHONE, "13900000001");
		JuBaoActivity j = start(JuBaoActivity.class, usernum(PHONE).putExtra("phoneNumber", "13900000001").putExtra("name", "王建国"));
		type(j, R.id.jubao_miaoshu, "多收运费");
		tap(j.findViewById(R.id.jubao_info_submit));
		waitFor("complained", () -> j.isFinishing());
		KouBeiChaXunActivity a = start(KouBeiChaXunActivity.class, usernum(PHONE));
		tap(a.findViewById(R.id.bn_koubei_query));
		assertEquals("您还未输入手机号", ShadowToast.getTextOfLatestToast());
		a.inputEdit.setText("13900000001");
		tap(a.findViewById(R.id.bn_koubei_query));
		KouBeiChaXunXinXiActivity info = start(KouBeiChaXunXinXiActivity.class, shadowOf(a).getNextStartedActivity());
		waitFor("koubei", () -> info.queryResult != null && texts(info).contains("被投诉1次"));
		String shown = texts(info);
		assertTrue(shown, shown.contains("被呼叫1次") && shown.contains("王建国") && shown.contains(PHONE)
				&& shown.contains("诈骗:多收运费"));
		// a failed query stops the progress bar and says so
		server.route("reputation.asmx/xinyong_search", r -> { throw new java.io.IOException("down"); });
		KouBeiChaXunXinXiActivity failed = start(KouBeiChaXunXinXiActivity.class, usernum(PHONE).putExtra("tels", "13900000001"));
		waitFor("the load error", () -> "加载失败，请检查网络".equals(failed.loadingText.getText().toString()));
		assertEquals(android.view.View.GONE, failed.loadingBar.getVisibility());
	}

	/** The mileage query from Beijing to Shanghai for the weight or volume in the unit, as LiChengYunJiaActivity sends it. */
	private LiChengYunJiaActivity mileageForm(String amount, int unit) {
		LiChengYunJiaActivity a = start(LiChengYunJiaActivity.class, usernum(PHONE));
		pick(a.startProvinceGrid, a.startProvinceList, "北京市");
		pick(a.startCityGrid, a.startCityList, "北京市");
		pick(a.destProvinceGrid, a.destProvinceList, "上海市");
		pick(a.destCityGrid, a.destCityList, "上海市");
		type(a, R.id.sp_remark, amount);
		((Spinner) a.findViewById(R.id.sp_type_spinner)).setSelection(unit);
		idle();
		return a;
	}

	@Test
	public void j61MileageAndPrice() {
		loggedIn(PHONE, "1");
		LiChengYunJiaActivity a = mileageForm("10", 0);
		tap(a.findViewById(R.id.sp_submit));
		Intent query = shadowOf(a).getNextStartedActivity();
		LiChengYunJiaChaXunActivity r = start(LiChengYunJiaChaXunActivity.class, query);
		waitFor("quotes", () -> r.routeInfo != null && texts(r).contains("1213km"));
		String shown = texts(r);
		assertTrue(shown, shown.contains("北京市-上海市-10吨") && shown.contains("280元/吨") && shown.contains("2800")
				&& shown.contains("京沪通达物流有限公司") && !shown.contains("90元/方"));
		// my own total price
		r.searchEdit.setText("2500");
		tap(r.findViewById(R.id.sp_map));
		waitFor("saved", () -> r.isFinishing());
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		LiChengYunJiaChaXunActivity again = start(LiChengYunJiaChaXunActivity.class, query);
		waitFor("quotes again", () -> again.routeInfo != null && texts(again).contains("250.00元/吨"));
		assertTrue(texts(again).contains(PHONE));
	}

	@Test
	public void quoteInputs() {
		loggedIn(PHONE, "1");
		LiChengYunJiaActivity empty = start(LiChengYunJiaActivity.class, usernum(PHONE));
		tap(empty.findViewById(R.id.sp_submit));
		assertEquals("出发地\n目的地\n重量/体积", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// a volume: only the quotes per cubic metre, totals for the volume
		LiChengYunJiaActivity a = mileageForm("20", 1);
		tap(a.findViewById(R.id.sp_submit));
		Intent query = shadowOf(a).getNextStartedActivity();
		assertTrue(query.getStringExtra("url").endsWith("&WV=20&Wunit=方"));
		LiChengYunJiaChaXunActivity r = start(LiChengYunJiaChaXunActivity.class, query);
		waitFor("quotes", () -> r.routeInfo != null && texts(r).contains("1213km"));
		assertTrue(texts(r), texts(r).contains("90元/方") && texts(r).contains("1800") && !texts(r).contains("280元/吨"));
		// no price of my own typed
		tap(r.findViewById(R.id.sp_map));
		assertEquals("您没有输入运价", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void j62CompanyDirectory() {
		loggedIn(PHONE, "1");
		QiYeMingLuActivity q = start(QiYeMingLuActivity.class, usernum(PHONE));
		tap(q.findViewById(R.id.companySearchConfirmBtn));
		assertEquals("您还未选择所在地", ShadowToast.getTextOfLatestToast());
		pick(q.provinceGrid, q.provinces, "北京市");
		tap(q.findViewById(R.id.companySearchConfirmBtn));
		CompanyListActivity list = start(CompanyListActivity.class, shadowOf(q).getNextStartedActivity());
		waitFor("companies", () -> list.companies.size() == 1);
		assertTrue(texts(list), texts(list).contains("京沪通达物流有限公司") && texts(list).contains("物流公司"));
		// detail: stars, lines, numbers
		list.listView.performItemClick(null, 1, 0);
		CompanyDetailActivity d = start(CompanyDetailActivity.class, shadowOf(list).getNextStartedActivity());
		waitFor("detail", () -> d.company != null && texts(d).contains("王建国"));
		String shown = texts(d);
		assertTrue(shown, shown.contains("13900000001") && shown.contains("北京市-上海市") && shown.contains("北京市-济南市")
				&& shown.contains("物流公司详情"));
		assertEquals(4.5f, ((android.widget.RatingBar) d.findViewById(R.id.ratingBar)).getRating(), 0.01);
		// its map, with a route from my location
		tap(d.findViewById(R.id.company_share));
		MKLocationManager.setTestLocation(39.90, 116.40);
		ZhuanXianMapActivity map = start(ZhuanXianMapActivity.class, shadowOf(d).getNextStartedActivity());
		assertEquals("北京市朝阳区十八里店物流园8号", map.addressView.getText().toString());
		tapMarker(map.routeOverlay, ZhuanXianMapActivity.mapView);
		tap(map.navButton);
		waitFor("route", () -> ZhuanXianMapActivity.mapView.getOverlays().stream().anyMatch(o -> o instanceof RouteOverlay));
		// companies near me
		tap(list.findViewById(R.id.nearby_tab));
		NearByCompanyActivity near = start(NearByCompanyActivity.class, shadowOf(list).getNextStartedActivity());
		waitFor("nearby", () -> near.companies.size() == 1);
		assertTrue(NearByCompanyActivity.mapView.getOverlays().contains(near.companyItem));
		near.listView.performItemClick(null, 0, 0);
		assertEquals("1", shadowOf(near).getNextStartedActivity().getStringExtra("id"));
	}

	@Test
	public void companySearchFilters() throws Exception {
		loggedIn(PHONE, "1");
		// type: fleets in Hebei
		QiYeMingLuActivity q = start(QiYeMingLuActivity.class, usernum(PHONE));
		pick(q.provinceGrid, q.provinces, "河北省");
		((Spinner) q.findViewById(R.id.spinnerFilter)).setSelection(1);
		idle();
		tap(q.findViewById(R.id.companySearchConfirmBtn));
		CompanyListActivity fleets = start(CompanyListActivity.class, shadowOf(q).getNextStartedActivity());
		waitFor("fleets", () -> fleets.listView.getTag() != null);
		assertEquals(1, fleets.companies.size());
		assertTrue(texts(fleets).contains("石家庄顺捷车队") && texts(fleets).contains("车主车队"));
		// a keyword alone searches everywhere
		QiYeMingLuActivity k = start(QiYeMingLuActivity.class, usernum(PHONE));
		pick(k.provinceGrid, k.provinces, "全国");
		k.searchInput.setText("专线");
		tap(k.findViewById(R.id.companySearchConfirmBtn));
		CompanyListActivity keyed = start(CompanyListActivity.class, shadowOf(k).getNextStartedActivity());
		waitFor("keyed", () -> keyed.listView.getTag() != null);
		assertEquals(2, keyed.companies.size());
		// shippers in Beijing: none
		QiYeMingLuActivity s3 = start(QiYeMingLuActivity.class, usernum(PHONE));
		pick(s3.provinceGrid, s3.provinces, "北京市");
		((Spinner) s3.findViewById(R.id.spinnerFilter)).setSelection(2);
		idle();
		tap(s3.findViewById(R.id.companySearchConfirmBtn));
		CompanyListActivity none = start(CompanyListActivity.class, shadowOf(s3).getNextStartedActivity());
		waitFor("none", () -> none.listView.getTag() != null);
		assertEquals(0, none.companies.size());
		// the older yellow page: its category picks the list
		LogisticsYellowPageActivity y = start(LogisticsYellowPageActivity.class, usernum(PHONE));
		tap(y.findViewById(R.id.yp_submit));
		assertEquals("您还未选择目的地", ShadowToast.getTextOfLatestToast());
		pick((AdapterView<?>) y.findViewById(R.id.depar_grid_5), y.cityData, "北京市");
		((Spinner) y.findViewById(R.id.search_category)).setSelection(2);
		idle();
		tap(y.findViewById(R.id.yp_submit));
		Intent yl = shadowOf(y).getNextStartedActivity();
		assertEquals(CompanyListActivity.class.getName(), yl.getComponent().getClassName());
		assertEquals(2, yl.getIntExtra("type", 0));
		assertEquals("110000", yl.getStringExtra("startid"));
		((Spinner) y.findViewById(R.id.search_category)).setSelection(4);
		idle();
		tap(y.findViewById(R.id.yp_submit));
		assertEquals("110000", shadowOf(y).getNextStartedActivity().getStringExtra("cityid"));
		// paging: 15 a page
		for (int i = 0; i < 16; i++) {
			server.directory.companies.add(new JSONObject(server.directory.companies.get(0).toString()).put("_id", 100 + i));
		}
		CompanyListActivity paged = start(CompanyListActivity.class, usernum(PHONE).putExtra("startid", "110000").putExtra("key", "").putExtra("type", 1));
		waitFor("first page", () -> paged.companies.size() == 15);
		assertEquals(1, paged.listView.getTag());
		paged.listView.setSelection(paged.listView.getCount() - 1);
		idle();
		new CompanyListScrollListener(paged).onScrollStateChanged(paged.listView, 0);
		waitFor("second page", () -> paged.companies.size() == 17);
	}

	@Test
	public void j63ParkingLots() {
		loggedIn(PHONE, "1");
		TingCheChangActivity t = start(TingCheChangActivity.class, usernum(PHONE));
		tap(t.findViewById(R.id.region_panel_clear_button));
		assertEquals("您还未选择城市", ShadowToast.getTextOfLatestToast());
		pick((AdapterView<?>) t.findViewById(R.id.region_panel_region_grid), t.provinces, "北京市");
		pick((AdapterView<?>) t.findViewById(R.id.region_panel_city_grid), t.cities, "北京市");
		tap(t.findViewById(R.id.region_panel_clear_button));
		PeiHuoShiChangXinXiActivity lots = start(PeiHuoShiChangXinXiActivity.class, shadowOf(t).getNextStartedActivity());
		waitFor("lots", () -> texts(lots).contains("十八里店停车场"));
		assertTrue(texts(lots), texts(lots).contains("北京市朝阳区十八里店南桥东") && texts(lots).contains("300"));
		// one on the map, with a route
		tap(lots.listView.getAdapter().getView(0, null, lots.listView).findViewById(R.id.parking_map));
		MKLocationManager.setTestLocation(39.90, 116.40);
		ParkingMapActivity map = start(ParkingMapActivity.class, shadowOf(lots).getNextStartedActivity());
		assertEquals("十八里店停车场", map.titleView.getText().toString());
		tapMarker(map.parkingOverlay, ParkingMapActivity.mapView);
		tap(map.navigateButton);
		waitFor("route", () -> ParkingMapActivity.mapView.getOverlays().stream().anyMatch(o -> o instanceof RouteOverlay));
		// add a lot through the web page
		tap(lots.findViewById(R.id.btn_shipped));
		Intent web = shadowOf(lots).getNextStartedActivity();
		assertEquals(11, web.getIntExtra("act", 0));
		// the freight market search: a city of Hebei
		PeiHuiShiChangActivity m = start(PeiHuiShiChangActivity.class, usernum(PHONE));
		pick(m.provinceGrid, m.provinceList, "河北省");
		pick(m.cityGrid, m.districtList, "石家庄市");
		tap(m.findViewById(R.id.btn_shizhan_go));
		PeiHuoShiChangXinXiActivity markets = start(PeiHuoShiChangXinXiActivity.class, shadowOf(m).getNextStartedActivity());
		waitFor("markets", () -> texts(markets).contains("石家庄桥西货运停车场"));
		assertTrue(!texts(markets).contains("十八里店停车场"));
	}
}
