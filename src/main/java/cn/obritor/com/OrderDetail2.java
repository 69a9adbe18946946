package cn.obritor.com;

/**
 * 短途车（Coach.asmx）。The coach detail (parseUserProfile) and the nearby list (parseCommentList)
 * both keep the linkman in linkman, the coordinates as degree text in longitude and latitude,
 * _Createtime in createTime and the record id in id. The coach detail keeps the user name in
 * fromCity, its _Address in userAddress, and the coach's coachAddress, truckPlate, truckLength,
 * truckLoad, category and remark (in price); my coach (parseTruckDetailPlain) fills the same coach
 * fields plus validity (_Isvalid) in valid, and unpublished is true when its reply state is 0 (no
 * coach yet). The nearby list keeps the phone in fromCity, _Address in address, info in price and
 * the sort value in sort. fromCity and price hold different things in the two lists, so they keep
 * their names and accessors; setRemark is the edit screen's name for price.
 */
public class OrderDetail2 {
	private String sort, linkman, address, fromCity, userAddress, coachAddress, truckPlate, truckLength,
			truckLoad, category, price, valid, longitude, latitude, createTime;
	private int id;
	private boolean unpublished;

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getFromCity() {
		return fromCity;
	}

	public String getPhone() {
		return fromCity;
	}

	public void d(String fromCity) {
		this.fromCity = fromCity;
	}

	public String getUserAddress() {
		return userAddress;
	}

	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	public String getCoachAddress() {
		return coachAddress;
	}

	public void setCoachAddress(String coachAddress) {
		this.coachAddress = coachAddress;
	}

	public String getTruckPlate() {
		return truckPlate;
	}

	public void setTruckPlate(String truckPlate) {
		this.truckPlate = truckPlate;
	}

	public String getTruckLength() {
		return truckLength;
	}

	public void setTruckLength(String truckLength) {
		this.truckLength = truckLength;
	}

	public String getTruckLoad() {
		return truckLoad;
	}

	public void setTruckLoad(String truckLoad) {
		this.truckLoad = truckLoad;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getPrice() {
		return price;
	}

	public void k(String price) {
		this.price = price;
	}

	public void setRemark(String price) {
		this.price = price;
	}

	public String getValid() {
		return valid;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isUnpublished() {
		return unpublished;
	}

	public void setUnpublished(boolean unpublished) {
		this.unpublished = unpublished;
	}
}
