/*
 * Stand-in for the app's web service (the "/WebService/*.asmx" endpoints and ".aspx" pages that the
 * app calls under its *.example host names). It cannot be had, so this small working replacement
 * keeps its data in memory and answers on 127.0.0.1:80; stubs/hosts maps the host names here.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StubServer {
	/** Answers one endpoint: a String is sent as it is, anything else as its JSON text. */
	public interface Handler {
		Object handle(Req r) throws Exception;
	}

	/** One request: its parameters (names case-insensitive), headers, uploaded files and caller. */
	public static final class Req {
		public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		public final Map<String, byte[]> files = new HashMap<>();
		public final Map<String, String> fileNames = new HashMap<>();
		public String path;
		public String host;
		/** The user named by the LoginID header, or null. */
		public Accounts.User caller;

		public String p(String name) {
			String v = params.get(name);
			return v == null ? "" : v.trim();
		}

		public int i(String name, int def) {
			try {
				return Integer.parseInt(p(name));
			} catch (NumberFormatException e) {
				return def;
			}
		}
	}

	private static StubServer instance;
	private final Map<String, Handler> routes = new HashMap<>();
	private final List<Area> areas = new ArrayList<>();
	private final Map<String, byte[]> uploads = new HashMap<>();
	private HttpServer http;

	public Accounts accounts;
	public Cargo cargo;
	public Follows follows;
	public Trucks trucks;
	public Profiles profiles;
	public Directory directory;
	public Records records;
	public Pay pay;
	public Friends friends;
	public Fans fans;
	public InfoCenter infoCenter;
	public Photos photos;
	public Positions positions;
	public Licenses licenses;
	public Invites invites;

	/** Starts the service once per JVM (class loader) and returns it. */
	public static synchronized StubServer start() throws IOException {
		if (instance == null) {
			StubServer s = new StubServer();
			s.reset();
			s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
			s.http.createContext("/", s::serve);
			s.http.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "stub-server");
				t.setDaemon(true);
				return t;
			}));
			s.http.start();
			instance = s;
		}
		return instance;
	}

	/** Forgets everything stored and reloads the seed data. */
	public synchronized void reset() {
		routes.clear();
		areas.clear();
		uploads.clear();
		accounts = add(new Accounts(this));
		cargo = add(new Cargo(this));
		follows = add(new Follows(this));
		trucks = add(new Trucks(this));
		profiles = add(new Profiles(this));
		directory = add(new Directory(this));
		records = add(new Records(this));
		pay = add(new Pay(this));
		friends = add(new Friends(this));
		fans = add(new Fans(this));
		infoCenter = add(new InfoCenter(this));
		photos = add(new Photos(this));
		positions = add(new Positions(this));
		licenses = add(new Licenses(this));
		invites = add(new Invites(this));
		for (Area a : areas) {
			a.routes(this);
		}
	}

	private <T extends Area> T add(T area) {
		areas.add(area);
		return area;
	}

	/** Registers the handler of "Area.asmx/verb" (case-insensitive, as the app spells paths loosely). */
	public void route(String areaAndVerb, Handler h) {
		routes.put(areaAndVerb.toLowerCase(Locale.ROOT), h);
	}

	/** Stores an uploaded file and returns the path (after /WebService) that serves it. */
	public synchronized String store(String name, byte[] data) {
		String path = "/upload/" + (uploads.size() + 1) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
		uploads.put(path.toLowerCase(Locale.ROOT), data);
		return path;
	}

	public synchronized byte[] upload(String path) {
		return uploads.get(path.toLowerCase(Locale.ROOT));
	}

	private void serve(HttpExchange ex) throws IOException {
		byte[] body;
		int status = 200;
		String type = "text/plain; charset=utf-8";
		try {
			String path = ex.getRequestURI().getPath();
			String lower = path.toLowerCase(Locale.ROOT);
			int at = lower.indexOf(".asmx/");
			if (lower.startsWith("/webservice/upload/")) {
				byte[] file = upload(path.substring("/webservice".length()));
				if (file == null) {
					status = 404;
					body = new byte[0];
				} else {
					body = file;
					type = "image/jpeg";
				}
			} else if (at >= 0) {
				String key = lower.substring(lower.lastIndexOf('/', at) + 1);
				Handler h;
				synchronized (this) {
					h = routes.get(key);
				}
				if (h == null) {
					status = 404;
					body = ("no such method: " + key).getBytes(StandardCharsets.UTF_8);
				} else {
					Req r = parse(ex);
					r.path = key;
					Object out;
					Accounts.User caller = accounts.caller(ex);
					r.caller = caller;
					if (caller == Accounts.STALE) {
						out = new JSONObject().put("_reLogin", "您的账号已在其他手机登录,请重新登录");
					} else {
						synchronized (this) {
							out = h.handle(r);
						}
					}
					if (!(out instanceof String)) {
						type = "application/json; charset=utf-8";
					}
					body = String.valueOf(out).getBytes(StandardCharsets.UTF_8);
				}
			} else if (lower.endsWith(".aspx") || lower.endsWith(".htm")) {
				type = "text/html; charset=utf-8";
				String page = path.substring(path.lastIndexOf('/') + 1);
				body = ("<html><head><title>" + page + "</title></head><body><h1>" + page + "</h1><p>"
						+ ex.getRequestURI().getQuery() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
			} else {
				status = 404;
				body = new byte[0];
			}
		} catch (Exception e) {
			status = 500;
			body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}

	private static Req parse(HttpExchange ex) throws IOException {
		Req r = new Req();
		r.host = ex.getRequestHeaders().getFirst("Host");
		form(ex.getRequestURI().getRawQuery(), r.params);
		if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
			byte[] data = readAll(ex.getRequestBody());
			String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
			if (type.startsWith("multipart/")) {
				Multipart.parse(data, type, r);
			} else {
				form(new String(data, StandardCharsets.UTF_8), r.params);
			}
		}
		return r;
	}

	private static void form(String query, Map<String, String> into) {
		if (query == null) {
			return;
		}
		for (String pair : query.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
			} catch (IllegalArgumentException e) {
				into.put(k, v); // the app builds some URLs without encoding
			}
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	/** Page pg (from 1) of the list, size per page; "page" in replies is the next page, or 0 at the end. */
	public static <T> List<T> page(List<T> all, int pg, int size) {
		int from = Math.max(0, (Math.max(pg, 1) - 1) * size);
		return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
	}

	public static int nextPage(int total, int pg, int size) {
		return Math.max(pg, 1) * size < total ? Math.max(pg, 1) + 1 : 0;
	}

	public static JSONArray array(List<JSONObject> items) {
		JSONArray a = new JSONArray();
		for (JSONObject o : items) {
			a.put(o);
		}
		return a;
	}

	/** A JSON object of name/value pairs. */
	public static JSONObject json(Object... kv) {
		JSONObject o = new JSONObject();
		try {
			for (int i = 0; i + 1 < kv.length; i += 2) {
				o.put((String) kv[i], kv[i + 1]);
			}
		} catch (org.json.JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return o;
	}

	/** The time as the service writes it, "yyyy-MM-dd HH:mm:ss". */
	public static String now() {
		return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new java.util.Date());
	}

	/** A data file of stubs/server/stubserver, from the class path or else from the project directory. */
	static String data(String name) {
		try (InputStream in = StubServer.class.getResourceAsStream(name)) {
			if (in != null) {
				return new String(readAll(in), StandardCharsets.UTF_8);
			}
			return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/stubserver", name)),
					StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException("missing data file " + name, e);
		}
	}
}
