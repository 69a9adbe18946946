package cn.obritor.com;

/**
 * 物流公司（companyInfo.asmx 的 getcompany / getcompanydetail）。phone、tel、line 是 "|" 分隔的文本；level 是数字文本
 * 的评分；经纬度为度数文本；distance 是附近搜索的公里数。列表只填了一部分字段，其余为 null。
 */
public class Company {
	private String id, companyName, linkman, phone, tel, companyAddress,
			level, longitude, latitude, remark, line, distance;

	public void setId(String id) {
		this.id = id;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public void setDistance(String distance) {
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
		return tel;
	}

	public String getAddress() {
		return companyAddress;
	}

	public String getRating() {
		return level;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getIntro() {
		return remark;
	}

	public String getLine() {
		return line;
	}

	public String getDistance() {
		return distance;
	}
}
