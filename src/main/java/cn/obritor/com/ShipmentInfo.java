package cn.obritor.com;

/**
 * 个人中心资料（photo.asmx/showUserInfo 的 IndividualInfo）：address 是 VIP 标记，contact 是信用星级，
 * driverName 是证照标记，vehicleType 是名字，origin 是头像路径，destination 是背景图路径，cargo 是简介，weight 是公司名，
 * volume 是车牌，price 是车长，remark 是载重，status 是用户类型。
 */
public class ShipmentInfo {
	private String address, contact, driverName, truckInfo, userInfo, vehicleType, userPhone,
			origin, destination, cargo, weight, volume, price, remark;
	private int status;

	public String getAddress() {
		return address;
	}

	public void a(String address) {
		this.address = address;
	}

	public String getContact() {
		return contact;
	}

	public void b(String contact) {
		this.contact = contact;
	}

	public String getDriverName() {
		return driverName;
	}

	public void c(String driverName) {
		this.driverName = driverName;
	}

	public void d(String truckInfo) {
		this.truckInfo = truckInfo;
	}

	public void e(String userInfo) {
		this.userInfo = userInfo;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public void f(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	public void g(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getOrigin() {
		return origin;
	}

	public void h(String origin) {
		this.origin = origin;
	}

	public String getDestination() {
		return destination;
	}

	public void i(String destination) {
		this.destination = destination;
	}

	public String getCargo() {
		return cargo;
	}

	public void j(String cargo) {
		this.cargo = cargo;
	}

	public String getIntroduce() {
		return cargo;
	}

	public String getWeight() {
		return weight;
	}

	public void k(String weight) {
		this.weight = weight;
	}

	public String getVolume() {
		return volume;
	}

	public void l(String volume) {
		this.volume = volume;
	}

	public String getPrice() {
		return price;
	}

	public void m(String price) {
		this.price = price;
	}

	public String getRemark() {
		return remark;
	}

	public void n(String remark) {
		this.remark = remark;
	}

	public int getStatus() {
		return status;
	}

	public void a(int status) {
		this.status = status;
	}
}
