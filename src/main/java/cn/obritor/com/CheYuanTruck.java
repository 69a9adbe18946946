package cn.obritor.com;

/**
 * 车源列表的一行（Truck.asmx/GetTruckInfo 的 truck 项）。The setters add the VIP flag (licensePlate),
 * the located flag (position) and the position itself: length holds the longitude, load the
 * latitude.
 */
public class CheYuanTruck {
	private String id, startId, destinationIds, tel, linkman, createTime, info;
	private String licensePlate, position, length, load;

	public CheYuanTruck(String id, String startId, String destinationIds, String tel, String linkman,
			String createTime, String info) {
		this.id = id;
		this.startId = startId;
		this.destinationIds = destinationIds;
		this.tel = tel;
		this.linkman = linkman;
		this.createTime = createTime;
		this.info = info;
	}

	/** _Vip */
	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	/** _Dingwei，"1" 表示已定位 */
	public void setPosition(String position) {
		this.position = position;
	}

	/** _Long */
	public void setLength(String length) {
		this.length = length;
	}

	/** _Lat */
	public void setLoad(String load) {
		this.load = load;
	}

	public String getId() {
		return id;
	}

	public String getStartId() {
		return startId;
	}

	public String getDestinationIds() {
		return destinationIds;
	}

	public String getTel() {
		return tel;
	}

	public String getLinkman() {
		return linkman;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getInfo() {
		return info;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public String getPosition() {
		return position;
	}

	public String getLength() {
		return length;
	}

	public String getLoad() {
		return load;
	}
}
