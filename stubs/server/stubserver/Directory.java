/* Part of the stand-in web service (see StubServer): the directory data seeded from seed.json - companies,
 * express lines, parking lots, mileage and freight quotes (companyInfo.asmx, Line.asmx, park.asmx,
 * yunfei.asmx); users add freight quotes. */
package stubserver;

import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Directory extends Area {
	public static final int PAGE = 20;
	/** Page sizes the app's list screens expect (a full page means more may follow). */
	public static final int LINE_PAGE = 30, COMPANY_PAGE = 15;

	public final List<JSONObject> companies, lines, parks, quotes;
	public final JSONArray mileage;

	Directory(StubServer server) {
		super(server);
		JSONObject seed = seed();
		companies = list(seed.optJSONArray("companies"));
		lines = list(seed.optJSONArray("lines"));
		parks = list(seed.optJSONArray("parks"));
		quotes = list(seed.optJSONArray("quotes"));
		mileage = seed.optJSONArray("mileage");
	}

	static JSONObject seed() {
		try {
			return new JSONObject(StubServer.data("seed.json"));
		} catch (org.json.JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	static List<JSONObject> list(JSONArray a) {
		List<JSONObject> l = new ArrayList<>();
		for (int i = 0; a != null && i < a.length(); i++) {
			l.add(a.optJSONObject(i));
		}
		return l;
	}

	static JSONObject copy(JSONObject o) {
		try {
			return new JSONObject(o.toString());
		} catch (org.json.JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	JSONObject company(int id) {
		for (JSONObject c : companies) {
			if (c.optInt("_id") == id) {
				return c;
			}
		}
		return null;
	}

	static boolean has(String text, String key) {
		return key.isEmpty() || text.contains(key);
	}

	/** A line as the replies show it: its own fields, names of its places, and its company's. */
	private JSONObject line(JSONObject l) throws org.json.JSONException {
		JSONObject c = company(l.optInt("companyId"));
		return copy(l).put("StartIDr", Places.name(l.optString("start"))).put("DestIDr", Places.name(l.optString("dest")))
				.put("companyName", c.optString("companyName")).put("companyAddress", c.optString("companyAddress"))
				.put("level", c.optDouble("level")).put("_Long", c.optString("_Long")).put("_Lat", c.optString("_Lat"))
				.put("_CompanyId", String.valueOf(c.optInt("_id")));
	}

	private List<JSONObject> lines(StubServer.Req r) throws org.json.JSONException {
		List<JSONObject> out = new ArrayList<>();
		for (JSONObject l : lines) {
			JSONObject v = line(l);
			if (Places.within(l.optString("start"), r.p("startid")) && Places.within(l.optString("dest"), r.p("destinationid"))
					&& has(v.optString("companyName") + v.optString("Linkman") + v.optString("Remark"), r.p("key"))) {
				out.add(v);
			}
		}
		return out;
	}

	private List<JSONObject> companies(StubServer.Req r) {
		List<JSONObject> out = new ArrayList<>();
		for (JSONObject c : companies) {
			String type = r.p("Type");
			if ((type.isEmpty() || "0".equals(type) || type.equals(c.optString("type")))
					&& Places.within(c.optString("cityId"), r.p("StartID"))
					&& has(c.optString("companyName") + c.optString("Linkman") + c.optString("companyAddress")
							+ c.optString("Remark"), r.p("key"))) {
				out.add(copy(c));
			}
		}
		return out;
	}

	/** Adds "distance" (km text) from the caller's lat/lng and sorts by it, unknown distances last. */
	private static List<JSONObject> nearest(List<JSONObject> list, StubServer.Req r) throws org.json.JSONException {
		for (JSONObject o : list) {
			double km = Places.km(o.optString("_Long"), o.optString("_Lat"), r.p("lng"), r.p("lat"));
			o.put("distance", km < 0 ? "" : String.format("%.1f", km)).put("km", km < 0 ? Double.MAX_VALUE : km);
		}
		list.sort(Comparator.comparingDouble(o -> o.optDouble("km")));
		list.forEach(o -> o.remove("km"));
		return list;
	}

	@Override
	void routes(StubServer s) {
		s.route("Line.asmx/getLines", r -> {
			List<JSONObject> rows = lines(r);
			int pg = r.i("pg", 1);
			return json("line", StubServer.array(StubServer.page(rows, pg, LINE_PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, LINE_PAGE));
		});
		s.route("Line.asmx/getLines2", r -> {
			List<JSONObject> rows = nearest(lines(r), r);
			int pg = r.i("pg", 1);
			return json("line", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, PAGE));
		});
		s.route("Line.asmx/getLineInfo", r -> {
			for (JSONObject l : lines) {
				if (l.optInt("_id") == r.i("lineId", -1)) {
					return json("line", line(l));
				}
			}
			return "0";
		});
		s.route("companyInfo.asmx/GetListCompany", r -> {
			List<JSONObject> rows = companies(r);
			int pg = r.i("pg", 1);
			return json("getcompany", StubServer.array(StubServer.page(rows, pg, COMPANY_PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, COMPANY_PAGE));
		});
		s.route("companyInfo.asmx/GetListCompany2", r -> json("getcompany", StubServer.array(nearest(companies(r), r))));
		s.route("companyInfo.asmx/getcompanydetail", r -> {
			JSONObject c = company(r.i("companyid", -1));
			if (c == null) {
				return "0";
			}
			List<String> routes = new ArrayList<>();
			for (JSONObject l : lines) {
				if (l.optInt("companyId") == c.optInt("_id")) {
					routes.add(Places.name(l.optString("start")) + "-" + Places.name(l.optString("dest")));
				}
			}
			return json("getcompanydetail", copy(c).put("line", String.join("|", routes)));
		});
		s.route("park.asmx/getPlaceInfo", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject p : parks) {
				if (Places.within(p.optString("cityId"), r.p("cityid"))) {
					String city = Places.deep(p.optString("cityId")) == 3 ? Places.parent(p.optString("cityId"))
							: p.optString("cityId");
					rows.add(copy(p).put("cityName", Places.name(city)));
				}
			}
			return json("park", StubServer.array(rows));
		});
		s.route("yunfei.asmx/yunfei_search", r -> {
			String start = r.p("Startid"), dest = r.p("Destid");
			String km = "0";
			for (int i = 0; i < mileage.length(); i++) {
				JSONArray m = mileage.getJSONArray(i);
				if (Places.related(m.getString(0), start) && Places.related(m.getString(1), dest)
						|| Places.related(m.getString(0), dest) && Places.related(m.getString(1), start)) {
					km = m.getString(2);
					break;
				}
			}
			double wv;
			try {
				wv = Double.parseDouble(r.p("WV"));
			} catch (NumberFormatException e) {
				wv = 0;
			}
			List<JSONObject> rows = new ArrayList<>();
			for (JSONObject q : quotes) {
				if (Places.related(q.optString("start"), start) && Places.related(q.optString("dest"), dest)
						&& (r.p("Wunit").isEmpty() || r.p("Wunit").equals(q.optString("unit")))) {
					rows.add(json("_id", q.optInt("_id"), "StartIDr", Places.name(q.optString("start")), "DestIDr",
							Places.name(q.optString("dest")), "unit price",
							q.optString("price") + "元/" + q.optString("unit"), "total_prices",
							String.format("%.0f", q.optDouble("price") * wv), "Linkman", q.optString("Linkman"),
							"info_source", q.optString("phone"), "companyName", q.optString("companyName"), "companyWeb",
							q.optString("companyWeb")));
				}
			}
			return json("mileage", km, "yunfei", StubServer.array(rows));
		});
		s.route("yunfei.asmx/yunfei_add", r -> {
			Accounts.User u = server.accounts.user(r.p("Imei"));
			double wv, total;
			try {
				wv = Double.parseDouble(r.p("WV"));
				total = Double.parseDouble(r.p("Totalprice"));
			} catch (NumberFormatException e) {
				return "0";
			}
			if (u == null || wv <= 0 || total <= 0 || Places.deep(r.p("Startid")) <= 0 || Places.deep(r.p("Destid")) <= 0) {
				return "0";
			}
			Profiles.Company c = server.profiles.company(u.phone);
			quotes.add(0, json("_id", 1000 + quotes.size(), "start", r.p("Startid"), "dest", r.p("Destid"), "unit",
					r.p("WUnit"), "price", String.format("%.2f", total / wv), "Linkman", u.name.isEmpty() ? u.phone : u.name,
					"phone", u.phone, "companyName", c == null ? "" : c.name, "companyWeb", ""));
			return "1";
		});
	}
}
