/* Part of the stand-in web service (see StubServer): friend lists and remark names, uploaded phone
 * contacts and the friend suggestions made from them, requests to follow the requester's cargo
 * (Friend.asmx, friend.asmx, the friend calls of mycustom.asmx). */
package stubserver;

import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class Friends extends Area {
	public static final int PAGE = 20;

	/** An entry of user's friend list. */
	public static final class Friend {
		public int id;
		public String user, phone, time;
	}

	/** user asks phone to follow user's cargo; state 0 open, 1 accepted, 2 rejected. */
	public static final class Request {
		public String user, phone, time;
		public int state;
	}

	/** Newest first. */
	public final List<Friend> friends = new ArrayList<>();
	public final List<Request> requests = new ArrayList<>();
	/** Per user: the uploaded phone contacts, number to name. */
	public final Map<String, Map<String, String>> contacts = new HashMap<>();
	/** Keyed "user|phone": remark names, and suggestions the user removed (del_kenneng). */
	public final Map<String, String> remarks = new HashMap<>();
	public final Set<String> dismissed = new HashSet<>();
	private int nextId = 1;

	Friends(StubServer server) {
		super(server);
	}

	boolean registered(String phone) {
		return server.accounts.user(phone) != null;
	}

	boolean follows(String user, String owner) {
		return server.follows.follows(user, owner);
	}

	static String flag(boolean b) {
		return b ? "1" : "0";
	}

	/** The account name, or the number. */
	public String name(String phone) {
		Accounts.User u = server.accounts.user(phone);
		return u == null || u.name.isEmpty() ? phone : u.name;
	}

	/** The name user sees for phone: user's remark name, else the account name. */
	public String shown(String user, String phone) {
		String r = remarks.get(user + "|" + phone);
		return r == null || r.isEmpty() ? name(phone) : r;
	}

	String contactName(String user, String phone) {
		return contacts.getOrDefault(user, Collections.emptyMap()).getOrDefault(phone, "");
	}

	public Friend friend(String user, String phone) {
		for (Friend f : friends) {
			if (f.user.equals(user) && f.phone.equals(phone)) {
				return f;
			}
		}
		return null;
	}

	/** Puts phone on user's friend list (with a remark name when given); null if not possible. */
	public Friend add(String user, String phone, String remark) {
		if (!registered(user) || !registered(phone) || user.equals(phone)) {
			return null;
		}
		if (!remark.isEmpty()) {
			remarks.put(user + "|" + phone, remark);
		}
		Friend f = friend(user, phone);
		if (f == null) {
			f = new Friend();
			f.id = nextId++;
			f.user = user;
			f.phone = phone;
			f.time = StubServer.now();
			friends.add(0, f);
		}
		return f;
	}

	/** Open requests made to user. */
	public List<Request> pending(String user) {
		List<Request> l = new ArrayList<>();
		for (Request q : requests) {
			if (q.state == 0 && q.phone.equals(user)) {
				l.add(q);
			}
		}
		return l;
	}

	/** Users to suggest to user: in user's contacts or having user in theirs, not yet friends (type 1),
	 * followed (2) or following user (3), and not removed. */
	public List<String> suggestions(String user, int type) {
		Set<String> out = new LinkedHashSet<>(contacts.getOrDefault(user, Collections.emptyMap()).keySet());
		for (Map.Entry<String, Map<String, String>> e : contacts.entrySet()) {
			if (e.getValue().containsKey(user)) {
				out.add(e.getKey());
			}
		}
		out.removeIf(p -> !registered(p) || p.equals(user) || dismissed.contains(user + "|" + p)
				|| (type == 2 ? follows(user, p) : type == 3 ? follows(p, user) : friend(user, p) != null));
		return new ArrayList<>(out);
	}

	int cargoCount(String owner) {
		int n = 0;
		for (Cargo.Goods g : server.cargo.goods) {
			n += g.owner.equals(owner) ? 1 : 0;
		}
		return n;
	}

	/** What the friend lists show of phone as user sees it. */
	JSONObject person(String user, String phone) {
		return json("_Phone", phone, "_Name", shown(user, phone), "_Headimg", server.photos.avatar(phone), "_Vip",
				flag(server.pay.isVip(phone)), "_License", server.licenses.flag(phone), "_Register", flag(registered(phone)),
				"_LicensePlate", server.profiles.vehicle(phone).plate, "_myGZta", flag(follows(user, phone)), "_taGZmy",
				flag(follows(phone, user)));
	}

	private JSONObject suggested(StubServer.Req r, int type, boolean counts) throws org.json.JSONException {
		String me = r.p("imei");
		List<String> list = suggestions(me, type);
		if (counts) {
			list.sort(Comparator.comparingInt(p -> -cargoCount(p)));
		}
		List<JSONObject> rows = new ArrayList<>();
		for (String p : list) {
			JSONObject o = json("_friendPhone", p, "_friendName", name(p), "_PhoneName", contactName(me, p));
			rows.add(counts ? o.put("_friendIcount", cargoCount(p)) : o);
		}
		int pg = r.i("pg", 1);
		return json("recommend_Friend", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
				StubServer.nextPage(rows.size(), pg, PAGE));
	}

	static String phone(String raw) {
		String p = raw.replaceAll("\\D", "");
		return p.length() == 13 && p.startsWith("86") ? p.substring(2) : p;
	}

	@Override
	void routes(StubServer s) {
		s.route("Friend.asmx/sj_uploadFriends", r -> {
			if (!registered(r.p("userName"))) {
				return "0";
			}
			String[] phones = r.p("phones").split("\\|", -1), names = r.p("names").split("\\|", -1);
			Map<String, String> book = contacts.computeIfAbsent(r.p("userName"), k -> new LinkedHashMap<>());
			for (int i = 0; i < phones.length; i++) {
				if (phone(phones[i]).matches("1\\d{10}")) {
					book.put(phone(phones[i]), i < names.length ? names[i].trim() : "");
				}
			}
			return "1";
		});
		s.route("Friend.asmx/recommendFriendNum", r -> json("member", suggestions(r.p("imei"), 1).size()));
		s.route("Friend.asmx/recommendMyFriends_2", r -> suggested(r, r.i("ltype", 1), false));
		s.route("Friend.asmx/recommendMyFriends3", r -> suggested(r, 2, true));
		s.route("friend.asmx/App_tjFriend_GoodsCount", r -> {
			int n = 0;
			for (String p : suggestions(r.p("LoginPhone"), 2)) {
				n += cargoCount(p);
			}
			return json("_Icount", String.valueOf(n));
		});
		s.route("friend.asmx/friend_key_tj_add", r -> {
			int n = 0;
			for (String p : suggestions(r.p("Imei"), 1)) {
				n += add(r.p("Imei"), p, contactName(r.p("Imei"), p)) != null ? 1 : 0;
			}
			return json("state", n);
		});
		s.route("Friend.asmx/friend_app_add",
				r -> json("state", flag(add(r.p("userName"), r.p("phone"), r.p("friendName")) != null)));
		s.route("Friend.asmx/sj_selectFriendName", r -> json("_Name", name(r.p("friendPhone")), "_RemarkName",
				remarks.getOrDefault(r.p("userName") + "|" + r.p("friendPhone"), ""), "_SJName",
				contactName(r.p("userName"), r.p("friendPhone"))));
		s.route("Friend.asmx/sj_updateFriendName", r -> {
			if (!registered(r.p("userName")) || r.p("friendPhone").isEmpty()) {
				return "0";
			}
			remarks.put(r.p("userName") + "|" + r.p("friendPhone"), r.p("friendName"));
			return "1";
		});
		s.route("mycustom.asmx/custom_userInfo2", r -> {
			String me = r.p("userName"), p = r.p("phone"), head = server.photos.avatar(p);
			Profiles.Company c = server.profiles.company(p);
			return json("Pmanger", json("_Friend", flag(follows(p, me)), "_Success", flag(follows(me, p)), "_State",
					flag(registered(p)), "_headImg",
					head.isEmpty() ? "" : "http://" + (r.host == null ? "app.freight.example" : r.host) + "/WebService" + head,
					"_phone", p, "_Contact", name(p), "_LicensePlate", server.profiles.vehicle(p).plate, "_companyName",
					c == null ? "" : c.name, "_sjName", contactName(me, p)));
		});
		s.route("mycustom.asmx/myFriend_add2", r -> {
			String me = r.p("imei"), p = r.p("phone");
			boolean was = follows(me, p);
			if (server.follows.followOwner(me, p) == null) {
				return json("state", "0");
			}
			add(me, p, r.p("friendName"));
			if (!was) {
				server.infoCenter.send(me, p, name(me) + "关注了您的货源", 3);
			}
			return json("state", "1");
		});
		s.route("mycustom.asmx/myFriendadd", r -> {
			String me = r.p("imei"), p = r.p("phone");
			if (!registered(me) || !registered(p) || me.equals(p) || follows(p, me)) {
				return json("state", "0");
			}
			for (Request q : pending(p)) {
				if (q.user.equals(me)) {
					return json("state", "1");
				}
			}
			Request q = new Request();
			q.user = me;
			q.phone = p;
			q.time = StubServer.now();
			requests.add(0, q);
			return json("state", "1");
		});
		s.route("mycustom.asmx/getFriendList", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (Request q : pending(r.p("imei"))) {
				Profiles.Company c = server.profiles.company(q.user);
				rows.add(json("_Phone", q.user, "_Name", shown(q.phone, q.user), "_LicensePlate",
						server.profiles.vehicle(q.user).plate, "_Company", c == null ? "" : c.name, "_Createtime", q.time));
			}
			return json("CommentPhoto", StubServer.array(rows));
		});
		s.route("mycustom.asmx/update_friendState", r -> {
			String me = r.p("imei"), who = r.p("phone");
			for (Request q : pending(me)) {
				if (q.user.equals(who)) {
					if ("1".equals(r.p("state"))) {
						q.state = 1;
						server.follows.followOwner(me, q.user);
						add(me, q.user, "");
						add(q.user, me, "");
						server.infoCenter.send(me, q.user, name(me) + "同意了您的请求,关注了您的货源", 3);
						return json("state", "1");
					}
					if ("2".equals(r.p("state"))) {
						q.state = 2;
						return json("state", "-1");
					}
				}
			}
			return json("state", "0");
		});
	}
}
