package cn.obritor.com;

/**
 * 货源搜索结果的一行。The seven-argument form fills the legacy search; the full-text search fills
 * it through the setters, adding the contact (goods name), vehicle info (goods type) and the
 * customer phone/state that decide who may see the number.
 */
public class CargoInfo3 {
	private String id, startId, destId, info, phone, phoneState, receiveTime;
	private String goodsName, goodsType, remark, weight;

	public CargoInfo3() {
	}

	public CargoInfo3(String id, String startId, String destId, String info, String phone,
			String phoneState, String receiveTime) {
		this.id = id;
		this.startId = startId;
		this.destId = destId;
		this.info = info;
		this.phone = phone;
		this.phoneState = phoneState;
		this.receiveTime = receiveTime;
	}

	/** custom_phone：发布者电话，空串表示没有。 */
	public void a(String remark) {
		this.remark = remark;
	}

	/** custom_state */
	public void b(String weight) {
		this.weight = weight;
	}

	/** Linkman */
	public void c(String goodsName) {
		this.goodsName = goodsName;
	}

	/** v_info */
	public void d(String goodsType) {
		this.goodsType = goodsType;
	}

	public void e(String id) {
		this.id = id;
	}

	public void f(String info) {
		this.info = info;
	}

	public void g(String phone) {
		this.phone = phone;
	}

	public void h(String phoneState) {
		this.phoneState = phoneState;
	}

	public void i(String receiveTime) {
		this.receiveTime = receiveTime;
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

	public String getReceiveTime() {
		return receiveTime;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getGoodsType() {
		return goodsType;
	}

	public String getRemark() {
		return remark;
	}

	public String getWeight() {
		return weight;
	}
}
