package cn.obritor.com;

/**
 * 通话记录（phonerecord.asmx/PhoneRecordList）：owner 是对方手机号，plate 是对方名字，route 是标题，
 * licence 是来源类型，phone 是时间，driverName 是对方位置；year 是记录编号，rating 为 1 表示呼入，quantity 是来源类型编号。
 */
public class TruckRecord {
	private String driverName, plate, owner, route, licence, phone;
	private int quantity;
	private int year;
	private int rating;

	public String getDriverName() {
		return driverName;
	}

	public void a(String driverName) {
		this.driverName = driverName;
	}

	public String getPlate() {
		return plate;
	}

	public void b(String plate) {
		this.plate = plate;
	}

	public String getOwner() {
		return owner;
	}

	public void c(String owner) {
		this.owner = owner;
	}

	public String getRoute() {
		return route;
	}

	public void d(String route) {
		this.route = route;
	}

	public String getLicence() {
		return licence;
	}

	public void e(String licence) {
		this.licence = licence;
	}

	public String getPhone() {
		return phone;
	}

	public void f(String phone) {
		this.phone = phone;
	}

	public int getQuantity() {
		return quantity;
	}

	public void a(int quantity) {
		this.quantity = quantity;
	}

	public int getYear() {
		return year;
	}

	public void b(int year) {
		this.year = year;
	}

	public int getRating() {
		return rating;
	}

	public void c(int rating) {
		this.rating = rating;
	}
}
