package cn.obritor.com;

/**
 * 货源搜索结果的一行。The seven-argument form fills the legacy search; the full-text search fills
 * it through the setters, adding the contact (Linkman), vehicle info (v_info) and the
 * customer phone/state (custom_phone, custom_state) that decide who may see the number.
 */
public class CargoInfo3 {
	private String id, startId, destId, info, phone, phoneState, time;
	private String contact, vehicleInfo, customPhone, customState;

	public CargoInfo3() {
	}

	public CargoInfo3(String id, String startId, String destId, String info, String phone,
			String phoneState, String time) {
		this.id = id;
		this.startId = startId;
		this.destId = destId;
		this.info = info;
		this.phone = phone;
		this.phoneState = phoneState;
		this.time = time;
	}

	/** custom_phone：发布者电话，空串表示没有。 */
	public void setCustomPhone(String customPhone) {
		this.customPhone = customPhone;
	}

	/** custom_state */
	public void setCustomState(String customState) {
		this.customState = customState;
	}

	/** Linkman */
	public void setContact(String contact) {
		this.contact = contact;
	}

	/** v_info */
	public void setVehicleInfo(String vehicleInfo) {
		this.vehicleInfo = vehicleInfo;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhoneState(String phoneState) {
		this.phoneState = phoneState;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getId() {
		return id;
	}

	public String getStartId() {
		return startId;
	}

	public String getDestId() {
		return destId;
	}

	public String getInfo() {
		return info;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhoneState() {
		return phoneState;
	}

	public String getTime() {
		return time;
	}

	public String getContact() {
		return contact;
	}

	public String getVehicleInfo() {
		return vehicleInfo;
	}

	public String getCustomPhone() {
		return customPhone;
	}

	public String getCustomState() {
		return customState;
	}
}
