package cn.obritor.com;

/**
 * 通话记录（phonerecord.asmx/PhoneRecordList）：wasPhone 是对方手机号，wasName 是对方名字，title 是标题，
 * sourceType 是来源类型，time 是时间，address 是对方位置；id 是记录编号，callType 为 1 表示呼入，sourceTypeId 是来源类型编号。
 */
public class TruckRecord {
	private String address, wasName, wasPhone, title, sourceType, time;
	private int sourceTypeId;
	private int id;
	private int callType;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getWasName() {
		return wasName;
	}

	public void setWasName(String wasName) {
		this.wasName = wasName;
	}

	public String getWasPhone() {
		return wasPhone;
	}

	public void setWasPhone(String wasPhone) {
		this.wasPhone = wasPhone;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getSourceTypeId() {
		return sourceTypeId;
	}

	public void setSourceTypeId(int sourceTypeId) {
		this.sourceTypeId = sourceTypeId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCallType() {
		return callType;
	}

	public void setCallType(int callType) {
		this.callType = callType;
	}
}
