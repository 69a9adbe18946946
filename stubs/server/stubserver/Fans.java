/* Part of the stand-in web service (see StubServer): my friends list as the friends screens show it,
 * my fans (users following my cargo), their blacklist, new-fan counts, messages to all fans, friends
 * who publish trucks (guanzhu.asmx). Follows themselves are kept by Follows, friends by Friends. */
package stubserver;

import static stubserver.Friends.flag;
import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class Fans extends Area {
	public static final int PAGE = 20;

	/** Keyed "owner|fan": fans the owner blacklisted. */
	public final Set<String> black = new HashSet<>();
	/** Per user: the fans already seen in the fans list (the others count as new). */
	public final Map<String, Set<String>> seen = new HashMap<>();

	Fans(StubServer server) {
		super(server);
	}

	/** The users following owner's cargo, newest first. */
	public List<String> fans(String owner) {
		List<String> l = new ArrayList<>();
		for (Follows.Follow f : server.follows.follows) {
			if (f.type == 4 && f.phone.equals(owner)) {
				l.add(f.user);
			}
		}
		return l;
	}

	public int newFans(String owner) {
		List<String> l = fans(owner);
		l.removeAll(seen.getOrDefault(owner, new HashSet<>()));
		return l.size();
	}

	/** user's friends and the users whose cargo user follows who have published trucks. */
	private List<String> truckFriends(String user) {
		Set<String> people = new LinkedHashSet<>();
		for (Friends.Friend f : server.friends.friends) {
			if (f.user.equals(user)) {
				people.add(f.phone);
			}
		}
		for (Follows.Follow f : server.follows.follows) {
			if (f.type == 4 && f.user.equals(user)) {
				people.add(f.phone);
			}
		}
		List<String> l = new ArrayList<>();
		for (String p : people) {
			for (Trucks.Truck t : server.trucks.trucks) {
				if (t.owner.equals(p)) {
					l.add(p);
					break;
				}
			}
		}
		return l;
	}

	@Override
	void routes(StubServer s) {
		s.route("guanzhu.asmx/getMyFriends2", r -> {
			String me = r.p("imei");
			List<JSONObject> rows = new ArrayList<>();
			for (Friends.Friend f : server.friends.friends) {
				if (f.user.equals(me)) {
					rows.add(server.positions.where(me, f.phone, server.friends.person(me, f.phone).put("_id",
							String.valueOf(f.id))));
				}
			}
			int pg = r.i("pg", 1);
			return json("GuanZhu_Friend", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					String.valueOf(StubServer.nextPage(rows.size(), pg, PAGE)));
		});
		s.route("guanzhu.asmx/App_Friend_TruckSource", r -> {
			String me = r.p("LoginPhone");
			List<JSONObject> rows = new ArrayList<>();
			for (String p : truckFriends(me)) {
				Friends.Friend f = server.friends.friend(me, p);
				rows.add(server.positions.where(me, p,
						server.friends.person(me, p).put("_id", f == null ? "0" : String.valueOf(f.id))));
			}
			int pg = r.i("pg", 1);
			return json("GuanZhu_Friend", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					String.valueOf(StubServer.nextPage(rows.size(), pg, PAGE)));
		});
		s.route("guanzhu.asmx/App_Friend_TruckSourceCount",
				r -> json("_Icount", String.valueOf(truckFriends(r.p("LoginPhone")).size())));
		s.route("guanzhu.asmx/fans", r -> {
			String me = r.p("imei");
			List<JSONObject> rows = new ArrayList<>();
			for (String p : fans(me)) {
				rows.add(json("phone", p, "name", server.friends.shown(me, p), "headImg", server.photos.avatar(p), "vip",
						flag(server.pay.isVip(p)), "license", server.licenses.flag(p), "myGZta",
						flag(server.follows.follows(me, p)), "taGZmy", "1", "isBlack", flag(black.contains(me + "|" + p))));
			}
			seen.computeIfAbsent(me, k -> new HashSet<>()).addAll(fans(me));
			return json("Fans", StubServer.array(rows));
		});
		s.route("guanzhu.asmx/fans_isBlack", r -> {
			String key = r.p("imei") + "|" + r.p("Careimei");
			if (server.accounts.user(r.p("imei")) == null || r.p("Careimei").isEmpty()) {
				return json("state", "0");
			}
			if ("1".equals(r.p("isBlack"))) {
				black.add(key);
			} else {
				black.remove(key);
			}
			return json("state", "1");
		});
		s.route("Guanzhu.asmx/fans_message", r -> {
			String me = r.p("imei");
			if (server.accounts.user(me) == null || r.p("Content").isEmpty()) {
				return "0";
			}
			for (String p : fans(me)) {
				if (!black.contains(me + "|" + p)) {
					server.infoCenter.send(me, p, r.p("Content"), 0);
				}
			}
			return "1";
		});
		s.route("guanzhu.asmx/getReadNum", r -> json("Number", String.valueOf(newFans(r.p("userName")))));
		s.route("guanzhu.asmx/guanzhu_fans_num", r -> {
			int following = 0;
			for (Follows.Follow f : server.follows.follows) {
				following += f.type == 4 && f.user.equals(r.p("imei")) ? 1 : 0;
			}
			return json("_GuanzhuNum", String.valueOf(following), "_FansNum", String.valueOf(fans(r.p("imei")).size()));
		});
		s.route("guanzhu.asmx/guanzhu_DELETE", r -> {
			for (Friends.Friend f : server.friends.friends) {
				if (f.id == r.i("ID", -1) && (r.caller == null || f.user.equals(r.caller.phone))) {
					server.friends.friends.remove(f);
					return "1";
				}
			}
			return "0";
		});
		s.route("guanzhu.asmx/guanzhu_DelByPhone",
				r -> server.follows.unfollowOwner(r.p("Phone"), r.p("FriendPhone")) ? "1" : "0");
	}
}
