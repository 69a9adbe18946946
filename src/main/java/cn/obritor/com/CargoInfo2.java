package cn.obritor.com;

/**
 * 货源编辑用的明细（Goods.asmx/GetgoodsDetailById 的 goodsDetail）。始发地、目的地是逗号分隔的地区编号。
 */
public class CargoInfo2 {
	private String originCodes, destCodes, goodsCategory, truckLength, truckCategory, weight, volume,
			remark, companyId, contact, tel;

	public CargoInfo2(String originCodes, String destCodes, String goodsCategory, String truckLength,
			String truckCategory, String weight, String volume, String remark, String companyId,
			String contact, String tel) {
		this.originCodes = originCodes;
		this.destCodes = destCodes;
		this.goodsCategory = goodsCategory;
		this.truckLength = truckLength;
		this.truckCategory = truckCategory;
		this.weight = weight;
		this.volume = volume;
		this.remark = remark;
		this.companyId = companyId;
		this.contact = contact;
		this.tel = tel;
	}

	public String getOriginCodes() {
		return originCodes;
	}

	public String getDestCodes() {
		return destCodes;
	}

	public String getGoodsCategory() {
		return goodsCategory;
	}

	public String getGoodsType() {
		return goodsCategory;
	}

	public String getTruckLength() {
		return truckLength;
	}

	public String getLength() {
		return truckLength;
	}

	public String getTruckCategory() {
		return truckCategory;
	}

	public String getVehicleType() {
		return truckCategory;
	}

	public String getWeight() {
		return weight;
	}

	public String getVolume() {
		return volume;
	}

	public String getRemark() {
		return remark;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getContact() {
		return contact;
	}

	public String getTel() {
		return tel;
	}

	public String getPhone() {
		return tel;
	}
}
