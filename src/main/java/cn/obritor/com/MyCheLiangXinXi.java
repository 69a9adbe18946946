package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的车辆信息（userInfo.asmx/getInfo 的 user）：plateNumber 车牌，vehicleLength 车长，load 载重，
 * vehicleType 车型，contact 联系人，phone 电话，id 存 QQ。
 */
public class MyCheLiangXinXi implements Parcelable {
	String id, plateNumber, vehicleType, vehicleLength, load, contact, phone;

	public static final Parcelable.Creator CREATOR = new MyCheLiangXinXiCreator();

	public MyCheLiangXinXi() {
	}

	public MyCheLiangXinXi(String plateNumber, String vehicleLength, String load, String vehicleType, String contact, String phone, String id) {
		this.plateNumber = plateNumber;
		this.vehicleLength = vehicleLength;
		this.load = load;
		this.vehicleType = vehicleType;
		this.contact = contact;
		this.phone = phone;
		this.id = id;
	}

	public String getPlateNumber() {
		return plateNumber;
	}

	public String getLicensePlate() {
		return plateNumber;
	}

	public String getLength() {
		return vehicleLength;
	}

	public String getLoad() {
		return load;
	}

	public String getTruckCategory() {
		return vehicleType;
	}

	public String getCargoType() {
		return vehicleType;
	}

	public String getContact() {
		return contact;
	}

	public String getNote() {
		return contact;
	}

	public String getTel() {
		return phone;
	}

	public String getRemark() {
		return phone;
	}

	public String getQq() {
		return id;
	}

	public String getOwner() {
		return id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Written in the order MyCheLiangXinXiCreator reads them back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(plateNumber);
		dest.writeString(vehicleType);
		dest.writeString(vehicleLength);
		dest.writeString(load);
		dest.writeString(contact);
		dest.writeString(phone);
	}
}
