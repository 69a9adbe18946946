package cn.obritor.com;

/**
 * 好友、推荐好友、好友位置列表的一项。userId 是手机号，nickname 是姓名/备注名，status 是头像路径，source 是 VIP 标记，
 * type 是证件标记，note 为 "1" 表示我关注了 TA 的货源，job 为 TA 是否关注了我，region 为 "1" 表示已注册，tag 为 "1"
 * 表示已是好友，company 是定位状态（0 可请求、1 被拒、2 可看地图、4 无）。位置项里 phone 存地址，avatar 存时间，
 * address、city 存经度、纬度；name 存记录编号；level 是共同好友数。
 */
public class ContactInfo2 {
	private String note, job, signature, licensePlate, avatar, phone, address, city, company,
			name, region, tag, userId, nickname, status, source, type;
	private int level;

	public ContactInfo2() {
	}

	public ContactInfo2(String userId, String nickname, String status, String source, String type,
			String note) {
		this.userId = userId;
		this.nickname = nickname;
		this.status = status;
		this.source = source;
		this.type = type;
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void a(String note) { setNote(note); }

	public String getJob() {
		return job;
	}

	public void d(String job) {
		this.job = job;
	}

	public void b(String job) { d(job); }

	public String getSignature() {
		return signature;
	}

	public void e(String signature) {
		this.signature = signature;
	}

	public void f(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public String getAvatar() {
		return avatar;
	}

	public void g(String avatar) {
		this.avatar = avatar;
	}

	public String getPhone() {
		return phone;
	}

	public void h(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void i(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void j(String city) {
		this.city = city;
	}

	public String getCompany() {
		return company;
	}

	public void k(String company) {
		this.company = company;
	}

	public String getName() {
		return name;
	}

	public void l(String name) {
		this.name = name;
	}

	public String getRegion() {
		return region;
	}

	public void m(String region) {
		this.region = region;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void n(String tag) { setTag(tag); }

	public String getUserId() {
		return userId;
	}

	public void o(String userId) {
		this.userId = userId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void p(String nickname) { setNickname(nickname); }

	public String getStatus() {
		return status;
	}

	public void q(String status) {
		this.status = status;
	}

	public String getSource() {
		return source;
	}

	public void r(String source) {
		this.source = source;
	}

	public String getType() {
		return type;
	}

	public void s(String type) {
		this.type = type;
	}

	public int getLevel() {
		return level;
	}

	public void a(int level) {
		this.level = level;
	}
}
