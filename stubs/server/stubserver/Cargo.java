/* Part of the stand-in web service (see StubServer): cargo (huoyuan) - publish, edit, delete, detail,
 * searches by route, friends' cargo and "my cargo" (Goods.asmx, cargo.asmx, goodsearch.asmx, Cargo.asmx). */
package stubserver;

import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONObject;

public final class Cargo extends Area {
	public static final int PAGE = 30;

	public static final class Goods {
		public int id;
		public String owner, start = "0", dest = "0", goodsCategory = "", truckLength = "0", truckCategory = "",
				weight = "0", volume = "0", remark = "", linkMan = "", tel = "", companyId = "0", time;
		public boolean friendsOnly;

		/** The listing text: route, goods, weight, volume and remark ("全国" routes are quick posts: remark only). */
		public String info() {
			if ("0".equals(start) && "0".equals(dest)) {
				return remark;
			}
			return join(Places.name(start) + "-" + Places.name(dest), goodsCategory, amount(weight, "吨"),
					amount(volume, "方"), remark);
		}

		/** The truck wanted. */
		public String vehicleInfo() {
			return join(amount(truckLength, "米车"), truckCategory);
		}

		/** The numbers to call, the publisher's first. */
		public List<String> phones() {
			List<String> list = new ArrayList<>();
			for (String p : (owner + " " + tel).split("[\\s,，|/]+")) {
				if (!p.isEmpty() && !list.contains(p)) {
					list.add(p);
				}
			}
			return list;
		}
	}

	/** Newest first. */
	public final List<Goods> goods = new ArrayList<>();
	private int nextId = 1;

	Cargo(StubServer server) {
		super(server);
	}

