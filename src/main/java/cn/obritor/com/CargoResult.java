package cn.obritor.com;

import java.util.List;

/**
 * 一页货源搜索结果：服务端消息（无消息时为文本 "null"）、cutomstate 状态和 CargoInfo3 列表。
 */
public class CargoResult {
	private String message, status;
	private List list;

	public CargoResult(String message, String status, List list) {
		this.message = message;
		this.status = status;
		this.list = list;
	}

	public String getMessage() {
		return message;
	}

	public String getStatus() {
		return status;
	}

	public String getState() {
		return status;
	}

	public List getList() {
		return list;
	}

	public List getCargoList() {
		return list;
	}
}
