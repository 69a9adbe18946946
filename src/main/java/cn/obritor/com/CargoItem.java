package cn.obritor.com;

/**
 * 我的货源列表的一行：编号、货源信息（title）和发布时间（info）。
 */
public class CargoItem {
	private String id, startId, destId, title, phone, info;

	public CargoItem(String id, String startId, String destId, String title, String phone, String info) {
		this.id = id;
		this.startId = startId;
		this.destId = destId;
		this.title = title;
		this.phone = phone;
		this.info = info;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getInfo() {
		return info;
	}
}
