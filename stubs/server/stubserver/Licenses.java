/* Part of the stand-in web service (see StubServer): licence photos and the requests of other users to
 * see them (photo.asmx/AddLicense, LicenseFriend.asmx). A licence stays unaudited ("False") until an
 * auditor (a test) sets audit; a request lets the requester see the owner's licences once allowed. */
package stubserver;

import static stubserver.StubServer.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Licenses extends Area {
	public static final class License {
		public int id;
		public String owner, type, image, local, audit = "False", time;
	}

	/** requester asks to see owner's licences; allowed once state is 1. */
	public static final class Access {
		public int id, state;
		public String owner, requester, time;
	}

	/** Newest first. */
	public final List<License> licenses = new ArrayList<>();
	public final List<Access> accesses = new ArrayList<>();
	private int nextId = 1;

	Licenses(StubServer server) {
		super(server);
	}

	/** "1" when the user has put up licence photos. */
	public String flag(String phone) {
		for (License l : licenses) {
			if (l.owner.equals(phone)) {
				return "1";
			}
		}
		return "0";
	}

	public boolean allowed(String viewer, String owner) {
		if (viewer.equals(owner)) {
			return true;
		}
		for (Access a : accesses) {
			if (a.state == 1 && a.owner.equals(owner) && a.requester.equals(viewer)) {
				return true;
			}
		}
		return false;
	}

	private List<Access> open(String owner) {
		List<Access> l = new ArrayList<>();
		for (Access a : accesses) {
			if (a.state == 0 && a.owner.equals(owner)) {
				l.add(a);
			}
		}
		return l;
	}

	@Override
	void routes(StubServer s) {
		s.route("photo.asmx/AddLicense", r -> {
			String img = server.photos.save(r, "licenseImage");
			if (server.accounts.user(r.p("UserName")) == null || img == null) {
				return "0";
			}
			License l = new License();
			l.id = nextId++;
			l.owner = r.p("UserName");
			l.type = r.p("imgType");
			l.image = img;
			l.local = r.p("localurl");
			l.time = StubServer.now();
			licenses.add(0, l);
			return "1";
		});
		s.route("LicenseFriend.asmx/LicenseAll2", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (License l : licenses) {
				if (l.owner.equals(r.p("friendPhoto")) && allowed(r.p("userName"), l.owner)) {
					rows.add(json("_id", String.valueOf(l.id), "_IsAudit", l.audit, "_imgType", l.type, "_Imageurl", l.image,
							"_Localurl", l.local, "_ThumbnailUrl", l.image, "_Createtime", l.time));
				}
			}
			return json("WapPhoto", StubServer.array(rows));
		});
		s.route("LicenseFriend.asmx/getLicenseState",
				r -> json("_IsSuccess", Friends.flag(allowed(r.p("imei"), r.p("userName")))));
		s.route("LicenseFriend.asmx/addLicenseFriend", r -> {
			String me = r.p("userName"), owner = r.p("careUserName");
			if (server.accounts.user(me) == null || server.accounts.user(owner) == null || me.equals(owner)) {
				return json("state", "0");
			}
			for (Access a : open(owner)) {
				if (a.requester.equals(me)) {
					return json("state", "1");
				}
			}
			Access a = new Access();
			a.id = nextId++;
			a.owner = owner;
			a.requester = me;
			a.time = StubServer.now();
			accesses.add(0, a);
			server.infoCenter.send(me, owner, server.friends.name(me) + "申请查看您的证照", 4);
			return json("state", "1");
		});
		s.route("LicenseFriend.asmx/getFriendList", r -> {
			// every request to see the caller's licences; _License is its state ("0" open, "1" allowed)
			List<JSONObject> rows = new ArrayList<>();
			for (Access a : accesses) {
				if (!a.owner.equals(r.p("imei"))) {
					continue;
				}
				rows.add(json("_Id", String.valueOf(a.id), "_Phone", a.requester, "_License", String.valueOf(a.state), "_Name",
						server.friends.shown(a.owner, a.requester), "_Headimg", server.photos.avatar(a.requester)));
			}
			return json("AccreditList", StubServer.array(rows));
		});
		s.route("LicenseFriend.asmx/getAccreditInfo", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (Access a : open(r.p("userName"))) {
				rows.add(json("_id", String.valueOf(a.id), "_Message",
						server.friends.shown(a.owner, a.requester) + "(" + a.requester + ")申请查看您的证照"));
			}
			return json("_Infos", StubServer.array(rows));
		});
		s.route("LicenseFriend.asmx/updateAudit", r -> {
			for (Access a : accesses) {
				if (a.id == r.i("id", -1) && (r.caller == null || a.owner.equals(r.caller.phone))) {
					if (a.state == 0) {
						a.state = 1;
						server.infoCenter.send(a.owner, a.requester, server.friends.name(a.owner) + "同意您查看TA的证照", 2);
					}
					return "1";
				}
			}
			return "0";
		});
	}
}
