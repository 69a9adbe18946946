package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的公司信息（companyinfo.asmx/getInfo 的 company）：name 公司名，address 地址，cityIds 所在地区编号
 * （cityid，逗号分隔），remark 简介，contact 联系人，phone 电话，qq 是 QQ 号。
 */
public class MyGongSiXinXi implements Parcelable {
	String cityIds, name, address, contact, phone, qq, remark;

	public static final Parcelable.Creator CREATOR = new MyGongSiXinXiCreator();

	public MyGongSiXinXi() {
	}

	public MyGongSiXinXi(String name, String address, String cityIds, String remark, String contact, String phone, String qq) {
		this.name = name;
		this.address = address;
		this.cityIds = cityIds;
		this.remark = remark;
		this.contact = contact;
		this.phone = phone;
		this.qq = qq;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public String getCityIds() {
		return cityIds;
	}

	public String getRemark() {
		return remark;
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
	 * Written in the order MyGongSiXinXiCreator reads them back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(cityIds);
		dest.writeString(name);
		dest.writeString(address);
		dest.writeString(contact);
		dest.writeString(phone);
		dest.writeString(qq);
		dest.writeString(remark);
	}
}
