package cn.obritor.com;

/**
 * 定位提醒（_Infos 的一项）：编号和消息文字。
 */
public class LocInfo {
	private int id;
	private String message;

	public LocInfo(int id, String message) {
		this.id = id;
		this.message = message;
	}

	public int getId() {
		return id;
	}

	public String getMessage() {
		return message;
	}
}
