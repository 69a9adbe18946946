package cn.obritor.com;

/**
 * 邀请、推荐列表里的一个联系人：手机号、姓名和状态（"0" 表示尚未推荐；我的邀请里是 _msgType）。
 */
public class Contact {
	private String phone, name, status, registered;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/** _yunli_user：是否已是本应用用户。 */
	public void setRegistered(String registered) {
		this.registered = registered;
	}
}
