package cn.talvaZo.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.android.app.sdk.AliPay;
import com.unionpay.uppay.PayActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubserver.Cargo;
import stubserver.Pay;

/** J64-J67: VIP, paying for it, waybill orders, the account pages. */
public class VipJobsTest extends AppTest {
	private static final String OWNER = "13800000002";

	@After
	public void unpaidAgain() {
		AliPay.setTestPaid(false);
		PayActivity.setTestPayResult("cancel");
	}

	/** The home shell on the given tab radio. */
	private Activity tab(int radio) {
		Activity home = start(TabHostFragmentActivity.class, null);
		((RadioButton) home.findViewById(radio)).setChecked(true);
		idle();
		return home;
	}

	/** Runs the UnionPay screen the activity started for a result and hands its answer back; returns the tn paid. */
	private static String unionPay(Activity a) {
		ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
		waitFor("the UnionPay screen", () -> {
			ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
			found[0] = r != null && r.intent.getComponent().getClassName().equals(PayActivity.class.getName()) ? r : found[0];
			return found[0] != null;
		});
		ShadowActivity.IntentForResult pay = found[0];
		PayActivity p = Robolectric.buildActivity(PayActivity.class, pay.intent).setup().get();
		shadowOf(a).receiveResult(pay.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
		idle();
		return pay.intent.getStringExtra("tn");
	}

	private static RadioGroup packages(PayForVIPActivity a) {
		return (RadioGroup) a.findViewById(R.id.pay_duration_group);
	}

	/** J64: the menu tab's VIP item shows the benefits and text of PayShow; its buttons lead on. */
	@Test
	public void j64LearnAboutAndApplyForVip() {
		loggedIn(PHONE, "1");
		Activity home = tab(R.id.rbtn_three_menu);
		tap(home.findViewById(R.id.menu_vip_apply));
		ApplyForVIPActivity a = start(ApplyForVIPActivity.class, next(home, ApplyForVIPActivity.class));
		waitFor("benefits", () -> a.adapter.getCount() == 4);
		assertEquals(View.VISIBLE, a.listView.getVisibility());
		assertEquals("客服电话 400-000-0000", a.headerText.getText().toString());
		View row = a.adapter.getView(0, null, a.listView);
		assertEquals("查看全部货源联系电话", ((TextView) row).getText().toString());
		tap(a.findViewById(R.id.createOrderButton));
		assertEquals(PHONE, next(a, InviteFriendsActivity.class).getStringExtra("usernum"));
		tap(((View) a.headerText.getParent()).findViewById(R.id.buyNowButton));
		assertEquals(PHONE, next(a, PayForVIPActivity.class).getStringExtra("usernum"));
	}

	/** J65: the packages of AlipayShow; Alipay and UnionPay answer unpaid, the user stays without VIP. */
	@Test
	public void j65PayForVipUnpaid() {
		loggedIn(PHONE, "1");
		PayForVIPActivity a = start(PayForVIPActivity.class, usernum());
		waitFor("packages", () -> packages(a).getChildCount() == 3);
		assertEquals("请选择购买时长", ((TextView) a.findViewById(R.id.pay_amount_text)).getText().toString());
		assertEquals("VIP会员3个月", ((RadioButton) packages(a).getChildAt(1)).getText().toString());
		tap(a.findViewById(R.id.pay_alipay_button));
		assertEquals("请选择购买时长", toast());
		((RadioButton) packages(a).getChildAt(0)).setChecked(true);
		tap(a.findViewById(R.id.pay_alipay_button));
		waitToast("操作已经取消。");
		tap(a.findViewById(R.id.pay_unionpay_button));
		String tn = unionPay(a);
		assertEquals("您取消了支付", toast());
		Pay.Order o = server.pay.orders.get(0);
		assertEquals(tn + " " + PHONE + " 30", o.tn + " " + o.user + " " + o.amount);
		assertFalse(o.paid);
		assertFalse(server.pay.isVip(PHONE));
	}

	/** Payment answered unpaid unless paid: hidden numbers stay hidden; a paid UnionPay order makes the user VIP. */
	@Test
	public void paidAndUnpaidResults() throws Exception {
		loggedIn(PHONE, "2");
		server.accounts.add(OWNER, PASSWORD);
		Cargo.Goods g = server.cargo.add(OWNER, "370102", "440106", "钢材");
		Intent detail = new Intent().putExtra("id", String.valueOf(g.id)).putExtra("imei", PHONE);
		HuoyuanxiangxiActivity hidden = start(HuoyuanxiangxiActivity.class, detail);
		waitFor("hidden", () -> texts(hidden).contains("仅限VIP会员查看"));
		assertFalse(texts(hidden).contains(OWNER));

		PayForVIPActivity a = start(PayForVIPActivity.class, usernum());
		waitFor("packages", () -> packages(a).getChildCount() == 3);
		((RadioButton) packages(a).getChildAt(1)).setChecked(true);
		PayActivity.setTestPayResult("fail");
		tap(a.findViewById(R.id.pay_unionpay_button));
		unionPay(a);
		assertEquals("支付失败", toast());
		assertFalse(server.pay.isVip(PHONE));

		AliPay.setTestPaid(true);
		tap(a.findViewById(R.id.pay_alipay_button));
		waitToast("支付成功");
		PayActivity.setTestPayResult("success");
		ShadowToast.reset();
		tap(a.findViewById(R.id.pay_unionpay_button));
		String tn = unionPay(a);
		assertEquals("支付成功", toast());
		assertTrue(server.pay.settle(tn)); // the payment service reports the payment to the server
		assertTrue(server.pay.isVip(PHONE));
		HuoyuanxiangxiActivity shown = start(HuoyuanxiangxiActivity.class, detail);
		waitFor("shown", () -> texts(shown).contains(OWNER));
	}

	/** A waybill of the seed's shape with another id, between the given consignor and carrier. */
	private JSONObject waybill(int id, String consignor, String carrier) throws Exception {
		JSONObject w = new JSONObject(server.pay.waybills.get(0).toString());
		w.put("_Id", id).put("_ConsignorTel", consignor).put("_CarrierTel", carrier).put("_Title", "运单" + id);
		server.pay.waybills.add(w);
		return w;
	}

	/** J66: my orders, paged; a detail; paying it through UnionPay leaves it unpaid. */
	@Test
	public void j66MyWaybillOrders() throws Exception {
		loggedIn(PHONE, "1");
		for (int id = 2; id <= 22; id++) {
			waybill(id, id % 2 == 0 ? PHONE : OWNER, id % 2 == 0 ? OWNER : PHONE);
		}
		waybill(23, OWNER, "13900000009");
		Activity home = tab(R.id.rbtn_two_setting);
		tap(home.findViewById(R.id.menu_freight_driver_order));
		MyOrderActivity list = start(MyOrderActivity.class, next(home, MyOrderActivity.class));
		waitFor("page 1", () -> list.orders.size() == Pay.PAGE);
		assertEquals(2, list.page);
		list.onLoadMore();
		waitFor("page 2", () -> list.orders.size() == 21);
		assertEquals(0, list.page);
		View row = list.adapter.getView(0, null, list.listView);
		assertTrue(texts(row), texts(row).contains("订单号:2(整车)") && texts(row).contains("订单状态:待付款"));

		list.listView.performItemClick(null, list.listView.getHeaderViewsCount(), 0);
		MyOrderDetailActivity d = start(MyOrderDetailActivity.class, next(list, MyOrderDetailActivity.class));
		waitFor("detail", () -> d.order != null);
		String t = texts(d);
		for (String s : new String[] { "承运人：赵强", "车牌：冀A12345", "出发地：石家庄市桥西区",
				"目的地：济南市历下区", "发货人：李明", "信息费：200", "运费：3600", "订单状态：待付款", "运输状态：待装货" }) {
			assertTrue(s + " in " + t, t.contains(s));
		}
		tap(d.findViewById(R.id.button_2));
		String tn = unionPay(d);
		Pay.Order o = server.pay.orders.get(0);
		assertEquals(tn + " 2 200", o.tn + " " + o.waybillId + " " + o.amount);
		assertFalse(o.paid);
		assertEquals("1", server.pay.waybills.get(1).getString("_Order_Status_num"));
	}

	/** J67: the account pages load with the user's parameters; links switch acts; back, forward, refresh; errors. */
	@Test
	public void j67AccountLedgerPointsRankings() throws Exception {
		loggedIn(PHONE, "1");
		Activity home = tab(R.id.rbtn_two_setting);
		tap(home.findViewById(R.id.menu_my_home));
		WapActivity w = start(WapActivity.class, next(home, WapActivity.class));
		assertEquals("我的账务", ((TextView) w.findViewById(R.id.title_text)).getText().toString());
		ShadowWebView web = shadowOf(w.webView);
		assertEquals("http://app.logistics.example/accountback.aspx?imie=" + PHONE, web.getLastLoadedUrl());
		WebViewClient client = web.getWebViewClient();
		String[] links = { "yunli://SCORE", "yunli://BONUS", "yunli://fansRanking", "yunli://GoodsRanking" };
		for (int i = 0; i < links.length; i++) {
			assertTrue(client.shouldOverrideUrlLoading(w.webView, links[i]));
			assertEquals(12 + i, next(w, WapActivity.class).getIntExtra("act", 0));
		}
		client.shouldOverrideUrlLoading(w.webView, "yunli://VIP");
		assertEquals(PHONE, next(w, ApplyForVIPActivity.class).getStringExtra("usernum"));
		web.performSuccessfulPageLoadClientCallbacks();
		client.shouldOverrideUrlLoading(w.webView, "http://app.logistics.example/BonusRuleNew.aspx");
		assertEquals("http://app.logistics.example/BonusRuleNew.aspx", web.getLastLoadedUrl());
		web.pushEntryToHistory("http://app.logistics.example/accountback.aspx?imie=" + PHONE);
		web.pushEntryToHistory("http://app.logistics.example/BonusRuleNew.aspx");
		idle();
		assertEquals(View.GONE, w.progressBar.getVisibility());
		assertTrue(w.backButton.isEnabled());
		tap(w.backButton);
		assertEquals(1, web.getGoBackInvocations());
		tap(w.forwardButton);
		assertEquals(1, web.getGoForwardInvocations());
		tap(w.findViewById(R.id.wap_refresh));
		assertEquals(1, web.getReloadInvocations());

		client.onReceivedError(w.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "http://app.logistics.example/x.aspx");
		assertEquals("file:///android_asset/error.html", web.getLastLoadedUrl());
		assertEquals("加载出错，请检查网络是否已连接", toast());
		context().getAssets().open("error.html").close();

		WapActivity points = start(WapActivity.class, new Intent().putExtra("act", 16));
		assertEquals("http://app.logistics.example/JiangLiInfo.aspx?username=" + PHONE + "&pg=1&imei="
				+ cn.dorvoza.com.AppUtils.md5Concat(PHONE, PASSWORD), shadowOf(points.webView).getLastLoadedUrl());
	}
}
