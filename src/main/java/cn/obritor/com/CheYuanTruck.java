package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车源列表的一行（Truck.asmx/GetTruckInfo 的 truck 项）。The setters add the VIP flag (licensePlate),
 * the located flag (position) and the position itself: length holds the longitude, load the
 * latitude.
 */
public class CheYuanTruck implements Parcelable {
	private String id, startId, destinationIds, tel, linkman, createTime, info;
	private String licensePlate, position, length, load;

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
	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public void a(String licensePlate) { setLicensePlate(licensePlate); }

	/** _Dingwei，"1" 表示已定位 */
	public void setPosition(String position) {
		this.position = position;
	}

	public void b(String position) { setPosition(position); }

	/** _Long */
	public void setLength(String length) {
		this.length = length;
	}

	public void c(String length) { setLength(length); }

	/** _Lat */
	public void setLoad(String load) {
		this.load = load;
	}

	public void d(String load) { setLoad(load); }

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

	public String getLicensePlate() {
		return licensePlate;
	}

	public String getPosition() {
		return position;
	}

	public String getLength() {
		return length;
	}

	public String getLoad() {
		return load;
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
		dest.writeString(licensePlate);
		dest.writeString(position);
		dest.writeString(length);
		dest.writeString(load);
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
			item.licensePlate = in.readString();
			item.position = in.readString();
			item.length = in.readString();
			item.load = in.readString();
			return item;
		}

		@Override
		public Object[] newArray(int size) {
			return new CheYuanTruck[size];
		}
	};
}
