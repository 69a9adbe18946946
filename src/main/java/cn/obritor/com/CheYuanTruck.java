package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车源列表的一行（Truck.asmx/GetTruckInfo 的 truck 项）。The setters add the VIP flag (vip),
 * the located flag (located) and the position itself: longitude and latitude.
 */
public class CheYuanTruck implements Parcelable {
	private String id, startId, destinationIds, tel, linkman, createTime, info;
	private String vip, located, longitude, latitude;

	public CheYuanTruck() {
	}

	public CheYuanTruck(String id, String startId, String destinationIds, String tel, String linkman,
			String createTime, String info) {
		this.id = id;
		this.startId = startId;
		this.destinationIds = destinationIds;
		this.tel = tel;
		this.linkman = linkman;
		this.createTime = createTime;
		this.info = info;
	}

	/** _Vip */
	public void setVip(String vip) {
		this.vip = vip;
	}

	/** _Dingwei，"1" 表示已定位 */
	public void setLocated(String located) {
		this.located = located;
	}

	/** _Long */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/** _Lat */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getId() {
		return id;
	}

	public String getStartId() {
		return startId;
	}

	public String getDestinationIds() {
		return destinationIds;
	}

	public String getTel() {
		return tel;
	}

	public String getLinkman() {
		return linkman;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getInfo() {
		return info;
	}

	public String getVip() {
		return vip;
	}

	public String getLocated() {
		return located;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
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
		dest.writeString(destinationIds);
		dest.writeString(tel);
		dest.writeString(linkman);
		dest.writeString(createTime);
		dest.writeString(info);
		dest.writeString(vip);
		dest.writeString(located);
		dest.writeString(longitude);
		dest.writeString(latitude);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel in) {
			CheYuanTruck item = new CheYuanTruck();
			item.id = in.readString();
			item.startId = in.readString();
			item.destinationIds = in.readString();
			item.tel = in.readString();
			item.linkman = in.readString();
			item.createTime = in.readString();
			item.info = in.readString();
			item.vip = in.readString();
			item.located = in.readString();
			item.longitude = in.readString();
			item.latitude = in.readString();
			return item;
		}

		@Override
		public Object[] newArray(int size) {
			return new CheYuanTruck[size];
		}
	};
}
