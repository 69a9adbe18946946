package cn.obritor.com;

/**
 * 短途车（Coach.asmx）。The coach detail keeps linkman in startAddress, user name in fromCity, address in
 * toCity, coach address in goodsName, plate in weight, length in volume, load in contactName,
 * category in contactPhone, remark in price and validity in pickupTime; the nearby list keeps the
 * phone in fromCity, info in price and the sort value in orderId. remark and deliveryTime hold the
 * longitude and latitude as degree text; state is the record id, urgent is true when the reply
 * state is 0. setAddress, setPlate, setLength, setWeight, setType and setRemark are the edit screen's
 * names for the fields it shows.
 */
public class OrderDetail2 {
	private String orderId, startAddress, address, fromCity, toCity, goodsName, weight, volume,
			contactName, contactPhone, price, pickupTime, remark, deliveryTime, createTime;
	private int state;
	private boolean urgent;

	public String getOrderId() {
		return orderId;
	}

	public void a(String orderId) {
		this.orderId = orderId;
	}

	public String getStartAddress() {
		return startAddress;
	}

	public String getTitle() {
		return startAddress;
	}

	public String getAmount() {
		return startAddress;
	}

	public void b(String startAddress) {
		this.startAddress = startAddress;
	}

	public String getAddress() {
		return address;
	}

	public void c(String address) {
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

	public String getToCity() {
		return toCity;
	}

	public void e(String toCity) {
		this.toCity = toCity;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void f(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setAddress(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getWeight() {
		return weight;
	}

	public void g(String weight) {
		this.weight = weight;
	}

	public void setPlate(String weight) {
		this.weight = weight;
	}

	public String getVolume() {
		return volume;
	}

	public void h(String volume) {
		this.volume = volume;
	}

	public void setLength(String volume) {
		this.volume = volume;
	}

	public String getContactName() {
		return contactName;
	}

	public void i(String contactName) {
		this.contactName = contactName;
	}

	public void setWeight(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void j(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setType(String contactPhone) {
		this.contactPhone = contactPhone;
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

	public String getPickupTime() {
		return pickupTime;
	}

	public void l(String pickupTime) {
		this.pickupTime = pickupTime;
	}

	public String getRemark() {
		return remark;
	}

	public void m(String remark) {
		this.remark = remark;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public void n(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getTime() {
		return createTime;
	}

	public void o(String createTime) {
		this.createTime = createTime;
	}

	public int getState() {
		return state;
	}

	public void a(int state) {
		this.state = state;
	}

	public boolean isUrgent() {
		return urgent;
	}

	public void a(boolean urgent) {
		this.urgent = urgent;
	}
}
