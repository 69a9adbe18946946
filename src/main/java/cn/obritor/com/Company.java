package cn.obritor.com;

/**
 * 物流公司（companyInfo.asmx 的 getcompany / getcompanydetail）。phone、tel、line 是 "|" 分隔的文本；level 是数字文本
 * 的评分；经纬度为度数文本（email 存经度，licenseNo 存纬度）；distance 是附近搜索的公里数。列表只填了一部分字段，其余为 null。
 */
public class Company {
	private String id, companyName, linkman, phone, tel, companyAddress,
			level, longitude, latitude, remark, line, distance;

	public void a(String id) {
		this.id = id;
	}

	public void b(String companyName) {
		this.companyName = companyName;
	}

	public void c(String linkman) {
		this.linkman = linkman;
	}

	public void d(String phone) {
		this.phone = phone;
	}

	public void e(String tel) {
		this.tel = tel;
	}

	public void f(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void g(String level) {
		this.level = level;
	}

	public void h(String longitude) {
		this.longitude = longitude;
	}

	public void i(String latitude) {
		this.latitude = latitude;
	}

	public void j(String remark) {
		this.remark = remark;
	}

	public void k(String line) {
		this.line = line;
	}

	public void l(String distance) {
		this.distance = distance;
	}

	public String getId() {
		return id;
	}

	public String getCompanyId() {
		return id;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getName() {
		return companyName;
	}

	public String getContact() {
		return linkman;
	}

	public String getPhone() {
		return phone;
	}

	public String getTel() {
		return phone;
	}

	public String getBusinessRange() {
		return tel;
	}

	public String getAddress() {
		return companyAddress;
	}

	public String getFax() {
		return companyAddress;
	}

	public String getRating() {
		return level;
	}

	public String getWebsite() {
		return level;
	}

	public String getEmail() {
		return longitude;
	}

	public String getLicenseNo() {
		return latitude;
	}

	public String getIntro() {
		return remark;
	}

	public String getTags() {
		return line;
	}

	public String getCreateTime() {
		return distance;
	}
}
