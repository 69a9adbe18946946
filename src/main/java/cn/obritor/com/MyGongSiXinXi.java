package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的公司信息（companyinfo.asmx/getInfo 的 company）：name 公司名，address 地址，id 存所在地区编号
 * （逗号分隔），remark 简介，contact 联系人，phone 电话，fax 存 QQ。
 */
public class MyGongSiXinXi implements Parcelable {
	String id, name, address, contact, phone, fax, remark;

	public static final Parcelable.Creator CREATOR = new MyGongSiXinXiCreator();

	public MyGongSiXinXi() {
	}

	public MyGongSiXinXi(String name, String address, String id, String remark, String contact, String phone, String fax) {
		this.name = name;
		this.address = address;
		this.id = id;
		this.remark = remark;
		this.contact = contact;
		this.phone = phone;
		this.fax = fax;
	}

	public String getName() {
		return name;
	}

	public String getCompanyName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public String getCityIds() {
		return id;
	}

	public String getRegionCodes() {
		return id;
	}

	public String getRemark() {
		return remark;
	}

	public String getLinkman() {
		return contact;
	}

	public String getContact() {
		return contact;
	}

	public String getTel() {
		return phone;
	}

	public String getPhone() {
		return phone;
	}

	public String getQq() {
		return fax;
	}

	public String getCompanyCode() {
		return fax;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Written in the order MyGongSiXinXiCreator reads them back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(address);
		dest.writeString(contact);
		dest.writeString(phone);
		dest.writeString(fax);
		dest.writeString(remark);
	}
}
