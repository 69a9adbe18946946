package cn.obritor.com;

/**
 * 请求定位我的记录（pManger.asmx/my_position2）：id 是记录编号，message 是消息，pState 是处理状态
 * （"1" 已同意），dStatus 是申请状态（"0" 有效），phone 是对方手机号，name 是对方名字，headImg 是头像，vip 是 VIP
 * 标记，license 是证件标记。
 */
public class TruckInfo {
	private String id, message, pState, dStatus, phone, name, headImg, vip, license;

	public TruckInfo() {
	}

	public TruckInfo(String id, String message, String pState, String dStatus) {
		this.id = id;
		this.message = message;
		this.pState = pState;
		this.dStatus = dStatus;
	}

	public String getId() {
		return id;
	}

	public String getMessage() {
		return message;
	}

	public String getPState() {
		return pState;
	}

	public void setPState(String pState) {
		this.pState = pState;
	}

	public String getDStatus() {
		return dStatus;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getLicense() {
		return license;
	}

	public void setLicense(String license) {
		this.license = license;
	}
}
