package cn.obritor.com;

/**
 * 申请查看我证照的好友（LicenseFriend.asmx/getFriendList）：id 是申请编号，phone 是手机号，license 是证件标记，
 * name 是姓名，headImg 是头像路径。
 */
public class PlaceInfo {
	private String id, phone, license, name, headImg;

	public PlaceInfo() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getLicense() {
		return license;
	}

	public void setLicense(String license) {
		this.license = license;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}
}
