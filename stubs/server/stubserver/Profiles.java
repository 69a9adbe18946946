/* Part of the stand-in web service (see StubServer): a user's vehicle data and company data
 * (userInfo.asmx, companyinfo.asmx). Complete vehicle data makes the user's userStatus "1". */
package stubserver;

import static stubserver.StubServer.json;

import java.util.HashMap;
import java.util.Map;

public final class Profiles extends Area {
	public static final class Vehicle {
		public String plate = "", length = "", load = "", category = "", contact = "", tel = "", qq = "";

		public boolean complete() {
			return !plate.isEmpty() && !length.isEmpty() && !load.isEmpty() && !category.isEmpty() && !contact.isEmpty();
		}
	}

	public static final class Company {
		public int id;
		public String name = "", address = "", cityId = "0", remark = "", linkman = "", tel = "", qq = "", ip = "";
	}

	public final Map<String, Vehicle> vehicles = new HashMap<>();
	public final Map<String, Company> companies = new HashMap<>();
	private int nextCompany = 10001; // above the seeded directory's ids

	Profiles(StubServer server) {
		super(server);
	}

	/** The user's vehicle data (empty when none was saved). */
	public Vehicle vehicle(String phone) {
		Vehicle v = vehicles.get(phone);
		return v == null ? new Vehicle() : v;
	}

	/** The user's company, or null. */
	public Company company(String phone) {
		return companies.get(phone);
	}

	@Override
	void routes(StubServer s) {
		s.route("userInfo.asmx/getInfo", r -> {
			Vehicle v = vehicle(r.p("userName"));
			return json("user", json("LicensePlate", v.plate, "Length", v.length, "Load", v.load, "TruckCategory",
					v.category, "Contact", v.contact, "Tel", v.tel, "QQ", v.qq));
		});
		s.route("userInfo.asmx/updateUserInfo", r -> {
			Accounts.User u = server.accounts.user(r.p("LoginID"));
			if (u == null) {
				return "0";
			}
			Vehicle v = vehicles.computeIfAbsent(u.phone, k -> new Vehicle());
			v.plate = r.p("LicensePlate");
			v.length = r.p("Length");
			v.load = r.p("Load");
			v.category = r.p("TruckCategory");
			v.contact = r.p("Contact");
			v.tel = r.p("Tel");
			v.qq = r.p("QQ");
			if (!v.contact.isEmpty()) {
				u.name = v.contact;
			}
			if (v.complete()) {
				u.userStatus = "1";
			}
			return "1";
		});
		s.route("companyinfo.asmx/getInfo", r -> {
			Company c = company(r.p("LoginID"));
			Company v = c == null ? new Company() : c;
			return json("company", json("_name", v.name, "address", v.address, "cityid", Places.chain(v.cityId),
					"remark", v.remark, "linkman", v.linkman, "tel", v.tel, "QQ", v.qq));
		});
		s.route("companyinfo.asmx/updateCompanyInfo", r -> {
			Accounts.User u = server.accounts.user(r.p("LoginID"));
			if (u == null || r.p("name").isEmpty()) {
				return "0";
			}
			Company c = companies.computeIfAbsent(u.phone, k -> new Company());
			if (c.id == 0) {
				c.id = nextCompany++;
			}
			c.name = r.p("name");
			c.ip = r.p("LastLoginIP");
			c.address = r.p("address");
			c.cityId = r.p("cityid").isEmpty() ? "0" : r.p("cityid");
			c.remark = r.p("remark");
			c.linkman = r.p("linkman");
			c.tel = r.p("tel");
			c.qq = r.p("QQ");
			return "1";
		});
	}
}
