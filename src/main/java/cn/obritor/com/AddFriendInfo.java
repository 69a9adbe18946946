package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 加好友前查到的对方资料（mycustom.asmx/custom_userInfo2 的 Pmanger）：followed 是 _Success（我是否已关注 TA），
 * followsMe 是 _Friend（TA 是否关注我），registered 是 _State（"1" 已注册），headImg 是头像，phone 是手机号，contact 是联系人，
 * licensePlate 是车牌，companyName 是公司名，addressBookName 是通讯录名称（也作备注名）。
 */
public class AddFriendInfo implements Parcelable {
	String followed, followsMe, registered, headImg, phone, contact, licensePlate, companyName, addressBookName;

	public static final Parcelable.Creator CREATOR = new AddFriendInfoCreator();

	public AddFriendInfo() {
	}

	public String getFollowed() {
		return followed;
	}

	public String getFollowsMe() {
		return followsMe;
	}

	public String getRegistered() {
		return registered;
	}

	public String getHeadImg() {
		return headImg;
	}

	public String getPhone() {
		return phone;
	}

	public String getContact() {
		return contact;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getAddressBookName() {
		return addressBookName;
	}

	public void setFollowed(String followed) {
		this.followed = followed;
	}

	public void setFollowsMe(String followsMe) {
		this.followsMe = followsMe;
	}

	public void setRegistered(String registered) {
		this.registered = registered;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setLicensePlate(String licensePlate) {
		this.licensePlate = licensePlate;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setAddressBookName(String addressBookName) {
		this.addressBookName = addressBookName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Written in the order AddFriendInfoCreator reads them back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(followed);
		dest.writeString(followsMe);
		dest.writeString(registered);
		dest.writeString(headImg);
		dest.writeString(phone);
		dest.writeString(contact);
		dest.writeString(licensePlate);
		dest.writeString(companyName);
		dest.writeString(addressBookName);
	}
}
