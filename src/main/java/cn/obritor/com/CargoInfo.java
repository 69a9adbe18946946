package cn.obritor.com;

/**
 * Two kinds of rows share this holder, each constructor filling its own subset:
 * a photo of my_photoNew (title, base url + image path, comment/recommend/new counters: commentNum,
 * recommendNum, newNum) and a freight quote of yunfei_search (route, unitPrice, totalPrice, contact,
 * phones "a|b", companyName and its web site).
 */
public class CargoInfo {
	private String id, title, imageBaseUrl, imagePath, localPath, commentNum, recommendNum, newNum;
	private String fromCity, toCity, unitPrice, totalPrice, contact, phones, companyName, website;

	public CargoInfo(String id, String title, String imageBaseUrl, String imagePath, String localPath) {
		this.id = id;
		this.title = title;
		this.imageBaseUrl = imageBaseUrl;
		this.imagePath = imagePath;
		this.localPath = localPath;
	}

	/**
	 * 运价：单价 unitPrice，总价 totalPrice，信息来源电话 phones，公司名和网址 companyName、website。
	 */
	public CargoInfo(String id, String fromCity, String toCity, String unitPrice, String totalPrice,
			String contact, String phones, String companyName, String website) {
		this.id = id;
		this.fromCity = fromCity;
		this.toCity = toCity;
		this.unitPrice = unitPrice;
		this.totalPrice = totalPrice;
		this.contact = contact;
		this.phones = phones;
		this.companyName = companyName;
		this.website = website;
	}

	public void setCommentNum(String commentNum) {
		this.commentNum = commentNum;
	}

	public void setRecommendNum(String recommendNum) {
		this.recommendNum = recommendNum;
	}

	public void setNewNum(String newNum) {
		this.newNum = newNum;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getCommentNum() {
		return commentNum;
	}

	public String getRecommendNum() {
		return recommendNum;
	}

	public String getNewNum() {
		return newNum;
	}

	public String getImageBaseUrl() {
		return imageBaseUrl;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getFromCity() {
		return fromCity;
	}

	public String getToCity() {
		return toCity;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public String getContact() {
		return contact;
	}

	public String getPhones() {
		return phones;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getWebsite() {
		return website;
	}
}
