package cn.obritor.com;

/**
 * 请求定位我的记录（pManger.asmx/my_position2）：origin 是记录编号，destination 是消息，date 是处理状态
 * （"1" 已同意），cargoType 是申请状态（"0" 有效），status 是对方手机号，weight 是对方名字，volume 是头像，price 是 VIP
 * 标记，remark 是证件标记。
 */
public class TruckInfo {
	private String origin, destination, date, cargoType, status, weight, volume, price, remark;

	public TruckInfo() {
	}

	public TruckInfo(String origin, String destination, String date, String cargoType) {
		this.origin = origin;
		this.destination = destination;
		this.date = date;
		this.cargoType = cargoType;
	}

	public String getOrigin() {
		return origin;
	}

	public String getDestination() {
		return destination;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getCargoType() {
		return cargoType;
	}

	public String getStatus() {
		return status;
	}

	public void a(String status) {
		this.status = status;
	}

	public String getWeight() {
		return weight;
	}

	public void b(String weight) {
		this.weight = weight;
	}

	public String getVolume() {
		return volume;
	}

	public void c(String volume) {
		this.volume = volume;
	}

	public String getPrice() {
		return price;
	}

	public void d(String price) {
		this.price = price;
	}

	public String getRemark() {
		return remark;
	}

	public void e(String remark) {
		this.remark = remark;
	}
}
