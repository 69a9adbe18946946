/* Part of the stand-in web service (see StubServer): position reports, location requests (one user asks
 * to see another's position for some days; the other allows), the alerts and counters of the home
 * screen (pManger.asmx). The last known position of each user is also handed to Trucks.locate. */
package stubserver;

import static stubserver.Friends.flag;
import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Positions extends Area {
	public static final int PAGE = 20;

	/** A reported position. */
	public static final class Fix {
		public String phone, lng, lat, address, time;
	}

	/** from asks to see to's position between start and end; allowed once pstate is "1"; cancelled by from. */
	public static final class Request {
		public int id;
		public String from, to, start, end, pstate = "0", time;
		public boolean cancelled;

		/** 0 expired, 1 awaiting the other's leave, 2 allowed. */
		int state() {
			return StubServer.now().compareTo(end) > 0 ? 0 : "1".equals(pstate) ? 2 : 1;
		}
	}

	/** Oldest first. */
	public final List<Fix> fixes = new ArrayList<>();
	/** Newest first. */
	public final List<Request> requests = new ArrayList<>();
	/** Per user: location alerts not yet delivered by GetPosition2. */
	public final Map<String, JSONArray> alerts = new HashMap<>();
	private int nextId = 1;

	Positions(StubServer server) {
		super(server);
	}

	/** Records a position report (also for tests). */
	public void report(String phone, String lng, String lat, String address) {
		Fix f = new Fix();
		f.phone = phone;
		f.lng = lng;
		f.lat = lat;
		f.address = address;
		f.time = StubServer.now();
		fixes.add(f);
		server.trucks.locate(phone, lng, lat, address);
	}

	private void alert(String user, String message) {
		alerts.computeIfAbsent(user, k -> new JSONArray()).put(json("_id", nextId++, "_Message", message));
	}

	/** The last position of r's target inside r's time span, or null. */
	private Fix fix(Request r) {
		for (int i = fixes.size() - 1; i >= 0; i--) {
			Fix f = fixes.get(i);
			if (f.phone.equals(r.to) && f.time.compareTo(r.start) >= 0 && f.time.compareTo(r.end) <= 0) {
				return f;
			}
		}
		return null;
	}

	private Request latest(String from, String to) {
		for (Request q : requests) {
			if (!q.cancelled && q.from.equals(from) && q.to.equals(to)) {
				return q;
			}
		}
		return null;
	}

	/** Adds to row user's location state of phone (0 may ask, 1 waiting, 2 on the map, 4 not a user) and
	 * phone's position as user may see it. */
	JSONObject where(String user, String phone, JSONObject row) throws org.json.JSONException {
		return where(latest(user, phone), server.accounts.user(phone) == null ? 4 : -1, row);
	}

	private JSONObject where(Request q, int state, JSONObject row) throws org.json.JSONException {
		Fix f = q == null ? null : fix(q);
		int st = state >= 0 ? state : q == null ? 0 : q.state();
		boolean shown = st == 2 && f != null;
		return row.put("_state", String.valueOf(st)).put("_CreateTime", shown ? f.time : "")
				.put("_Address", shown ? f.address : st == 2 ? "暂无位置信息" : "").put("_Long", shown ? f.lng : "0")
				.put("_Lat", shown ? f.lat : "0");
	}

	private JSONObject located(String user, Request q, String phone) throws org.json.JSONException {
		return where(q, -1, server.friends.person(user, phone));
	}

	private JSONObject asked(Request q) throws org.json.JSONException {
		int days = (int) Math.round((java.sql.Timestamp.valueOf(q.end).getTime()
				- java.sql.Timestamp.valueOf(q.start).getTime()) / 86400000.0);
		JSONObject p = server.friends.person(q.to, q.from);
		return json("_id", q.id, "_Message", p.optString("_Name") + "请求定位您" + days + "天", "_Pstate", q.pstate,
				"_D_Status", flag(q.cancelled || q.state() == 0), "_Vip", p.optString("_Vip"), "_Headimg",
				p.optString("_Headimg"), "_Name", p.optString("_Name"), "_License", p.optString("_License"), "_Phone",
				q.from);
	}

	private static JSONObject paged(String key, List<JSONObject> rows, int pg, boolean text) {
		int next = StubServer.nextPage(rows.size(), pg, PAGE);
		return json(key, StubServer.array(StubServer.page(rows, pg, PAGE)), "page", text ? String.valueOf(next) : next);
	}

	private static String time(String t) {
		return t.replace('_', ' ');
	}

	@Override
	void routes(StubServer s) {
		s.route("pManger.asmx/AddPosition", r -> {
			if (server.accounts.user(r.p("userName")) == null || r.p("Long").isEmpty() || r.p("Lat").isEmpty()) {
				return "0";
			}
			report(r.p("userName"), r.p("Long"), r.p("Lat"), r.p("Address"));
			return "1";
		});
		s.route("pManger.asmx/GetPosition2", r -> {
			String me = r.p("userName");
			int frequency = 30;
			for (Request q : requests) {
				frequency = !q.cancelled && q.to.equals(me) && q.state() == 2 ? 10 : frequency;
			}
			JSONArray infos = alerts.remove(me);
			int comments = server.photos.unread(me);
			return json("Pmanger", json("_frequency", frequency, "_Infos", infos == null ? new JSONArray() : infos,
					"_ContentNum", server.infoCenter.unread(me), "_readNum", String.valueOf(comments), "_friendNum",
					String.valueOf(server.friends.pending(me).size()), "_CustomPeopleNum",
					String.valueOf(server.fans.newFans(me)), "_recommendNum", server.friends.suggestions(me, 1).size(),
					"_CommentMember", comments, "_NewtjSuccess", server.invites.newSuccesses(me)));
		});
		s.route("pManger.asmx/GetInfoNum", r -> json("_Member", server.infoCenter.unread(r.p("userName")),
				"_CommentMember", server.photos.unread(r.p("userName"))));
		s.route("pManger.asmx/position_userInfo", r -> {
			boolean user = server.accounts.user(r.p("phone")) != null;
			return json("Pmanger", json("_State", flag(user), "_Message", user ? "对方已注册,请输入定位天数"
					: server.invites.smsText(r.p("userName"))));
		});
		s.route("pManger.asmx/myPosition_Info", r -> {
			String me = r.p("userName"), p = r.p("phone"), start = time(r.p("startTime")), end = time(r.p("destTime"));
			try {
				java.sql.Timestamp.valueOf(start);
				java.sql.Timestamp.valueOf(end);
			} catch (IllegalArgumentException e) {
				return json("_Message", "");
			}
			if (server.accounts.user(me) == null || server.accounts.user(p) == null || me.equals(p)
					|| end.compareTo(start) <= 0) {
				return json("_Message", "");
			}
			Request q = new Request();
			q.id = nextId++;
			q.from = me;
			q.to = p;
			q.start = start;
			q.end = end;
			q.time = StubServer.now();
			requests.add(0, q);
			String text = asked(q).optString("_Message");
			alert(p, text);
			server.infoCenter.send(me, p, text, 1);
			return json("_Message", "定位请求已发送,请等待对方同意");
		});
		s.route("pManger.asmx/positionList3", r -> {
			String me = r.p("userName");
			Map<String, Request> last = new LinkedHashMap<>();
			for (Request q : requests) {
				if (!q.cancelled && q.from.equals(me)) {
					last.putIfAbsent(q.to, q);
				}
			}
			List<JSONObject> rows = new ArrayList<>();
			for (Request q : last.values()) {
				rows.add(located(me, q, q.to));
			}
			return paged("Pmanger", rows, r.i("pg", 1), true);
		});
		s.route("pManger.asmx/positionByOne", r -> {
			String me = r.p("userName");
			List<JSONObject> rows = new ArrayList<>();
			for (Request q : requests) {
				if (!q.cancelled && q.from.equals(me) && q.to.equals(r.p("phone"))) {
					rows.add(located(me, q, q.to).put("_id", String.valueOf(q.id)));
				}
			}
			return paged("Pmanger", rows, r.i("pg", 1), true);
		});
		s.route("pManger.asmx/my_position2", r -> {
			Map<String, Request> last = new LinkedHashMap<>();
			for (Request q : requests) {
				if (q.to.equals(r.p("userName"))) {
					last.putIfAbsent(q.from, q);
				}
			}
			List<JSONObject> rows = new ArrayList<>();
			for (Request q : last.values()) {
				rows.add(asked(q));
			}
			return paged("Pmanger", rows, r.i("pg", 1), false);
		});
		s.route("pManger.asmx/my_positionByOne", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (Request q : requests) {
				if (q.to.equals(r.p("userName")) && q.from.equals(r.p("phone"))) {
					rows.add(asked(q));
				}
			}
			return paged("Pmanger", rows, r.i("pg", 1), false);
		});
		s.route("pManger.asmx/update_pstate", r -> {
			for (Request q : requests) {
				if (q.id == r.i("Id", -1) && (r.caller == null || q.to.equals(r.caller.phone)) && !q.cancelled) {
					q.pstate = "1".equals(r.p("Pstate")) ? "1" : "0";
					String text = server.friends.name(q.to) + ("1".equals(q.pstate) ? "同意了" : "拒绝了") + "您的定位请求";
					alert(q.from, text);
					server.infoCenter.send(q.to, q.from, text, 1);
					return "1";
				}
			}
			return "0";
		});
		s.route("pManger.asmx/Delrequest", r -> {
			for (Request q : requests) {
				if (q.id == r.i("requestid", -1) && q.from.equals(r.p("userName")) && !q.cancelled) {
					q.cancelled = true;
					return "1";
				}
			}
			return "0";
		});
	}
}
