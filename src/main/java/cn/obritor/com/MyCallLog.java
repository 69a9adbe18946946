package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 手机通话记录的一条：号码、名字、类型（CallLog.Calls 的 INCOMING/MISSED/OUTGOING）和时间。
 */
public class MyCallLog implements Parcelable {
	String number, name, date;
	int type;

	public static final Parcelable.Creator CREATOR = new MyCallLogCreator();

	public MyCallLog() {
	}

	public MyCallLog(String number, String name, int type, String date) {
		this.number = number;
		this.name = name;
		this.type = type;
		this.date = date;
	}

	public String getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public String getDate() {
		return date;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Written in the order MyCallLogCreator reads them back.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(number);
		dest.writeString(name);
		dest.writeInt(type);
		dest.writeString(date);
	}
}
