package cn.obritor.com;

/**
 * 站内消息列表与会话消息的一项。消息中心列表：userName 是对方名字，friendPhone 是对方手机号，count 是未读数；
 * 会话：id 是消息编号，wasPhone 是对方手机号，type 是消息类型（0 普通，1-4 可点开的通知），state 是状态；两者的 message
 * 是消息内容，createTime 是时间。TitleItem 的 getTitle、getPrice、getStatus 分别返回 userName、message、createTime。
 */
public class OrderRecord implements TitleItem {
	private String id, wasPhone, type, state, userName, friendPhone, message, createTime, count;

	public OrderRecord() {
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWasPhone() {
		return wasPhone;
	}

	public void setWasPhone(String wasPhone) {
		this.wasPhone = wasPhone;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFriendPhone() {
		return friendPhone;
	}

	public void setFriendPhone(String friendPhone) {
		this.friendPhone = friendPhone;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getTitle() {
		return userName;
	}

	public String getPrice() {
		return message;
	}

	public String getStatus() {
		return createTime;
	}

	public String getCount() {
		return count;
	}
}
