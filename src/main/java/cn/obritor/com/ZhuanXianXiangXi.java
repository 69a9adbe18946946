package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 专线详情（Line.asmx/getLineInfo、getLines2）和专线收藏（zhuanxianshoucang）读回的记录。phone 与 tel 是 "|"
 * 分隔的电话，price1/price2 为重货/轻货价格，transfer 是以 "/n" 分隔的中转信息，level 是数字文本的评分。
 */
public class ZhuanXianXiangXi implements Parcelable {
	private String companyId, distance, longitude, latitude, id, startId, destIds, linkman, tel,
			companyName, transfer, price1, price2, remark, updateTime, companyAddress, phone, level;

	public ZhuanXianXiangXi() {
	}

	public ZhuanXianXiangXi(String id, String startId, String destIds, String linkman, String phone,
			String companyName, String transfer, String price1, String price2, String remark,
			String updateTime, String companyAddress, String tel, String level) {
		this.id = id;
		this.startId = startId;
		this.destIds = destIds;
		this.linkman = linkman;
		this.phone = phone;
		this.companyName = companyName;
		this.transfer = transfer;
		this.price1 = price1;
		this.price2 = price2;
		this.remark = remark;
		this.updateTime = updateTime;
		this.companyAddress = companyAddress;
		this.tel = tel;
		this.level = level;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStartId(String startId) {
		this.startId = startId;
	}

	public void setDestIds(String destIds) {
		this.destIds = destIds;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setTransfer(String transfer) {
		this.transfer = transfer;
	}

	public void setPrice1(String price1) {
		this.price1 = price1;
	}

	public void setPrice2(String price2) {
		this.price2 = price2;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getDistance() {
		return distance;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getId() {
		return id;
	}

	public String getLineId() {
		return id;
	}

	public String getStartPlace() {
		return startId;
	}

	public String getFromCity() {
		return startId;
	}

	public String getEndPlace() {
		return destIds;
	}

	public String getToCity() {
		return destIds;
	}

	public String getContacts() {
		return linkman;
	}

	public String getContact() {
		return linkman;
	}

	public String getTelephone() {
		return tel;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getName() {
		return companyName;
	}

	public String getTransfer() {
		return transfer;
	}

	public String getHeavyPrice() {
		return price1;
	}

	public String getLightPrice() {
		return price2;
	}

	public String getRemark() {
		return remark;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public String getAddress() {
		return companyAddress;
	}

	public String getPhone() {
		return phone;
	}

	public String getMobile() {
		return phone;
	}

	public String getRating() {
		return level;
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
		dest.writeString(companyId);
		dest.writeString(distance);
		dest.writeString(longitude);
		dest.writeString(latitude);
		dest.writeString(id);
		dest.writeString(startId);
		dest.writeString(destIds);
		dest.writeString(linkman);
		dest.writeString(tel);
		dest.writeString(companyName);
		dest.writeString(transfer);
		dest.writeString(price1);
		dest.writeString(price2);
		dest.writeString(remark);
		dest.writeString(updateTime);
		dest.writeString(companyAddress);
		dest.writeString(phone);
		dest.writeString(level);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel in) {
			ZhuanXianXiangXi item = new ZhuanXianXiangXi();
			item.companyId = in.readString();
			item.distance = in.readString();
			item.longitude = in.readString();
			item.latitude = in.readString();
			item.id = in.readString();
			item.startId = in.readString();
			item.destIds = in.readString();
			item.linkman = in.readString();
			item.tel = in.readString();
			item.companyName = in.readString();
			item.transfer = in.readString();
			item.price1 = in.readString();
			item.price2 = in.readString();
			item.remark = in.readString();
			item.updateTime = in.readString();
			item.companyAddress = in.readString();
			item.phone = in.readString();
			item.level = in.readString();
			return item;
		}

		@Override
		public Object[] newArray(int size) {
			return new ZhuanXianXiangXi[size];
		}
	};
}
