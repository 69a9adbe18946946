package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车源详情（Truck.asmx/GetTruckInfoByID），也是车源收藏（cheyuanshouchang）读回的记录。startPlace and
 * destPlace hold the route's place names (_StartId, _DestinatioIds), tel holds the
 * "|"-separated phones, phone the publisher's own phone (_Phone), publisherId the _InfoCenter
 * value; vip is _Vip and located _Dingwei.
 */
public class CheYuanXiangXi implements Parcelable {
	private String id, startPlace, destPlace, tel, linkman, createTime, remark, licensePlate,
			position, load, length, offer, category, info, phone, publisherId;
	private String vip, located, longitude, latitude;

	public CheYuanXiangXi() {
	}

	public CheYuanXiangXi(String id, String startPlace, String destPlace, String tel,
			String linkman, String createTime, String remark, String licensePlate, String position,
			String load, String length, String offer, String category, String info, String phone,
			String publisherId) {
		this.id = id;
		this.startPlace = startPlace;
		this.destPlace = destPlace;
		this.tel = tel;
		this.linkman = linkman;
		this.createTime = createTime;
		this.remark = remark;
		this.licensePlate = licensePlate;
		this.position = position;
		this.load = load;
		this.length = length;
		this.offer = offer;
		this.category = category;
		this.info = info;
		this.phone = phone;
		this.publisherId = publisherId;
	}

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

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getLoad() {
		return load;
	}

	public void setLoad(String load) {
		this.load = load;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getOffer() {
		return offer;
	}

	public void setOffer(String offer) {
		this.offer = offer;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPublisherId() {
		return publisherId;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getLocated() {
		return located;
	}

	public void setLocated(String located) {
		this.located = located;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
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
		dest.writeString(tel);
		dest.writeString(linkman);
		dest.writeString(createTime);
		dest.writeString(remark);
		dest.writeString(licensePlate);
		dest.writeString(position);
		dest.writeString(load);
		dest.writeString(length);
		dest.writeString(offer);
		dest.writeString(category);
		dest.writeString(info);
		dest.writeString(phone);
		dest.writeString(publisherId);
		dest.writeString(vip);
		dest.writeString(located);
		dest.writeString(longitude);
		dest.writeString(latitude);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel in) {
			CheYuanXiangXi item = new CheYuanXiangXi();
			item.id = in.readString();
			item.startPlace = in.readString();
			item.destPlace = in.readString();
			item.tel = in.readString();
			item.linkman = in.readString();
			item.createTime = in.readString();
			item.remark = in.readString();
			item.licensePlate = in.readString();
			item.position = in.readString();
			item.load = in.readString();
			item.length = in.readString();
			item.offer = in.readString();
			item.category = in.readString();
			item.info = in.readString();
			item.phone = in.readString();
			item.publisherId = in.readString();
			item.vip = in.readString();
			item.located = in.readString();
			item.longitude = in.readString();
			item.latitude = in.readString();
			return item;
		}

		@Override
		public Object[] newArray(int size) {
			return new CheYuanXiangXi[size];
		}
	};
}
