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

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getPlate() {
		return plate;
	}

	public void setPlate(String plate) {
		this.plate = plate;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public String getLicence() {
		return licence;
	}

	public void setLicence(String licence) {
		this.licence = licence;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getRating() {
		return rating;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}
}
