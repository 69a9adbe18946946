/* Part of the stand-in web service (see StubServer): inviting non-users - the invitation and share texts
 * (seed.json), my uploaded contacts and suggested numbers to invite, my invitations and their rewards
 * (AppRecommand.asmx). Invitations come from sendRecommend_v2 and from the SMS bonuses Records keeps. */
package stubserver;

import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class Invites extends Area {
	public static final int PAGE = 20;

	public static final class Invite {
		public String user, phone, name, time;
	}

	/** Newest first. */
	public final List<Invite> invites = new ArrayList<>();
	/** Per user: invitees whose registration the user has seen in the invitations list. */
	public final Map<String, Set<String>> seen = new HashMap<>();
	private final JSONObject seed = Directory.seed();

	Invites(StubServer server) {
		super(server);
	}

	/** The invitation SMS of user. */
	public String smsText(String user) {
		return String.format(seed.optString("inviteSms"), user.isEmpty() ? "您的好友" : server.friends.name(user));
	}

	/** The numbers user invited (each once, to the name given), newest first. */
	public Map<String, String> invited(String user) {
		Map<String, String> m = new LinkedHashMap<>();
		for (Invite i : invites) {
			if (i.user.equals(user)) {
				m.putIfAbsent(i.phone, i.name);
			}
		}
		for (JSONObject b : server.records.bonuses) {
			if (b.optString("userName").equals(user)) {
				m.putIfAbsent(b.optString("friendPhone"), server.friends.contactName(user, b.optString("friendPhone")));
			}
		}
		return m;
	}

	private List<String> successes(String user) {
		List<String> l = new ArrayList<>(invited(user).keySet());
		l.removeIf(p -> server.accounts.user(p) == null);
		return l;
	}

	public int newSuccesses(String user) {
		List<String> l = successes(user);
		l.removeAll(seen.getOrDefault(user, new HashSet<>()));
		return l.size();
	}

	@Override
	void routes(StubServer s) {
		s.route("AppRecommand.asmx/sj_duanxin", r -> json("_message", smsText(r.caller == null ? "" : r.caller.phone),
				"_mjifen", seed.optString("inviteBonusText")));
		s.route("AppRecommand.asmx/sj_duanxin3", r -> json("_message", seed.optString("shareText")));
		s.route("AppRecommand.asmx/friends_contacts", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (Map.Entry<String, String> c : server.friends.contacts.getOrDefault(r.p("username"), new HashMap<>())
					.entrySet()) {
				rows.add(json("_friendPhone", c.getKey(), "_friendName", c.getValue(), "_yunli_user",
						Friends.flag(server.accounts.user(c.getKey()) != null)));
			}
			int pg = r.i("pg", 1);
			return json("AccreditList", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, PAGE));
		});
		s.route("AppRecommand.asmx/friends_system_no", r -> {
			String me = r.p("username");
			Map<String, String> numbers = new LinkedHashMap<>(server.friends.contacts.getOrDefault(me, new HashMap<>()));
			for (Records.Call c : server.records.calls) {
				if (c.phone.equals(me)) {
					numbers.putIfAbsent(c.wasPhone, c.wasName);
				}
			}
			Map<String, String> invited = invited(me);
			List<JSONObject> rows = new ArrayList<>();
			for (Map.Entry<String, String> n : numbers.entrySet()) {
				if (n.getKey().matches("1\\d{10}") && server.accounts.user(n.getKey()) == null
						&& !server.friends.dismissed.contains(me + "|" + n.getKey())) {
					rows.add(json("_friendPhone", n.getKey(), "_friendName", n.getValue(), "_friends_Y",
							Friends.flag(invited.containsKey(n.getKey()))));
				}
			}
			int pg = r.i("pg", 1);
			return json("AccreditList", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, PAGE));
		});
		s.route("AppRecommand.asmx/del_kenneng", r -> {
			if (server.accounts.user(r.p("Phone")) == null || r.p("friendPhone").isEmpty()) {
				return "0";
			}
			server.friends.dismissed.add(r.p("Phone") + "|" + r.p("friendPhone"));
			return "1";
		});
		s.route("AppRecommand.asmx/sendRecommend_v2", r -> {
			String phone = Friends.phone(r.p("friendPhone"));
			if (server.accounts.user(r.p("username")) == null || !phone.matches("1\\d{10}")
					|| server.accounts.user(phone) != null) {
				return json("state", "0");
			}
			Invite i = new Invite();
			i.user = r.p("username");
			i.phone = phone;
			i.name = r.p("friendName");
			i.time = StubServer.now();
			invites.add(0, i);
			return json("state", "1");
		});
		s.route("AppRecommand.asmx/recommendList", r -> {
			String me = r.p("username");
			List<JSONObject> rows = new ArrayList<>();
			for (Map.Entry<String, String> i : invited(me).entrySet()) {
				rows.add(json("_friendPhone", i.getKey(), "_friendName", i.getValue(), "_msgType",
						server.accounts.user(i.getKey()) != null ? "0" : "2"));
			}
			List<String> ok = successes(me);
			seen.computeIfAbsent(me, k -> new HashSet<>()).addAll(ok);
			int pg = r.i("pg", 1);
			return json("AccreditList", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, PAGE), "_tjCount", String.valueOf(rows.size()), "_tjIsCount",
					String.valueOf(ok.size()), "_tjJiangjin", String.valueOf(ok.size() * seed.optInt("inviteAward")));
		});
	}
}
