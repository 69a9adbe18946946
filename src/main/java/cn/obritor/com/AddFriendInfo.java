package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 加好友前查到的对方资料（mycustom.asmx/custom_userInfo2 的 Pmanger）：id 是 _Success（我是否已关注 TA），
 * name 是 _Friend（TA 是否关注我），phone 是 _State（"1" 已注册），address 是头像，remark 是手机号，company 是联系人，
 * email 是车牌，department 是公司名，position 是通讯录名称（也作备注名）。
 */
public class AddFriendInfo implements Parcelable {
	String id, name, phone, address, remark, company, email, department, position;

	public static final Parcelable.Creator CREATOR = new AddFriendInfoCreator();

	public AddFriendInfo() {
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddress() {
		return address;
	}

	public String getRemark() {
		return remark;
	}

	public String getCompany() {
		return company;
	}

	public String getEmail() {
		return email;
	}

	public String getDepartment() {
		return department;
	}

	public String getPosition() {
		return position;
	}

	public String getRemarkName() {
		return position;
	}

	public void a(String id) {
		this.id = id;
	}

	public void b(String name) {
		this.name = name;
	}

	public void c(String phone) {
		this.phone = phone;
	}

	public void d(String address) {
		this.address = address;
	}

	public void e(String remark) {
		this.remark = remark;
	}

	public void f(String company) {
		this.company = company;
	}

	public void g(String email) {
		this.email = email;
	}

	public void h(String department) {
		this.department = department;
	}

	public void i(String position) {
		this.position = position;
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
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(phone);
		dest.writeString(address);
		dest.writeString(remark);
		dest.writeString(company);
		dest.writeString(email);
		dest.writeString(department);
		dest.writeString(position);
	}
}
