package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 货源详情，收藏（huoyuanshouchang）读回的记录。infoSource 是 "|" 分隔的电话，phoneState 为 "1" 时仅限 VIP 查看。
 */
public class HuoYuanXiangXi implements Parcelable {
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
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order is the parcel layout; CREATOR reads the strings back in the same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(startId);
		dest.writeString(destId);
		dest.writeString(info);
		dest.writeString(vInfo);
		dest.writeString(time);
		dest.writeString(linkman);
		dest.writeString(infoSource);
		dest.writeString(phoneState);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel in) {
			HuoYuanXiangXi item = new HuoYuanXiangXi();
			item.id = in.readString();
			item.startId = in.readString();
			item.destId = in.readString();
			item.info = in.readString();
			item.vInfo = in.readString();
			item.time = in.readString();
			item.linkman = in.readString();
			item.infoSource = in.readString();
			item.phoneState = in.readString();
			return item;
		}

		@Override
		public Object[] newArray(int size) {
			return new HuoYuanXiangXi[size];
		}
	};
}
