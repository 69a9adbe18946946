package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的车辆信息（userInfo.asmx/getInfo 的 user）：plateNumber 车牌，vehicleLength 车长，load 载重，
 * vehicleType 车型，contact 联系人，phone 电话（Tel），qq 是 QQ 号。
 */
public class MyCheLiangXinXi implements Parcelable {
	String qq, plateNumber, vehicleType, vehicleLength, load, contact, phone;

	public static final Parcelable.Creator CREATOR = new MyCheLiangXinXiCreator();

	public MyCheLiangXinXi() {
	}

	public MyCheLiangXinXi(String plateNumber, String vehicleLength, String load, String vehicleType, String contact, String phone, String qq) {
		this.plateNumber = plateNumber;
		this.vehicleLength = vehicleLength;
		this.load = load;
		this.vehicleType = vehicleType;
		this.contact = contact;
		this.phone = phone;
		this.qq = qq;
	}

	public String getPlateNumber() {
		return plateNumber;
	}

	public String getVehicleLength() {
		return vehicleLength;
	}

	public String getLoad() {
		return load;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public String getContact() {
		return contact;
	}

	public String getPhone() {
		return phone;
	}

	public String getQq() {
		return qq;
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
		dest.writeString(qq);
		dest.writeString(plateNumber);
		dest.writeString(vehicleType);
		dest.writeString(vehicleLength);
		dest.writeString(load);
		dest.writeString(contact);
		dest.writeString(phone);
	}
}
