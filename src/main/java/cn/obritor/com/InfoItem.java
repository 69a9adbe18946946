package cn.obritor.com;

/**
 * 详情页联系电话列表的一项：号码、phonestate（"1" 仅限 VIP 查看）和类型标记。
 */
public class InfoItem {
	private String phone, phoneState, type;

	public InfoItem(String phone, String phoneState, String type) {
		this.phone = phone;
		this.phoneState = phoneState;
		this.type = type;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhoneState() {
		return phoneState;
	}

	public String getType() {
		return type;
	}
}
