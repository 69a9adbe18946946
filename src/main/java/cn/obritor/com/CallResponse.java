package cn.obritor.com;

/**
 * 口碑查询结果。四个列表是以 "/n" 分隔的文本（message1 至 message4），"0" 表示无数据；
 * info 是号码信息，"call" 为空时为 null。
 */
public class CallResponse {
	private String nameList, phoneList, callList, timeList;
	private CallInfo info;

	public CallResponse(String nameList, CallInfo info, String phoneList, String callList, String timeList) {
		this.nameList = nameList;
		this.info = info;
		this.phoneList = phoneList;
		this.callList = callList;
		this.timeList = timeList;
	}

	public CallInfo getInfo() {
		return info;
	}

	public String getNameList() {
		return nameList;
	}

	public String getPhoneList() {
		return phoneList;
	}

	public String getCallList() {
		return callList;
	}

	public String getTimeList() {
		return timeList;
	}
}
