package cn.obritor.com;

/**
 * 车源编辑用的明细（Truck.asmx/GetUpdateTruckInfo）。The edit screen shows offer as title, the plate
 * as goods name, length as weight and load as volume; start and destination are comma separated
 * place codes.
 */
public class AppSettings {
	private String id, startCodes, destCodes, phone, contact, createTime, remark, licensePlate,
			position, load, length, offer, category, companyId, info;

	public AppSettings(String id, String startCodes, String destCodes, String phone, String contact,
			String createTime, String remark, String licensePlate, String position, String load,
			String length, String offer, String category, String companyId, String info) {
		this.id = id;
		this.startCodes = startCodes;
		this.destCodes = destCodes;
		this.phone = phone;
		this.contact = contact;
		this.createTime = createTime;
		this.remark = remark;
		this.licensePlate = licensePlate;
		this.position = position;
		this.load = load;
		this.length = length;
		this.offer = offer;
		this.category = category;
		this.companyId = companyId;
		this.info = info;
	}

	public String getFromCodes() {
		return startCodes;
	}

	public String getStartCodes() {
		return startCodes;
	}

	public String getToCodes() {
		return destCodes;
	}

	public String getDestCodes() {
		return destCodes;
	}

	public String getPhone() {
		return phone;
	}

	public String getContact() {
		return contact;
	}

	public String getRemark() {
		return remark;
	}

	public String getOffer() {
		return offer;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public String getLength() {
		return length;
	}

	public String getLoad() {
		return load;
	}

	public String getCategory() {
		return category;
	}

	public String getTruckType() {
		return category;
	}

	public String getCompanyId() {
		return companyId;
	}
}
