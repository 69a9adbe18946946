package cn.obritor.com;

/**
 * 个人中心资料（photo.asmx/showUserInfo 的 IndividualInfo）：vip 是 VIP 标记，creditStar 是信用星级，
 * licensed 是证照标记，userName 是名字，headImageUrl 是头像路径，backImage 是背景图路径，introduce 是简介，companyName 是公司名，
 * licensePlate 是车牌，length 是车长，load 是载重，userType 是用户类型。
 */
public class ShipmentInfo {
	private String vip, creditStar, licensed, truckInfo, userInfo, userName, userPhone,
			headImageUrl, backImage, introduce, companyName, licensePlate, length, load;
	private int userType;

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getCreditStar() {
		return creditStar;
	}

	public void setCreditStar(String creditStar) {
		this.creditStar = creditStar;
	}

	public String getLicensed() {
		return licensed;
	}

	public void setLicensed(String licensed) {
		this.licensed = licensed;
	}

	public void setTruckInfo(String truckInfo) {
		this.truckInfo = truckInfo;
	}

	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getHeadImageUrl() {
		return headImageUrl;
	}

	public void setHeadImageUrl(String headImageUrl) {
		this.headImageUrl = headImageUrl;
	}

	public String getBackImage() {
		return backImage;
	}

	public void setBackImage(String backImage) {
		this.backImage = backImage;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getLoad() {
		return load;
	}

	public void setLoad(String load) {
		this.load = load;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}
}
