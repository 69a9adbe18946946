package cn.obritor.com;

/**
 * Two kinds of rows share this holder, each constructor filling its own subset:
 * a photo of my_photoNew (title, base url + image path, comment/recommend/new counters) and a
 * freight quote of yunfei_search (route, prices, contact, phones "a|b", company and its web site).
 */
public class CargoInfo {
	private String id, title, imageBaseUrl, imagePath, localPath, subtitle, time, count;
	private String fromCity, toCity, company, address, contact, phone, websiteName, website;

	public CargoInfo(String id, String title, String imageBaseUrl, String imagePath, String localPath) {
		this.id = id;
		this.title = title;
		this.imageBaseUrl = imageBaseUrl;
		this.imagePath = imagePath;
		this.localPath = localPath;
	}

	/**
	 * 运价：单价放在 company，总价放在 address，信息来源电话放在 phone，公司名和网址放在 websiteName、website。
	 */
	public CargoInfo(String id, String fromCity, String toCity, String company, String address,
			String contact, String phone, String websiteName, String website) {
		this.id = id;
		this.fromCity = fromCity;
		this.toCity = toCity;
		this.company = company;
		this.address = address;
		this.contact = contact;
		this.phone = phone;
		this.websiteName = websiteName;
		this.website = website;
	}

	public void a(String subtitle) {
		this.subtitle = subtitle;
	}

	public void b(String time) {
		this.time = time;
	}

	public void c(String count) {
		this.count = count;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTime() {
		return time;
	}

	public String getCount() {
		return count;
	}

	public String getImageBaseUrl() {
		return imageBaseUrl;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getImageUrl() {
		return imagePath;
	}

	public String getFromCity() {
		return fromCity;
	}

	public String getToCity() {
		return toCity;
	}

	public String getCompany() {
		return company;
	}

	public String getAddress() {
		return address;
	}

	public String getContact() {
		return contact;
	}

	public String getPhone() {
		return phone;
	}

	public String getWebsiteName() {
		return websiteName;
	}

	public String getWebsite() {
		return website;
	}
}
