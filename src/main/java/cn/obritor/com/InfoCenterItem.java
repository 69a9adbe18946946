package cn.obritor.com;

/**
 * 一条站内消息（infocenter.asmx/getInfo）：发送人、接收人的手机号和名字、内容和时间。
 */
public class InfoCenterItem {
	private String id, senderName, senderNum, receiverName, receiverNum, content, time;

	public InfoCenterItem(String id, String senderName, String senderNum, String receiverName,
			String receiverNum, String content, String time) {
		this.id = id;
		this.senderName = senderName;
		this.senderNum = senderNum;
		this.receiverName = receiverName;
		this.receiverNum = receiverNum;
		this.content = content;
		this.time = time;
	}

	public String getSenderName() {
		return senderName;
	}

	public String getSenderNum() {
		return senderNum;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public String getReceiverNum() {
		return receiverNum;
	}

	public String getContent() {
		return content;
	}

	public String getTime() {
		return time;
	}
}
