/* Part of the stand-in web service (see StubServer): VIP packages and VIP state, waybill orders, and
 * payment orders (Alipay.asmx, Upmp_pay.asmx, waybill.asmx). An order stays unpaid; only settle(tn),
 * called where a test makes a payment stand-in pay, marks it paid (a VIP order then makes its user VIP). */
package stubserver;

import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Pay extends Area {
	public static final int PAGE = 20;

	public static final class Order {
		public String tn, user, waybillId, amount, description;
		public boolean paid;
	}

	private final JSONObject seed = Directory.seed();
	public final List<JSONObject> waybills = Directory.list(seed.optJSONArray("waybills"));
	public final List<Order> orders = new ArrayList<>();
	/** Per user: the time (ms) the VIP membership ends. */
	public final Map<String, Long> vipUntil = new HashMap<>();

	Pay(StubServer server) {
		super(server);
	}

	public boolean isVip(String phone) {
		return vipUntil.getOrDefault(phone, 0L) > System.currentTimeMillis();
	}

	/** Makes a user VIP for some more months. */
	public void vip(String phone, int months) {
		long from = Math.max(System.currentTimeMillis(), vipUntil.getOrDefault(phone, 0L));
		vipUntil.put(phone, from + months * 31L * 24 * 3600 * 1000);
	}

	/** Marks an order paid, as the payment service would report it; false if there is no such unpaid order. */
	public boolean settle(String tn) throws org.json.JSONException {
		for (Order o : orders) {
			if (o.tn.equals(tn) && !o.paid) {
				o.paid = true;
				JSONObject w = waybill(o.waybillId);
				if (w != null) {
					w.put("_Order_Status", "已付款").put("_Order_Status_num", "2");
					w.getJSONArray("_MStatus").put(json("_StatueStr", "已付款", "_StatueNum", "2"));
				}
				for (JSONObject plan : Directory.list(seed.optJSONArray("vipPlans"))) {
					if (w == null && plan.optString("_Amount").equals(o.amount)) {
						vip(o.user, plan.optInt("months"));
					}
				}
				return true;
			}
		}
		return false;
	}

	JSONObject waybill(String id) {
		for (JSONObject w : waybills) {
			if (w.optString("_Id").equals(id)) {
				return w;
			}
		}
		return null;
	}

	private static boolean party(JSONObject w, String tel) {
		return w.optString("_ConsignorTel").equals(tel) || w.optString("_CarrierTel").equals(tel);
	}

	@Override
	void routes(StubServer s) {
		s.route("Alipay.asmx/PayShow", r -> {
			JSONArray benefits = new JSONArray();
			JSONArray names = seed.optJSONArray("vipBenefits");
			for (int i = 0; names != null && i < names.length(); i++) {
				benefits.put(json("_BName", names.getString(i)));
			}
			return json("_Message", seed.optString("vipText"), "_BList", benefits);
		});
		s.route("Alipay.asmx/AlipayShow", r -> {
			List<JSONObject> plans = new ArrayList<>();
			for (JSONObject p : Directory.list(seed.optJSONArray("vipPlans"))) {
				plans.add(json("_Content", p.optString("_Content"), "_Amount", p.optString("_Amount")));
			}
			return json("_Message1", seed.optString("vipPlansText"), "_Message", StubServer.array(plans));
		});
		s.route("Upmp_pay.asmx/Purchase2", r -> {
			String user = !r.p("LoginID").isEmpty() ? r.p("LoginID") : r.caller == null ? "" : r.caller.phone;
			JSONObject w = waybill(r.p("WaybillID"));
			double amount;
			try {
				amount = Double.parseDouble(r.p("OrderAmount"));
			} catch (NumberFormatException e) {
				amount = 0;
			}
			boolean ok = amount > 0 && (w != null ? "1".equals(w.optString("_Order_Status_num"))
					: "0".equals(r.p("WaybillID")) && server.accounts.user(user) != null);
			if (!ok) {
				return json("tn", JSONObject.NULL);
			}
			Order o = new Order();
			o.tn = String.format("%s%04d", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()),
					orders.size() + 1);
			o.user = user;
			o.waybillId = r.p("WaybillID");
			o.amount = r.p("OrderAmount").replaceAll("\\.0+$", "");
			o.description = r.p("orderDescription");
			orders.add(o);
			return json("tn", o.tn);
		});
		s.route("waybill.asmx/getWaybillSearch", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject w : waybills) {
				if (party(w, r.p("myTel"))) {
					rows.add(w);
				}
			}
			int pg = r.i("pg", 1);
			return json("WaybillList", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					String.valueOf(StubServer.nextPage(rows.size(), pg, PAGE)));
		});
		s.route("waybill.asmx/getModel", r -> {
			JSONObject w = waybill(r.p("id"));
			return w != null && party(w, r.p("myTel")) ? w : "0";
		});
	}
}