	static String join(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String p : parts) {
			if (p != null && !p.isEmpty()) {
				sb.append(sb.length() > 0 ? " " : "").append(p);
			}
		}
		return sb.toString();
	}

	static String amount(String n, String unit) {
		try {
			return Double.parseDouble(n) > 0 ? n + unit : "";
		} catch (NumberFormatException e) {
			return "";
		}
	}

	public Goods find(int id) {
		for (Goods g : goods) {
			if (g.id == id) {
				return g;
			}
		}
		return null;
	}

	/** Whether caller may see the owner's numbers: his own, a VIP, or a follower of the owner's cargo. */
	boolean visible(String caller, String owner) {
		return owner.equals(caller) || server.pay.isVip(caller) || server.follows.follows(caller, owner);
	}

	static String mask(String phone) {
		return phone.length() < 7 ? "****" : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
	}

	String phones(String caller, Goods g) {
		List<String> list = new ArrayList<>();
		for (String p : g.phones()) {
			list.add(visible(caller, g.owner) ? p : mask(p));
		}
		return String.join("|", list);
	}

	private Goods fill(Goods g, StubServer.Req r) {
		g.start = r.p("StartId").isEmpty() ? g.start : r.p("StartId");
		g.dest = r.p("DestinationId").isEmpty() ? g.dest : r.p("DestinationId");
		g.goodsCategory = r.p("GoodsCategory");
		g.truckLength = r.p("TruckLength");
		g.truckCategory = r.p("TruckCategory");
		g.weight = r.p("Weight");
		g.volume = r.p("Volume");
		g.remark = r.p("Remark");
		g.linkMan = r.p("LinkMan");
		g.tel = r.p("Tel");
		g.companyId = r.p("CompanyId").isEmpty() ? "0" : r.p("CompanyId");
		return g;
	}

	/** Stores a cargo of owner as a publish would (for tests and the start). */
	public Goods add(String owner, String start, String dest, String remark) {
		Goods g = new Goods();
		g.id = nextId++;
		g.owner = owner;
		g.start = start;
		g.dest = dest;
		g.remark = remark;
		g.time = StubServer.now();
		goods.add(0, g);
		return g;
	}

	private Object insert(StubServer.Req r, boolean fast) {
		if (server.accounts.user(r.p("Phone")) == null
				|| (fast ? r.p("Remark").isEmpty() : r.p("StartId").isEmpty() || r.p("DestinationId").isEmpty())) {
			return "0";
		}
		Goods g = fill(new Goods(), r);
		g.id = nextId++;
		g.owner = r.p("Phone");
		g.friendsOnly = "1".equals(r.p("IsFriends"));
		g.time = StubServer.now();
		goods.add(0, g);
		return "1";
	}

	/** One page of the matching cargo as the search replies list it. */
	private JSONObject page(String caller, Predicate<Goods> match, int pg, int size, boolean legacy) {
		List<JSONObject> rows = new ArrayList<>();
		for (Goods g : goods) {
			if (!match.test(g)) {
				continue;
			}
			String state = visible(caller, g.owner) ? "0" : "1";
			rows.add(legacy
					? json("_id", g.id, "StartIDr", Places.name(g.start), "DestIDr", Places.name(g.dest), "info", g.info(),
							"phone", phones(caller, g), "phonestate", Integer.parseInt(state), "r_time", g.time)
					: json("_id", String.valueOf(g.id), "info", g.info(), "v_info", g.vehicleInfo(), "Linkman", g.linkMan,
							"phone", phones(caller, g), "phonestate", state, "r_time", g.time, "custom_phone", g.owner,
							"custom_state", g.owner.equals(caller) || server.follows.follows(caller, g.owner) ? "1" : "0"));
		}
		return json("page", StubServer.nextPage(rows.size(), pg, size), "cargo",
				StubServer.array(StubServer.page(rows, pg, size)));
	}

	private JSONObject routeSearch(StubServer.Req r, boolean legacy) throws org.json.JSONException {
		String me = r.p("imei"), start = r.p("startid"), dest = r.p("destinationid");
		JSONObject o = page(me, g -> !g.friendsOnly && Places.within(g.start, start) && Places.within(g.dest, dest),
				r.i("pg", 1), PAGE, legacy);
		if (o.getJSONArray("cargo").length() == 0 && r.i("pg", 1) <= 1) {
			o.put("message", "暂无该线路的货源信息");
		}
		return o.put("cutomstate", server.follows.route(me, 1, start, dest) != null ? 1 : 0);
	}

	@Override
	void routes(StubServer s) {
		s.route("Goods.asmx/InsertGetContat", r -> {
			Accounts.User u = server.accounts.user(r.p("UserName"));
			Profiles.Vehicle v = server.profiles.vehicle(r.p("UserName"));
			Profiles.Company c = server.profiles.company(r.p("UserName"));
			String contact = !v.contact.isEmpty() ? v.contact
					: c != null && !c.linkman.isEmpty() ? c.linkman : u == null ? "" : u.name;
			String tel = !v.tel.isEmpty() ? v.tel : c != null && !c.tel.isEmpty() ? c.tel : u == null ? "" : u.phone;
			return json("Companyid", c == null ? 0 : c.id, "Contact", contact, "Tel", tel);
		});
		s.route("Goods.asmx/Insert2", r -> insert(r, false));
		s.route("Goods.asmx/Insert_fast", r -> insert(r, true));
		s.route("Goods.asmx/Update", r -> {
			Goods g = find(r.i("Id", -1));
			if (g == null || !g.owner.equals(r.p("UserName"))) {
				return "0";
			}
			fill(g, r);
			return "1";
		});
		s.route("Goods.asmx/GetgoodsDetailById", r -> {
			Goods g = find(r.i("Id", -1));
			if (g == null) {
				return "0";
			}
			return json("goodsDetail", json("_StartId", Places.chain(g.start), "_DestinationId", Places.chain(g.dest),
					"_GoodsCategory", g.goodsCategory, "_TruckLength", g.truckLength, "_TruckCategory", g.truckCategory,
					"_Weight", g.weight, "_Volume", g.volume, "_Remark", g.remark, "_CompanyId", g.companyId,
					"_LinkMan", g.linkMan, "_Tel", g.tel));
		});
		s.route("cargo.asmx/cargo_info", r -> {
			Goods g = find(r.i("id", -1));
			if (g == null) {
				return "0";
			}
			return json("_id", g.id, "StartIDr", Places.name(g.start), "DestIDr", Places.name(g.dest), "info", g.info(),
					"v_info", g.vehicleInfo(), "time", g.time, "Linkman", g.linkMan, "info_source", phones(r.p("imei"), g),
					"phonestate", visible(r.p("imei"), g.owner) ? "0" : "1");
		});
		s.route("cargo.asmx/cargo_search", r -> routeSearch(r, true));
		s.route("goodsearch.asmx/cargo_search", r -> routeSearch(r, false));
		s.route("cargo.asmx/cargo_myfreind2", r -> {
			String me = r.p("imei");
			return page(me, g -> server.follows.follows(me, g.owner), r.i("pg", 1), PAGE, false);
		});
		s.route("cargo.asmx/cargo_search_freind", r -> {
			String me = r.p("imei"), owner = r.p("Phone");
			boolean friend = me.equals(owner) || server.follows.follows(me, owner);
			JSONObject o = page(me, g -> g.owner.equals(owner) && (friend || !g.friendsOnly), 1, Integer.MAX_VALUE, false);
			return o.put("cutomstate", friend ? 1 : 0);
		});
		s.route("Cargo.asmx/my_cargo", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (Goods g : goods) {
				if (g.owner.equals(r.p("imei"))) {
					rows.add(json("_id", g.id, "info", g.info(), "r_time", g.time));
				}
			}
			int pg = r.i("pg", 1);
			return json("cargo", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, PAGE));
		});
		s.route("Cargo.asmx/del_cargo", r -> {
			Goods g = find(r.i("id", -1));
			return g != null && g.owner.equals(r.p("imei")) && goods.remove(g) ? "1" : "0";
		});
	}
}
