package cn.obritor.com;

/**
 * 站内消息列表与会话消息的一项。消息中心列表：orderNo 是对方名字，sender 是对方手机号，count 是未读数；
 * 会话：id、createTime 是对方手机号，updateTime 是消息类型（0 普通，1-4 可点开的通知），goodsName 是状态；两者的 fromAddr
 * 是消息内容，receiver 是时间。
 */
public class OrderRecord implements TitleItem {
	private String id, createTime, updateTime, goodsName, orderNo, sender, fromAddr, receiver, count;

	public OrderRecord() {
	}

	public void a(String id) {
		this.id = id;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void b(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void c(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void d(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void e(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getSender() {
		return sender;
	}

	public void f(String sender) {
		this.sender = sender;
	}

	public String getFromAddr() {
		return fromAddr;
	}

	public void g(String fromAddr) {
		this.fromAddr = fromAddr;
	}

	public String getReceiver() {
		return receiver;
	}

	public void h(String receiver) {
		this.receiver = receiver;
	}

	public void i(String count) {
		this.count = count;
	}

	public String getTitle() {
		return orderNo;
	}

	public String getPrice() {
		return fromAddr;
	}

	public String getStatus() {
		return receiver;
	}

	public String getCount() {
		return count;
	}
}
