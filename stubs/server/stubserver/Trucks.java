/* Part of the stand-in web service (see StubServer): trucks (cheyuan) - publish, edit, delete, detail,
 * route and nearby searches, "my trucks", the return-load switch - and short-haul trucks (Truck.asmx,
 * truck.asmx, Coach.asmx). */
package stubserver;

import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class Trucks extends Area {
	public static final int PAGE = 30; // the app's truck lists page by 30

	public static final class Truck {
		public int id;
		public String owner, start = "0", dest = "0", plate = "", length = "", load = "", category = "", offer = "",
				remark = "", linkMan = "", tel = "", companyId = "0", time;

		public String info() {
			return Cargo.join(plate, Cargo.amount(length, "米"), Cargo.amount(load, "吨"), category, offer, remark);
		}
	}

	/** A short-haul truck (one per user); valid "0" while the driver takes work ("我有空"), "1" while not. */
	public static final class Coach {
		public int id;
		public String owner, address = "", plate = "", length = "", load = "", category = "", remark = "", valid = "0",
				time;
	}

	/** A user's last known position (set by locate). */
	public static final class Position {
		public String lng = "0", lat = "0", address = "";
	}

	/** Newest first. */
	public final List<Truck> trucks = new ArrayList<>();
	public final Map<String, Coach> coaches = new HashMap<>();
	public final Map<String, Position> positions = new HashMap<>();
	/** Per user: "1" when the driver takes return loads (truck.asmx/UpdateTruckYes). */
	public final Map<String, String> truckYes = new HashMap<>();
	private int nextId = 1;

	Trucks(StubServer server) {
		super(server);
	}

	/** Records where a user is (from position reports or a test). */
	public void locate(String phone, String lng, String lat, String address) {
		Position p = positions.computeIfAbsent(phone, k -> new Position());
		p.lng = lng;
		p.lat = lat;
		p.address = address == null ? "" : address;
	}

	private Position position(String phone) {
		return positions.getOrDefault(phone, new Position());
	}

	/** Publishes a truck for owner, as truck.asmx/Insert does (for tests and seeding). */
	public Truck add(String owner, String start, String dest, String plate) {
		Truck t = new Truck();
		t.id = nextId++;
		t.owner = owner;
		t.start = start;
		t.dest = dest;
		t.plate = plate;
		t.time = StubServer.now();
		trucks.add(0, t);
		return t;
	}

	public Truck find(int id) {
		for (Truck t : trucks) {
			if (t.id == id) {
				return t;
			}
		}
		return null;
	}

	private JSONObject row(Truck t) {
		Position p = position(t.owner);
		return json("_id", t.id, "_StartId", Places.name(t.start), "_DestinatioIds", Places.name(t.dest), "_Tel",
				phones(t), "_Linkman", t.linkMan, "_Createtime", t.time, "_Info", t.info(), "_Vip",
				server.pay.isVip(t.owner) ? "1" : "0", "_Dingwei", positions.containsKey(t.owner) ? "1" : "0", "_Long",
				p.lng, "_Lat", p.lat);
	}

	private static String phones(Truck t) {
		List<String> list = new ArrayList<>();
		for (String p : (t.tel + " " + t.owner).split("[\\s,，|/]+")) {
			if (!p.isEmpty() && !list.contains(p)) {
				list.add(p);
			}
		}
		return String.join("|", list);
	}

	private List<Truck> onRoute(String start, String dest) {
		List<Truck> list = new ArrayList<>();
		for (Truck t : trucks) {
			if (Places.within(t.start, start) && Places.within(t.dest, dest)) {
				list.add(t);
			}
		}
		return list;
	}

	private Truck fill(Truck t, StubServer.Req r, String start, String dest, String length, String load,
			String category, String remark) {
		t.start = r.p(start).isEmpty() ? t.start : r.p(start);
		t.dest = r.p(dest).isEmpty() ? t.dest : r.p(dest);
		t.plate = r.p("LicensePlate");
		t.length = r.p(length);
		t.load = r.p(load);
		t.category = r.p(category);
		t.offer = r.p("Offer");
		t.remark = r.p(remark);
		t.linkMan = r.p("LinkMan");
		t.tel = r.p("Tel");
		return t;
	}

	private Coach coach(StubServer.Req r, Coach c) {
		c.address = r.p("CAddress");
		c.plate = r.p("TruckPlate");
		c.length = r.p("TruckLength");
		c.load = r.p("TruckLoad");
		c.category = r.p("Category");
		c.remark = r.p("Remark");
		c.time = StubServer.now();
		return c;
	}

	private static JSONObject state(boolean ok) {
		return json("state", ok ? "1" : "0");
	}

	@Override
	void routes(StubServer s) {
		s.route("Truck.asmx/GetTruckInfo", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (Truck t : onRoute(r.p("startid"), r.p("destinationid"))) {
				rows.add(row(t));
			}
			int pg = r.i("currpage", 1);
			return json("cutomstate",
					server.follows.route(r.p("userName"), 2, r.p("startid"), r.p("destinationid")) != null ? 1 : 0, "page",
					StubServer.nextPage(rows.size(), pg, PAGE), "truck", StubServer.array(StubServer.page(rows, pg, PAGE)));
		});
		s.route("Truck.asmx/GetTruckInfo2", r -> {
			List<Truck> list = onRoute(r.p("startid"), r.p("destinationid"));
			list.sort(Comparator.comparingDouble(t -> {
				double km = Places.km(position(t.owner).lng, position(t.owner).lat, r.p("lng"), r.p("lat"));
				return km < 0 ? Double.MAX_VALUE : km;
			}));
			List<JSONObject> rows = new ArrayList<>();
			for (Truck t : list) {
				rows.add(row(t));
			}
			int pg = r.i("currpage", 1);
			return json("truck", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, PAGE));
		});
		s.route("Truck.asmx/GetTruckInfoByID", r -> {
			Truck t = find(r.i("id", -1));
			if (t == null) {
				return "0";
			}
			return row(t).put("_remark", t.remark).put("_Licenseplate", t.plate)
					.put("_Position", position(t.owner).address).put("_Load", t.load).put("_Length", t.length)
					.put("_Offer", t.offer).put("_Category", t.category).put("_Phone", t.owner).put("_InfoCenter", t.owner);
		});
		s.route("Truck.asmx/GetUpdateTruckInfo", r -> {
			Truck t = find(r.i("id", -1));
			if (t == null || !t.owner.equals(r.p("userName"))) {
				return "0";
			}
			return json("_id", t.id, "_StartId", Places.chain(t.start), "_DestinatioIds", Places.chain(t.dest), "_Tel",
					t.tel, "_Linkman", t.linkMan, "_Createtime", t.time, "_remark", t.remark, "_Licenseplate", t.plate,
					"_Position", position(t.owner).address, "_Load", t.load, "_Length", t.length, "_Offer", t.offer,
					"_Category", t.category, "_Companyid", t.companyId, "_Info", t.info());
		});
		s.route("truck.asmx/GetUserTruckInfoByPhone", r -> {
			Profiles.Vehicle v = server.profiles.vehicle(r.p("userName"));
			Profiles.Company c = server.profiles.company(r.p("userName"));
			return json("TruckInfo", json("_Tel", v.tel.isEmpty() ? r.p("userName") : v.tel, "_LinkMan", v.contact,
					"_LicensePlate", v.plate, "_Length", v.length, "_Load", v.load, "_Companyid",
					c == null ? "0" : String.valueOf(c.id), "_Category", v.category));
		});
		s.route("truck.asmx/GetTruckByPhone", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (Truck t : trucks) {
				if (t.owner.equals(r.p("userName"))) {
					rows.add(json("_id", t.id, "_Createtime", t.time, "_Info",
							Places.name(t.start) + "-" + Places.name(t.dest) + " " + t.info()));
				}
			}
			int pg = r.i("CurrentPage", 1);
			return json("truck", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, PAGE));
		});
		s.route("truck.asmx/UpdateTruckYes", r -> {
			boolean ok = server.accounts.user(r.p("UserName")) != null;
			if (ok) {
				truckYes.put(r.p("UserName"), "1".equals(r.p("truckyes")) ? "1" : "0");
			}
			return json("_State", ok ? "1" : "0");
		});
		s.route("truck.asmx/Insert", r -> {
			if (server.accounts.user(r.p("userName")) == null || r.p("Start").isEmpty() || r.p("Destination").isEmpty()) {
				return "0";
			}
			Truck t = fill(new Truck(), r, "Start", "Destination", "TruckLength", "TruckLoad", "TruckCategory", "remark");
			t.id = nextId++;
			t.owner = r.p("userName");
			t.companyId = r.p("CompanyID").isEmpty() ? "0" : r.p("CompanyID");
			t.time = StubServer.now();
			trucks.add(0, t);
			return "1";
		});
		s.route("truck.asmx/Update", r -> {
			Truck t = find(r.i("Id", -1));
			if (t == null || !t.owner.equals(r.p("userName"))) {
				return "0";
			}
			fill(t, r, "StartId", "DestinatioIds", "Length", "Load", "Category", "Remark");
			return "1";
		});
		s.route("truck.asmx/Delete", r -> {
			Truck t = find(r.i("ID", -1));
			return t != null && t.owner.equals(r.p("UserName")) && trucks.remove(t) ? "1" : "0";
		});
		s.route("Coach.asmx/getCoachInfo", r -> {
			Coach c = coaches.get(r.p("LoginName"));
			Coach v = c == null ? new Coach() : c;
			return json("_CAddress", v.address, "_TruckPlate", v.plate, "_TruckLength", v.length, "_TruckLoad", v.load,
					"_Category", v.category, "_Remark", v.remark, "_Isvalid", v.valid, "state", c == null ? 0 : 1);
		});
		s.route("Coach.asmx/AddCoach", r -> {
			String me = r.p("LoginName");
			if (server.accounts.user(me) == null || coaches.containsKey(me)) {
				return state(false);
			}
			Coach c = coach(r, new Coach());
			c.id = nextId++;
			c.owner = me;
			coaches.put(me, c);
			return state(true);
		});
		s.route("Coach.asmx/UpdateCoach", r -> {
			Coach c = coaches.get(r.p("LoginName"));
			return state(c != null && coach(r, c) != null);
		});
		s.route("Coach.asmx/UpdateIsvalid", r -> {
			Coach c = coaches.get(r.p("LoginName"));
			if (c != null) {
				c.valid = "1".equals(c.valid) ? "0" : "1";
			}
			return state(c != null);
		});
		s.route("Coach.asmx/DelCoach", r -> state(coaches.remove(r.p("LoginName")) != null));
		s.route("Coach.asmx/CoachInfo", r -> {
			Coach c = coaches.get(r.p("Phone"));
			if (c == null) {
				return "0";
			}
			Accounts.User u = server.accounts.user(c.owner);
			Position p = position(c.owner);
			String name = u == null || u.name.isEmpty() ? c.owner : u.name;
			return json("_Linkman", name, "_UName", c.owner, "_Address", p.address, "_CAddress", c.address,
					"_TruckPlate", c.plate, "_TruckLength", c.length, "_TruckLoad", c.load, "_Category", c.category,
					"_Remark", c.remark, "_CLong", p.lng, "_CLat", p.lat, "_Createtime", c.time, "_Id", c.id);
		});
		s.route("Coach.asmx/CoachNearby", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (Coach c : coaches.values()) {
				if ("0".equals(c.valid)) {
					Position p = position(c.owner);
					double km = Places.km(p.lng, p.lat, r.p("lng"), r.p("lat"));
					Accounts.User u = server.accounts.user(c.owner);
					rows.add(json("_sort1", km < 0 ? "" : String.format("%.1f", km), "_Phone", c.owner, "_Long", p.lng,
							"_Lat", p.lat, "_Info", Cargo.join(c.plate, Cargo.amount(c.length, "米"),
									Cargo.amount(c.load, "吨"), c.category, c.remark),
							"_Linkman", u == null || u.name.isEmpty() ? c.owner : u.name, "_Createtime", c.time,
							"_Address", c.address, "_Id", c.id, "km", km < 0 ? Double.MAX_VALUE : km));
				}
			}
			rows.sort(Comparator.comparingDouble(o -> o.optDouble("km")));
			rows.forEach(o -> o.remove("km"));
			return json("_Message", StubServer.array(rows));
		});
	}
}
