package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 货源详情，收藏（huoyuanshouchang）读回的记录。startPlace、destPlace 是起止地名（StartIDr、DestIDr 列），phones 是 "|" 分隔的电话（info_source 列），phoneState 为 "1" 时仅限 VIP 查看。
 */
public class HuoYuanXiangXi implements Parcelable {
	private String id, startPlace, destPlace, info, vInfo, time, linkman, phones, phoneState;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStartPlace() {
		return startPlace;
	}

	public void setStartPlace(String startPlace) {
		this.startPlace = startPlace;
	}

	public String getDestPlace() {
		return destPlace;
	}

	public void setDestPlace(String destPlace) {
		this.destPlace = destPlace;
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

	public String getPhones() {
		return phones;
	}

	public void setPhones(String phones) {
		this.phones = phones;
	}

	public String getPhoneState() {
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
		dest.writeString(startPlace);
		dest.writeString(destPlace);
		dest.writeString(info);
		dest.writeString(vInfo);
		dest.writeString(time);
		dest.writeString(linkman);
		dest.writeString(phones);
		dest.writeString(phoneState);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel in) {
			HuoYuanXiangXi item = new HuoYuanXiangXi();
			item.id = in.readString();
			item.startPlace = in.readString();
			item.destPlace = in.readString();
			item.info = in.readString();
			item.vInfo = in.readString();
			item.time = in.readString();
			item.linkman = in.readString();
			item.phones = in.readString();
			item.phoneState = in.readString();
			return item;
		}

		@Override
		public Object[] newArray(int size) {
			return new HuoYuanXiangXi[size];
		}
	};
}
