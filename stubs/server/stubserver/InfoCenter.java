/* Part of the stand-in web service (see StubServer): the info centre - private messages between users,
 * messages to the site ("admin"), and the notices other areas send into a conversation (infocenter.asmx). */
package stubserver;

import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class InfoCenter extends Area {
	public static final int PAGE = 20;
	public static final String SITE = "admin";

	/** type: 0 a message, 1 a location notice, 2 from's licences may be seen, 3 a new fan, 4 my licences asked for. */
	public static final class Msg {
		public int id, type;
		public String from, to, content, time;
		public boolean read;
	}

	/** Oldest first. */
	public final List<Msg> messages = new ArrayList<>();
	private int nextId = 1;

	InfoCenter(StubServer server) {
		super(server);
	}

	public Msg send(String from, String to, String content, int type) {
		Msg m = new Msg();
		m.id = nextId++;
		m.from = from;
		m.to = to;
		m.content = content;
		m.type = type;
		m.time = StubServer.now();
		messages.add(m);
		return m;
	}

	public int unread(String user) {
		int n = 0;
		for (Msg m : messages) {
			n += m.to.equals(user) && !m.read ? 1 : 0;
		}
		return n;
	}

	/** The other party of m for user, or null when user is not in it. */
	static String other(Msg m, String user) {
		return m.from.equals(user) ? m.to : m.to.equals(user) ? m.from : null;
	}

	private Msg find(int id) {
		for (Msg m : messages) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}

	private String shown(String user, String phone) {
		return SITE.equals(phone) ? "客服" : server.friends.shown(user, phone);
	}

	@Override
	void routes(StubServer s) {
		s.route("infocenter.asmx/toInfoCenter", r -> {
			String from = r.p("FromId"), to = r.p("ToId");
			if (server.accounts.user(from) == null || r.p("Content").isEmpty() || from.equals(to)
					|| server.accounts.user(to) == null && !SITE.equals(to)) {
				return "0";
			}
			send(from, to, r.p("Content"), 0);
			return "1";
		});
		s.route("infocenter.asmx/App_InfoCenterCount", r -> {
			String me = r.p("LoginPhone");
			Map<String, Msg> last = new LinkedHashMap<>();
			Map<String, Integer> unread = new HashMap<>();
			for (int i = messages.size() - 1; i >= 0; i--) {
				Msg m = messages.get(i);
				String other = other(m, me);
				if (other != null) {
					last.putIfAbsent(other, m);
					unread.merge(other, m.to.equals(me) && !m.read ? 1 : 0, Integer::sum);
				}
			}
			List<JSONObject> rows = new ArrayList<>();
			for (Map.Entry<String, Msg> e : last.entrySet()) {
				rows.add(json("_UserName", shown(me, e.getKey()), "_FriendPhone", e.getKey(), "_Message",
						e.getValue().content, "_Createtime", e.getValue().time, "_Icount",
						String.valueOf(unread.get(e.getKey()))));
			}
			int pg = r.i("pg", 1);
			return json("InfoCenter", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					String.valueOf(StubServer.nextPage(rows.size(), pg, PAGE)));
		});
		s.route("infocenter.asmx/App_InfoCenterSession", r -> {
			String me = r.p("LoginPhone"), friend = r.p("FriendPhone");
			List<Msg> talk = new ArrayList<>();
			for (int i = messages.size() - 1; i >= 0; i--) {
				Msg m = messages.get(i);
				if (friend.equals(other(m, me))) {
					talk.add(m);
				}
			}
			int pg = r.i("pg", 1);
			List<Msg> page = StubServer.page(talk, pg, PAGE);
			Collections.reverse(page); // a page reads oldest to newest; older pages go above it
			List<JSONObject> rows = new ArrayList<>();
			for (Msg m : page) {
				rows.add(json("_ID", String.valueOf(m.id), "_WasPhone", m.from, "_type", String.valueOf(m.type),
						"_Message", m.content, "_Createtime", m.time, "_State", m.to.equals(me) ? "0" : "1"));
				m.read |= m.to.equals(me);
			}
			return json("InfoCenter", StubServer.array(rows), "page",
					String.valueOf(StubServer.nextPage(talk.size(), pg, PAGE)));
		});
		s.route("infocenter.asmx/getInfo", r -> {
			Msg m = find(r.i("Id", -1));
			String me = r.p("userName");
			if (m == null || other(m, me) == null) {
				return "0";
			}
			m.read |= m.to.equals(me);
			return json("InfoCenter", json("_Id", m.id, "FromName", shown(me, m.from), "FromId", m.from, "ToName",
					shown(me, m.to), "ToId", m.to, "_Message", m.content, "_Createtime", m.time));
		});
		s.route("infocenter.asmx/delInfoCenter", r -> {
			Msg m = find(r.i("id", -1));
			if (m == null || r.caller != null && other(m, r.caller.phone) == null) {
				return "0";
			}
			messages.remove(m);
			return "1";
		});
	}
}
