/* Part of the stand-in web service (see StubServer): call records and reports on them, vouches and
 * complaints, the credit ("koubei") lookup and SMS invitation bonuses (PhoneRecord.asmx, phonerecord.asmx,
 * reputation.asmx). */
package stubserver;

import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class Records extends Area {
	public static final int PAGE = 20;
	static final String[] TYPES = {"", "货源", "车源", "专线", "", "", "短驳"};

	/** A call made in the app: phone called wasPhone about listing otherId (type 1 cargo, 2 truck, 3 line, 6 short-haul). */
	public static final class Call {
		public int id, otherId, type;
		public String phone, wasPhone, wasName = "", title = "", time;
	}

	/** Newest first. */
	public final List<Call> calls = new ArrayList<>();
	/** Reports on calls (jb_PhoneRecord), vouches (retype 1) and complaints (retype 2), invitation bonuses: as sent. */
	public final List<JSONObject> reports = new ArrayList<>(), complaints = new ArrayList<>(), bonuses = new ArrayList<>();
	private int nextId = 1;

	Records(StubServer server) {
		super(server);
	}

	/** The listing's {contact name, text}, or null when it is gone. */
	String[] listing(int type, int id) {
		switch (type) {
		case 1:
			Cargo.Goods g = server.cargo.find(id);
			return g == null ? null : new String[] {g.linkMan, g.info()};
		case 2:
			Trucks.Truck t = server.trucks.find(id);
			return t == null ? null
					: new String[] {t.linkMan, Places.name(t.start) + "-" + Places.name(t.dest) + " " + t.info()};
		case 3:
			for (JSONObject l : server.directory.lines) {
				if (l.optInt("_id") == id) {
					return new String[] {l.optString("Linkman"),
							Places.name(l.optString("start")) + "-" + Places.name(l.optString("dest")) + " 专线"};
				}
			}
			return null;
		case 6:
			for (Trucks.Coach c : server.trucks.coaches.values()) {
				if (c.id == id) {
					return new String[] {name(c.owner), Cargo.join("短驳", c.plate, c.address)};
				}
			}
			return null;
		default:
			return null;
		}
	}

	String name(String phone) {
		Accounts.User u = server.accounts.user(phone);
		return u == null || u.name.isEmpty() ? phone : u.name;
	}

	@Override
	void routes(StubServer s) {
		s.route("PhoneRecord.asmx/InsertPhoneRecord", r -> {
			Call c = new Call();
			c.otherId = r.i("OtherId", 0);
			c.type = r.i("Type", 0);
			c.phone = r.p("Phone");
			c.wasPhone = r.p("WasPhone");
			String[] l = listing(c.type, c.otherId);
			if (server.accounts.user(c.phone) == null || c.wasPhone.isEmpty()) {
				return "0";
			}
			c.id = nextId++;
			c.wasName = l == null ? "" : l[0];
			c.title = l == null ? "" : l[1];
			c.time = StubServer.now();
			calls.add(0, c);
			return "1";
		});
		s.route("PhoneRecord.asmx/GoodsIsNo2", r -> json("state", listing(r.i("ltype", 0), r.i("id", -1)) != null ? "1" : "0"));
		s.route("phonerecord.asmx/PhoneRecordList", r -> {
			String me = r.p("imei");
			List<JSONObject> rows = new ArrayList<>();
			for (Call c : calls) {
				boolean in = c.wasPhone.equals(me);
				if (in || c.phone.equals(me)) {
					Trucks.Position p = server.trucks.positions.get(c.phone);
					rows.add(json("_id", c.otherId, "_WasName", in ? name(c.phone) : c.wasName, "_WasPhone",
							in ? c.phone : c.wasPhone, "_title", c.title, "_sourcetype",
							c.type > 0 && c.type < TYPES.length ? TYPES[c.type] : "", "r_time", c.time, "_logo", in ? 1 : 2,
							"_Address", in && p != null ? p.address : "", "_sourcetype1", c.type));
				}
			}
			int pg = r.i("pg", 1);
			return json("cargo", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					String.valueOf(StubServer.nextPage(rows.size(), pg, PAGE)));
		});
		s.route("phonerecord.asmx/getPhoneRecordById", r -> {
			String me = r.caller == null ? "" : r.caller.phone;
			boolean in = r.i("Htype", 2) == 1;
			for (Call c : calls) {
				if (c.otherId == r.i("id", -1) && c.type == r.i("type", 0)
						&& (me.isEmpty() || me.equals(in ? c.wasPhone : c.phone))) {
					return json("phoneRecordDetail", json("_Id", c.id, "_Phone", in ? c.wasPhone : c.phone, "_WasPhone",
							in ? c.phone : c.wasPhone, "_WasName", in ? name(c.phone) : c.wasName));
				}
			}
			return "0";
		});
		s.route("phonerecord.asmx/jb_PhoneRecord", r -> {
			if (r.p("FriendPhone").isEmpty() || server.accounts.user(r.p("MyPhone")) == null) {
				return "0";
			}
			reports.add(json("id", r.i("Id", 0), "myPhone", r.p("MyPhone"), "friendPhone", r.p("FriendPhone"),
					"friendName", r.p("FriendName"), "remark", r.p("Remark"), "type", r.p("Jtype"), "ip", r.p("IP"),
					"time", StubServer.now()));
			return "1";
		});
		s.route("reputation.asmx/AddComplainInfo", r -> {
			boolean vouch = "1".equals(r.p("retype"));
			if (r.p("WasPhone").isEmpty() || r.p("Content").isEmpty()) {
				return json("message", "请填写完整的号码和内容");
			}
			complaints.add(json("wasName", r.p("WasName"), "wasPhone", r.p("WasPhone"), "typeName", r.p("TypeName"),
					"content", r.p("Content"), "ip", r.p("IP"), "imei", r.p("imei"), "retype", vouch ? 1 : 2, "time",
					StubServer.now()));
			return json("message", vouch ? "推荐成功,感谢您的参与" : "举报成功,我们会尽快核实处理");
		});
		s.route("reputation.asmx/reputation_userInfo",
				r -> json("state", server.accounts.user(r.p("phone")) != null ? "1" : "0"));
		s.route("reputation.asmx/xinyong_search", r -> {
			List<JSONObject> rows = new ArrayList<>();
			Set<String> names = new LinkedHashSet<>(), callers = new LinkedHashSet<>(), notes = new LinkedHashSet<>(),
					times = new LinkedHashSet<>();
			for (String phone : r.p("phone").split("[\\s,，;|]+")) {
				if (phone.isEmpty()) {
					continue;
				}
				int called = 0, vouched = 0, complained = 0;
				if (server.accounts.user(phone) != null) {
					names.add(name(phone));
				}
				for (Call c : calls) {
					if (c.wasPhone.equals(phone)) {
						called++;
						callers.add(c.phone);
						times.add(c.time);
						names.add(c.wasName.isEmpty() ? phone : c.wasName);
					}
				}
				for (JSONObject c : complaints) {
					if (c.optString("wasPhone").equals(phone)) {
						if (c.optInt("retype") == 1) {
							vouched++;
						} else {
							complained++;
						}
						notes.add(c.optString("typeName") + ":" + c.optString("content"));
					}
				}
				rows.add(json("phone", phone, "calltype", server.accounts.user(phone) != null ? "注册用户" : "非注册用户",
						"callloc", "被呼叫" + called + "次,被推荐" + vouched + "次,被投诉" + complained + "次"));
			}
			return json("message1", names.isEmpty() ? "0" : String.join("/n", names), "call", StubServer.array(rows),
					"message2", callers.isEmpty() ? "0" : String.join("/n", callers), "message3",
					notes.isEmpty() ? "0" : String.join("/n", notes), "message4",
					times.isEmpty() ? "0" : String.join("/n", times));
		});
		s.route("reputation.asmx/add_app_BonusDetails2", r -> {
			String me = r.p("userName"), friend = r.p("friendPhone");
			boolean ok = server.accounts.user(me) != null && friend.matches("1\\d{10}")
					&& server.accounts.user(friend) == null;
			for (JSONObject b : bonuses) {
				ok &= !b.optString("friendPhone").equals(friend);
			}
			if (ok) {
				bonuses.add(json("userName", me, "friendPhone", friend, "time", StubServer.now()));
			}
			return json("state", ok ? "1" : "0");
		});
	}
}
