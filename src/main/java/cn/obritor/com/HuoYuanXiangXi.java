package cn.obritor.com;

/**
 * 货源详情，收藏（huoyuanshouchang）读回的记录。infoSource 是 "|" 分隔的电话，phoneState 为 "1" 时仅限 VIP 查看。
 */
public class HuoYuanXiangXi {
	private String id, startId, destId, info, vInfo, time, linkman, infoSource, phoneState;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStartId() {
		return startId;
	}

	public String getFromCity() {
		return startId;
	}

	public void setStartId(String startId) {
		this.startId = startId;
	}

	public String getDestId() {
		return destId;
	}

	public String getToCity() {
		return destId;
	}

	public void setDestId(String destId) {
		this.destId = destId;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getVInfo() {
		return vInfo;
	}

	public void setVInfo(String vInfo) {
		this.vInfo = vInfo;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getInfoSource() {
		return infoSource;
	}

	public String getPhone() {
		return infoSource;
	}

	public void setInfoSource(String infoSource) {
		this.infoSource = infoSource;
	}

	public String getPhoneState() {
		return phoneState;
	}

	public String getStatus() {
		return phoneState;
	}

	public void setPhoneState(String phoneState) {
		this.phoneState = phoneState;
	}
}
