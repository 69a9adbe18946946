package cn.obritor.com;

/**
 * 口碑查询中的号码信息：phone、calltype、callloc 依次存为 name、address、summary。
 */
public class CallInfo {
	private String name, address, summary;

	public CallInfo(String name, String address, String summary) {
		this.name = name;
		this.address = address;
		this.summary = summary;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public String getSummary() {
		return summary;
	}
}
