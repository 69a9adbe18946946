package cn.obritor.com;

/**
 * 停车场（park.asmx/getPlaceInfo）：name 是城市名，title 是停车场名称，price 是车位数（"0" 不显示），
 * 经纬度为度数文本，"0" 表示没有位置。
 */
public class ParkInfo {
	private String id, name, title, address, price, longitude, latitude;

	public ParkInfo() {
	}

	public ParkInfo(String id, String name, String title, String address, String price) {
		this.id = id;
		this.name = name;
		this.title = title;
		this.address = address;
		this.price = price;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getAddress() {
		return address;
	}

	public String getPrice() {
		return price;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
}
