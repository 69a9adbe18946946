package cn.obritor.com;

/**
 * 申请查看我证照的好友（LicenseFriend.asmx/getFriendList）：province 是申请编号，city 是手机号，district 是证件标记，
 * street 是姓名，postcode 是头像路径。
 */
public class PlaceInfo {
	private String province, city, district, street, postcode;

	public PlaceInfo() {
	}

	public String getProvince() {
		return province;
	}

	public void a(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void b(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void c(String district) {
		this.district = district;
	}

	public String getStreet() {
		return street;
	}

	public void d(String street) {
		this.street = street;
	}

	public String getPostcode() {
		return postcode;
	}

	public void e(String postcode) {
		this.postcode = postcode;
	}
}
