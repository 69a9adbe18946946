/* Part of the stand-in web service (see StubServer): accounts, log-in, check keys, and the update check. */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Accounts extends Area {
	public static final class User {
		public final String phone;
		public String password;
		public String checkKey = "";
		public String imei = "";
		public String pushUserId = "";
		public String name = "";
		public String userStatus = "0"; // "1" once the vehicle/company data is complete

		User(String phone, String password) {
			this.phone = phone;
			this.password = password;
		}
	}

	/** Marks a caller whose check key is not the one the account's last login issued. */
	static final User STALE = new User("", "");

	public final Map<String, User> users = new LinkedHashMap<>();
	private final Random random = new Random();

	/** The version the update check holds; null: no newer version than the caller's. */
	public String updateVersion;
	public int updateState = 1;
	public String updateUrl = "http://app.freight.example/xz.htm";
	public String updateMessage = "发现新版本";

	Accounts(StubServer server) {
		super(server);
	}

	/** Makes an account directly (for tests and the start). */
	public User add(String phone, String password) {
		User u = new User(phone, password);
		users.put(phone, u);
		return u;
	}

	public User user(String phone) {
		return users.get(phone == null ? "" : phone.trim());
	}

	/** The caller named by the LoginID header: null when there is none, STALE when its check key doesn't match. */
	User caller(HttpExchange ex) {
		String id = ex.getRequestHeaders().getFirst("LoginID");
		if (id == null || id.trim().isEmpty()) {
			return null;
		}
		User u = user(id);
		String key = ex.getRequestHeaders().getFirst("usercheckkey");
		if (u == null || !u.checkKey.equals(key == null ? "" : key)) {
			return STALE;
		}
		return u;
	}

	@Override
	void routes(StubServer s) {
		s.route("login.asmx/LoginUser2", r -> {
			User u = user(r.p("Username"));
			JSONObject o = new JSONObject();
			if (u == null) {
				return o.put("massage", "该号码尚未注册").put("status", 0).put("userstatus", 0);
			}
			if (!u.password.equals(r.p("Password"))) {
				return o.put("massage", "密码错误,请重新输入").put("status", 0).put("userstatus", 0);
			}
			u.imei = r.p("imei");
			u.checkKey = Long.toHexString(random.nextLong());
			return o.put("massage", "登录成功").put("status", 1).put("userstatus", Integer.parseInt(u.userStatus))
					.put("usercheckkey", u.checkKey);
		});
		s.route("login.asmx/register", r -> {
			String phone = r.p("Username");
			if (!phone.matches("1\\d{10}")) {
				return new JSONObject().put("message", "请输入正确的手机号码");
			}
			if (user(phone) != null) {
				return new JSONObject().put("message", "该号码已注册,请直接登录");
			}
			User u = add(phone, String.valueOf(100000 + random.nextInt(900000)));
			u.imei = r.p("imei");
			return new JSONObject().put("message", "注册成功,您的初始密码是" + u.password);
		});
		s.route("login.asmx/R_password", r -> {
			User u = user(r.p("Username"));
			if (u == null) {
				return new JSONObject().put("message", "该号码尚未注册");
			}
			return new JSONObject().put("message", "密码已发送到" + u.phone + ",您的密码是" + u.password);
		});
		s.route("login.asmx/change_pwd", r -> {
			User u = user(r.p("imei"));
			if (u == null) {
				return new JSONObject().put("message", "用户不存在");
			}
			if (r.p("password").isEmpty()) {
				return new JSONObject().put("message", "密码不能为空");
			}
			u.password = r.p("password");
			return new JSONObject().put("message", "密码修改成功");
		});
		s.route("login.asmx/LoginAndroid", r -> {
			User u = user(r.p("Username"));
			if (u == null) {
				return "0";
			}
			u.pushUserId = r.p("dbaUserID");
			return "1";
		});
		s.route("launch.asmx/update2", r -> {
			JSONArray list = new JSONArray();
			if (newer(r.p("Appversion"))) {
				list.put(new JSONObject().put("upmassage", updateMessage).put("upstate", updateState).put("upurl", updateUrl));
			}
			return new JSONObject().put("update", list);
		});
		s.route("launch.asmx/updateAndroid", r -> new JSONObject().put("update",
				new JSONObject().put("upstate", newer(r.p("Appversion")) ? "1" : "0").put("upurl", updateUrl)));
	}

	private boolean newer(String callerVersion) {
		return updateVersion != null && !updateVersion.equals(callerVersion);
	}
}
