package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 请求加我为好友的人（mycustom.asmx/getFriendList）。Carried to the request screen in an intent.
 */
public class PersonalInfo implements Parcelable {
	private String phone, userName, licensePlate, company, createTime;

	public PersonalInfo() {
	}

	public PersonalInfo(String phone, String userName, String licensePlate, String company, String createTime) {
		this.phone = phone;
		this.userName = userName;
		this.licensePlate = licensePlate;
		this.company = company;
		this.createTime = createTime;
	}

	public String getPhone() {
		return phone;
	}

	public String getUserName() {
		return userName;
	}

	public String getLicensePlate() {
		return licensePlate;
	}

	public String getCompany() {
		return company;
	}

	public String getCreateTime() {
		return createTime;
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
		dest.writeString(phone);
		dest.writeString(userName);
		dest.writeString(licensePlate);
		dest.writeString(company);
		dest.writeString(createTime);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel in) {
			PersonalInfo item = new PersonalInfo();
			item.phone = in.readString();
			item.userName = in.readString();
			item.licensePlate = in.readString();
			item.company = in.readString();
			item.createTime = in.readString();
			return item;
		}

		@Override
		public Object[] newArray(int size) {
			return new PersonalInfo[size];
		}
	};
}
