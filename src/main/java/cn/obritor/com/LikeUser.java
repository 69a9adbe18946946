package cn.obritor.com;

/**
 * 给照片点过赞的人（ZanName 的一项）。
 */
public class LikeUser {
	private String name, phone;

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
