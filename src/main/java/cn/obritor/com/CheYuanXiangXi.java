package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车源详情（Truck.asmx/GetTruckInfoByID），也是车源收藏（cheyuanshouchang）读回的记录。tel holds the
 * "|"-separated phones, extra the publisher's own phone (_Phone), publisherId the _InfoCenter
 * value; flag is _Vip and locationFlag _Dingwei.
 */
public class CheYuanXiangXi implements Parcelable {
	private String id, startId, destinationIds, tel, linkman, createTime, remark, licensePlate,
			position, load, length, offer, category, info, extra, publisherId;
	private String flag, locationFlag, longitude, latitude;

	public CheYuanXiangXi() {
	}

	public CheYuanXiangXi(String id, String startId, String destinationIds, String tel,
			String linkman, String createTime, String remark, String licensePlate, String position,
			String load, String length, String offer, String category, String info, String extra,
			String publisherId) {
		this.id = id;
		this.startId = startId;
		this.destinationIds = destinationIds;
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
		this.extra = extra;
		this.publisherId = publisherId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStartId() {
		return startId;
	}

	public String getStartPlace() {
		return startId;
	}

	public String getFromCity() {
		return startId;
	}

	public void setStartId(String startId) {
		this.startId = startId;
	}

	public String getDestinationIds() {
		return destinationIds;
	}

	public String getDestPlace() {
		return destinationIds;
	}

	public String getToCity() {
		return destinationIds;
	}

	public void setDestinationIds(String destinationIds) {
		this.destinationIds = destinationIds;
	}

	public String getTel() {
		return tel;
	}

	public String getPhones() {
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

	public String getCarKind() {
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

	public String getCarType() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getExtra() {
		return extra;
	}

	public String getMobile() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getPublisherId() {
		return publisherId;
	}

	public String getFlag() {
		return flag;
	}

	public void a(String flag) {
		this.flag = flag;
	}

	public String getLocationFlag() {
		return locationFlag;
	}

	public void b(String locationFlag) {
		this.locationFlag = locationFlag;
	}

	public String getLongitude() {
		return longitude;
	}

	public void c(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void d(String latitude) {
		this.latitude = latitude;
	}
	public String getDestination() {
		return destinationIds;
	}

	public String getPublishTime() {
		return tel;
	}

	public String getTruckType() {
		return linkman;
	}

	public String getContactName() {
		return createTime;
	}

	public String getStartTime() {
		return remark;
	}

	public String getEndTime() {
		return licensePlate;
	}

	public String getPrice() {
		return position;
	}

	public String getGoodsType() {
		return load;
	}

	public String getAddress() {
		return offer;
	}

	public String getTelephone() {
		return category;
	}

	public String getState() {
		return info;
	}

	public String getPhone() {
		return extra;
	}

	public String getUserName() {
		return publisherId;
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
		dest.writeString(remark);
		dest.writeString(licensePlate);
		dest.writeString(position);
		dest.writeString(load);
		dest.writeString(length);
		dest.writeString(offer);
		dest.writeString(category);
		dest.writeString(info);
		dest.writeString(extra);
		dest.writeString(publisherId);
		dest.writeString(flag);
		dest.writeString(locationFlag);
		dest.writeString(longitude);
		dest.writeString(latitude);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel in) {
			CheYuanXiangXi item = new CheYuanXiangXi();
			item.id = in.readString();
			item.startId = in.readString();
			item.destinationIds = in.readString();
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
			item.extra = in.readString();
			item.publisherId = in.readString();
			item.flag = in.readString();
			item.locationFlag = in.readString();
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
