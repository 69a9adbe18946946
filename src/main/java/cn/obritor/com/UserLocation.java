/*
 * Parcelable record of a user's location and profile, made of fourteen text fields, including
 * coordinates kept as strings, that can cross Android process or component boundaries.
 * writeToParcel writes them in a fixed order, and CREATOR, a UserLocationCreator, builds instances
 * back from a Parcel.
 */
package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLocation implements Parcelable{
	/**
	 * Fields are package-private, so classes in this package, such as a creator, can assign them
	 * directly without the setters.
	 */
	String province, city, district, id, phone, licensePlate, name, createTime, 
			company, longitude, latitude, state, code, note;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here is the wire format, so the reading side must take province through
		// note in exactly this order. Adding a field means adding it at the same position on both
		// sides.
		dest.writeString(this.province);
		dest.writeString(this.city);
		dest.writeString(this.district);
		dest.writeString(this.id);
		dest.writeString(this.phone);
		dest.writeString(this.licensePlate);
		dest.writeString(this.name);
		dest.writeString(this.createTime);
		dest.writeString(this.company);
		dest.writeString(this.longitude);
		dest.writeString(this.latitude);
		dest.writeString(this.state);
		dest.writeString(this.code);
		dest.writeString(this.note);
	}
	public static final Parcelable.Creator CREATOR = new UserLocationCreator();

	@Override
	public int describeContents() {
		// Returning 0 tells Android the parcel holds no file descriptors.
		return 0;
	}
	
	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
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

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Shows id through state only, leaving out province, city, district, company, code and note.
	 */
	@Override
	public String toString() {
		return "UserLocation [id=" + id + ", Phone=" + phone
				+ ", LicensePlate=" + licensePlate + ", Name=" + name
				+ ", CreateTime=" + createTime + ", Longitude=" + longitude
				+ ", Latitude=" + latitude + ", state=" + state;
	}

}
