package cn.obritor.com;

import java.util.List;

/**
 * 一页车源：cutomstate 状态和 CheYuanTruck 列表。
 */
public class CheYuanGroup {
	private String customState;
	private List truckData;

	public CheYuanGroup(String customState, List truckData) {
		this.customState = customState;
		this.truckData = truckData;
	}

	public String getCustomState() {
		return customState;
	}

	public List getTruckData() {
		return truckData;
	}
}
