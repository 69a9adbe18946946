/* Part of the stand-in web service (see StubServer): the photo wall - uploads, likes, comments and
 * replies and their unread counts - and each user's avatar, cover image and introduction
 * (photo.asmx, CommentPhotos.asmx). Image paths are as stored by StubServer.store (after /WebService). */
package stubserver;

import static stubserver.Friends.flag;
import static stubserver.StubServer.json;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class Photos extends Area {
	public static final int PAGE = 20;
	/** my_photoNew and getCommentPeople page by 10 (the app reads a full page of 10 as "more to come"). */
	public static final int SHORT_PAGE = 10;

	public static final class Profile {
		public String avatar = "", introduce = "", back = "";
	}

	public static final class Photo {
		public int id, width, height, views;
		public String owner, title, info, image, local, time;
		public final List<String> likers = new ArrayList<>();
	}

	/** A comment (type 0) or like (type 1) on a photo; to is the number replied to, "" when none. */
	public static final class Note {
		public int id, picId, type;
		public String from, to = "", text = "", time;
		public boolean read;
	}

	public final Map<String, Profile> profiles = new HashMap<>();
	/** Newest first. */
	public final List<Photo> photos = new ArrayList<>();
	public final List<Note> notes = new ArrayList<>();
	private int nextId = 1;

	Photos(StubServer server) {
		super(server);
	}

	public Profile profile(String phone) {
		Profile p = profiles.get(phone);
		return p == null ? new Profile() : p;
	}

	public String avatar(String phone) {
		return profile(phone).avatar;
	}

	public Photo find(int id) {
		for (Photo p : photos) {
			if (p.id == id) {
				return p;
			}
		}
		return null;
	}

	/** Stores the uploaded file of the part, or returns null when there is none. */
	String save(StubServer.Req r, String part) {
		byte[] data = r.files.get(part);
		return data == null || data.length == 0 ? null
				: server.store(r.fileNames.getOrDefault(part, part + ".jpg"), data);
	}

	private Object add(String owner, String title, String info, byte[] data, String name, String local) {
		if (server.accounts.user(owner) == null || data == null || data.length == 0) {
			return "0";
		}
		Photo p = new Photo();
		p.id = nextId++;
		p.owner = owner;
		p.title = title;
		p.info = info;
		p.local = local;
		p.image = server.store(name, data);
		p.time = StubServer.now();
		try {
			java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(data));
			p.width = img.getWidth();
			p.height = img.getHeight();
		} catch (Exception e) { // not an image the JDK reads: a square
			p.width = p.height = 100;
		}
		photos.add(0, p);
		return "1";
	}

	/** Whether the note concerns user: on user's photo or a reply to user, by someone else. */
	boolean forUser(Note n, String user) {
		Photo p = find(n.picId);
		return !n.from.equals(user) && (n.to.equals(user) || p != null && p.owner.equals(user));
	}

	public int unread(String user) {
		int c = 0;
		for (Note n : notes) {
			c += !n.read && forUser(n, user) ? 1 : 0;
		}
		return c;
	}

	private Note note(int picId, String from, int type) {
		Note n = new Note();
		n.id = nextId++;
		n.picId = picId;
		n.from = from;
		n.type = type;
		n.time = StubServer.now();
		notes.add(0, n);
		return n;
	}

	/** The credit stars (of 10): 6, one more for each vouch, two fewer for each complaint. */
	private String stars(String phone) {
		int star = 6;
		for (JSONObject c : server.records.complaints) {
			if (c.optString("wasPhone").equals(phone)) {
				star += c.optInt("retype") == 1 ? 1 : -2;
			}
		}
		return String.valueOf(Math.max(0, Math.min(10, star)));
	}

	@Override
	void routes(StubServer s) {
		s.route("photo.asmx/AddWapPhoto_New", r -> add(r.p("userName"), r.p("title"), r.p("info"), r.files.get("imageUrl"),
				r.fileNames.getOrDefault("imageUrl", "photo.jpg"), r.p("localUrl")));
		s.route("photo.asmx/AddWapPhoto", r -> {
			byte[] data;
			try {
				data = Base64.getMimeDecoder().decode(r.p("imageUrl"));
			} catch (IllegalArgumentException e) {
				return "0";
			}
			String local = r.p("localUrl");
			return add(r.p("userName"), r.p("title"), r.p("info"), data, local.substring(local.lastIndexOf('/') + 1),
					local);
		});
		s.route("photo.asmx/AddPhotoUser", r -> {
			if (server.accounts.user(r.p("userName")) == null) {
				return "0";
			}
			Profile p = profiles.computeIfAbsent(r.p("userName"), k -> new Profile());
			p.introduce = r.p("introduce");
			String img = save(r, "imageUrl");
			p.avatar = img == null ? p.avatar : img;
			return "1";
		});
		s.route("photo.asmx/AddBackImage", r -> {
			String img = save(r, "backImage");
			if (server.accounts.user(r.p("userName")) == null || img == null) {
				return "0";
			}
			profiles.computeIfAbsent(r.p("userName"), k -> new Profile()).back = img;
			return "1";
		});
		s.route("photo.asmx/photoLists", r -> {
			List<JSONObject> rows = new ArrayList<>();
			for (Photo p : photos) {
				rows.add(json("_id", p.id, "_title", p.title, "_Imageurl", p.image, "_recommend",
						String.valueOf(p.likers.size()), "_imgheight", p.height, "_imgwidth", p.width));
			}
			int pg = r.i("pg", 1);
			return json("WapPhoto", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, PAGE));
		});
		s.route("photo.asmx/my_photoNew", r -> {
			String me = r.p("userName");
			List<JSONObject> rows = new ArrayList<>();
			for (Photo p : photos) {
				if (p.owner.equals(me)) {
					int comments = 0, fresh = 0;
					for (Note n : notes) {
						comments += n.picId == p.id && n.type == 0 ? 1 : 0;
						fresh += n.picId == p.id && !n.read && forUser(n, me) ? 1 : 0;
					}
					// _Weburl is the site base the app puts before _Imageurl
					rows.add(json("_id", p.id, "_title", p.title, "_Weburl", "http://" + r.host + "/WebService", "_Imageurl", p.image, "_Localurl",
							p.local, "_CommentNum", String.valueOf(comments), "_recommend", String.valueOf(p.likers.size()),
							"_newNum", String.valueOf(fresh)));
				}
			}
			int pg = r.i("pg", 1);
			return json("WapPhoto", StubServer.array(StubServer.page(rows, pg, SHORT_PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, SHORT_PAGE));
		});
		s.route("photo.asmx/getPhotoById", r -> {
			Photo p = find(r.i("Id", -1));
			if (p == null) {
				return "0";
			}
			p.views++;
			List<JSONObject> likers = new ArrayList<>();
			for (String u : p.likers) {
				likers.add(json("uname", server.friends.name(u), "uphone", u));
			}
			Trucks.Position at = server.trucks.positions.get(p.owner);
			return json("WapPhoto", json("_id", String.valueOf(p.id), "_read", String.valueOf(p.views), "_recommend",
					String.valueOf(p.likers.size()), "_title", p.title, "_Weburl", p.image, "_Imageurl", p.image,
					"_CreateTime", p.time, "_userName", server.friends.name(p.owner), "_Address",
					at == null ? "" : at.address, "_Phone", p.owner), "ZanName", StubServer.array(likers));
		});
		s.route("photo.asmx/getRecommendById", r -> {
			Photo p = find(r.i("Picid", -1));
			return json("WapPhoto", json("_Message", p == null ? "该图片已被删除"
					: p.likers.contains(r.p("username")) ? "您已经赞过了" : ""));
		});
		s.route("photo.asmx/recommendPhoto", r -> {
			Photo p = find(r.i("Picid", -1));
			String me = r.p("username");
			if (p == null || server.accounts.user(me) == null || p.likers.contains(me)) {
				return json("State", "0");
			}
			p.likers.add(me);
			note(p.id, me, 1);
			return json("State", "1");
		});
		s.route("photo.asmx/DelWapPhoto", r -> {
			Photo p = find(r.i("Id", -1));
			if (p == null || !p.owner.equals(r.p("userName"))) {
				return "0";
			}
			photos.remove(p);
			notes.removeIf(n -> n.picId == p.id);
			return "1";
		});
		s.route("photo.asmx/showUserInfo", r -> {
			String who = r.p("userName"), me = r.p("imei");
			if (server.accounts.user(who) == null) {
				return "0";
			}
			Profiles.Vehicle v = server.profiles.vehicle(who);
			Profiles.Company c = server.profiles.company(who);
			Profile pf = profile(who);
			return json("IndividualInfo", json("_IsLicense", server.licenses.flag(who), "_VIP",
					flag(server.pay.isVip(who)), "_TruckInfo",
					Cargo.join(v.plate, Cargo.amount(v.length, "米"), Cargo.amount(v.load, "吨"), v.category), "_UserInfo",
					Cargo.join(server.friends.name(who), c == null ? "" : c.name, c == null ? "" : c.address), "_userName",
					server.friends.shown(me, who), "_userPhone", who, "_Imageurl", pf.avatar, "_backImage", pf.back,
					"_introduce", pf.introduce, "_companyName", c == null ? "" : c.name, "_LicensePlate", v.plate,
					"_Length", v.length, "_Load", v.load, "CradeStar", stars(who), "_usertype", who.equals(me) ? 1 : 2));
		});
		s.route("photo.asmx/showUserImage2", r -> {
			List<Photo> own = new ArrayList<>();
			for (Photo p : photos) {
				if (p.owner.equals(r.p("friendPhone"))) {
					own.add(p);
				}
			}
			int pg = r.i("pg", 1);
			Map<String, List<JSONObject>> days = new LinkedHashMap<>();
			for (Photo p : StubServer.page(own, pg, PAGE)) {
				days.computeIfAbsent(p.time.substring(0, 10).replace('-', '/'), k -> new ArrayList<>()).add(json("_id", String.valueOf(p.id),
						"_Weburl", p.image, "_Imageurl", p.image, "_ThumbnailUrl", p.image));
			}
			List<JSONObject> groups = new ArrayList<>();
			for (Map.Entry<String, List<JSONObject>> e : days.entrySet()) {
				groups.add(json("_ImgTime", e.getKey(), "_Img", StubServer.array(e.getValue())));
			}
			return json("_ImgAndTime", StubServer.array(groups), "page",
					String.valueOf(StubServer.nextPage(own.size(), pg, PAGE)));
		});
		s.route("CommentPhotos.asmx/getCommentRead", r -> json("readNum", String.valueOf(unread(r.p("userName")))));
		s.route("CommentPhotos.asmx/getCommentPeople", r -> {
			String me = r.p("userName");
			List<JSONObject> rows = new ArrayList<>();
			for (Note n : notes) {
				if (forUser(n, me)) {
					Photo p = find(n.picId);
					rows.add(json("_Picid", n.picId, "_Contents", n.text, "_Commentator", n.from, "_fromName",
							server.friends.shown(me, n.from), "_Createtime", n.time, "_ImageUrl", p == null ? "" : p.image,
							"_msgType", n.type, "_HeadImg", avatar(n.from)));
					n.read = true;
				}
			}
			int pg = r.i("pg", 1);
			return json("CommentPhoto", StubServer.array(StubServer.page(rows, pg, SHORT_PAGE)), "page",
					StubServer.nextPage(rows.size(), pg, SHORT_PAGE));
		});
		s.route("CommentPhotos.asmx/getCommentPhotoNew", r -> {
			String me = r.p("userName");
			List<JSONObject> rows = new ArrayList<>();
			for (Note n : notes) {
				if (n.picId == r.i("Picid", -1) && n.type == 0) {
					rows.add(json("_Picid", String.valueOf(n.picId), "_Contents", n.text, "_Commentator", n.from,
							"_fromName", server.friends.name(n.from), "_Createtime", n.time, "_Toid", n.to, "_toName",
							n.to.isEmpty() ? "" : server.friends.name(n.to), "_Imageurl", avatar(n.from)));
					n.read |= forUser(n, me);
				}
			}
			int pg = r.i("pg", 1);
			return json("CommentPhoto", StubServer.array(StubServer.page(rows, pg, PAGE)), "page",
					String.valueOf(StubServer.nextPage(rows.size(), pg, PAGE)));
		});
		s.route("CommentPhotos.asmx/AddCommentPhoto", r -> {
			Photo p = find(r.i("picid", -1));
			if (p == null || server.accounts.user(r.p("username")) == null || r.p("contents").isEmpty()) {
				return json("State", "0");
			}
			Note n = note(p.id, r.p("username"), 0);
			n.text = r.p("contents");
			n.to = r.p("phone");
			return json("State", "1");
		});
	}
}
