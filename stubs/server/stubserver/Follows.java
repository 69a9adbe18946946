/* Part of the stand-in web service (see StubServer): what a user follows - cargo routes (type 1), truck
 * routes (type 2) and other users' cargo (type 4) - with their push switches, and the line service switch
 * (mycustom.asmx, Cargo.asmx/UpdateIsLine). */
package stubserver;

import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class Follows extends Area {
	public static final int PAGE = 20;

	public static final class Follow {
		public int id, type;
		public String user, start = "0", dest = "0", phone = "", pushState = "1", time;
	}

	public final List<Follow> follows = new ArrayList<>();
	/** Per user: "1" when the line service is on (Cargo.asmx/UpdateIsLine). */
	public final Map<String, String> isLine = new HashMap<>();
	private int nextId = 1;

	Follows(StubServer server) {
		super(server);
	}

	public Follow route(String user, int type, String start, String dest) {
		for (Follow f : follows) {
			if (f.type == type && f.user.equals(user) && f.start.equals(start) && f.dest.equals(dest)) {
				return f;
			}
		}
		return null;
	}

	/** Whether user follows owner's cargo (type 4). */
	public boolean follows(String user, String owner) {
		return owner(user, owner) != null;
	}

	private Follow owner(String user, String owner) {
		for (Follow f : follows) {
			if (f.type == 4 && f.user.equals(user) && f.phone.equals(owner)) {
				return f;
			}
		}
		return null;
	}

	private Follow add(String user, int type) {
		Follow f = new Follow();
		f.id = nextId++;
		f.user = user;
		f.type = type;
		f.time = StubServer.now();
		follows.add(0, f);
		return f;
	}

	/** Follows owner's cargo for user (also for the friend calls of other areas); null if not possible. */
	public Follow followOwner(String user, String owner) {
		if (server.accounts.user(user) == null || server.accounts.user(owner) == null || user.equals(owner)) {
			return null;
		}
		Follow f = owner(user, owner);
		if (f == null) {
			f = add(user, 4);
			f.phone = owner;
		}
		return f;
	}

	public boolean unfollowOwner(String user, String owner) {
		return follows.remove(owner(user, owner));
	}

	private Follow find(String user, int id) {
		for (Follow f : follows) {
			if (f.id == id && f.user.equals(user)) {
				return f;
			}
		}
		return null;
	}

	/** The cargo (type 1) or trucks (type 2) on a followed route, or the followed owner's cargo (type 4). */
	int count(Follow f) {
		int n = 0;
		if (f.type == 2) {
			for (Trucks.Truck t : server.trucks.trucks) {
				n += Places.within(t.start, f.start) && Places.within(t.dest, f.dest) ? 1 : 0;
			}
		} else {
			for (Cargo.Goods g : server.cargo.goods) {
				n += f.type == 4 ? (g.owner.equals(f.phone) ? 1 : 0)
						: !g.friendsOnly && Places.within(g.start, f.start) && Places.within(g.dest, f.dest) ? 1 : 0;
			}
		}
		return n;
	}

	@Override
	void routes(StubServer s) {
		s.route("mycustom.asmx/mycustom_search_new2", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (Follow f : follows) {
				if (f.user.equals(r.p("imei")) && f.type != 4 && (r.p("type").isEmpty() || r.i("type", 0) == f.type)) {
					rows.add(json("_id", f.id, "Startid", Integer.parseInt(f.start), "Destid", Integer.parseInt(f.dest),
							"info", Places.name(f.start) + "-" + Places.name(f.dest), "mcount", count(f), "pushstate",
							f.pushState, "type", f.type));
				}
			}
			return json("mycustom", StubServer.array(rows), "_isLine", isLine.getOrDefault(r.p("imei"), "0"));
		});
		s.route("mycustom.asmx/mycustom_people4", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (Follow f : follows) {
				if (f.type == 4 && f.user.equals(r.p("imei"))) {
					Accounts.User u = server.accounts.user(f.phone);
					rows.add(json("_id", String.valueOf(f.id), "type", 4, "mcount", String.valueOf(count(f)), "pushstate",
							f.pushState, "phone", f.phone, "name", u == null || u.name.isEmpty() ? f.phone : u.name,
							"vip", server.pay.isVip(f.phone) ? "1" : "0", "_register", u == null ? "0" : "1"));
				}
			}
			int pg = r.i("pg", 1);
			return json("mycustom", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, PAGE));
		});
		s.route("mycustom.asmx/mycustom_add", r -> {
			String user = r.p("imei"), start = r.p("startid"), dest = r.p("destid");
			int type = r.i("type", 1);
			if (server.accounts.user(user) == null || (type != 1 && type != 2) || !start.matches("\\d+")
					|| !dest.matches("\\d+") || route(user, type, start, dest) != null) {
				return "0";
			}
			Follow f = add(user, type);
			f.start = start;
			f.dest = dest;
			return "1";
		});
		s.route("mycustom.asmx/mycustom_del", r -> {
			Follow f = find(r.p("imei"), r.i("Id", -1));
			return f != null && f.type != 4 && follows.remove(f) ? "1" : "0";
		});
		s.route("mycustom.asmx/CustomPush_UPDATE", r -> {
			Follow f = find(r.p("imei"), r.i("Id", -1));
			if (f == null) {
				return "0";
			}
			f.pushState = "1".equals(r.p("PushState")) ? "1" : "0";
			return "1";
		});
		s.route("mycustom.asmx/Customfriend_INSERT", r -> {
			Cargo.Goods g = server.cargo.find(r.i("GoodsID", -1));
			String user = r.p("imei");
			if (g == null) {
				return "该货源已被删除";
			}
			if (g.owner.equals(user)) {
				return "不能关注自己的货源";
			}
			if (follows(user, g.owner)) {
				return "您已关注该货主";
			}
			return followOwner(user, g.owner) == null ? "关注失败" : "关注成功";
		});
		s.route("mycustom.asmx/Customfriend_DELETE", r -> {
			Follow f = find(r.p("imei"), r.i("ID", -1));
			return f != null && f.type == 4 && follows.remove(f) ? "1" : "0";
		});
		s.route("Cargo.asmx/UpdateIsLine", r -> {
			if (server.accounts.user(r.p("imei")) == null) {
				return "0";
			}
			isLine.put(r.p("imei"), "1".equals(r.p("isLine")) ? "1" : "0");
			return "1";
		});
	}
}
