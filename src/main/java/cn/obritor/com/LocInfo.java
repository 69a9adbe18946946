package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定位提醒（_Infos 的一项）：编号和消息文字。Carried to Warning_Activity in an intent, so it is
 * Parcelable: the id is written first, then the message.
 */
public class LocInfo implements Parcelable {
	private int id;
	private String message;

	public LocInfo(int id, String message) {
		this.id = id;
		this.message = message;
	}

	public int getId() {
		return id;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(message);
	}

	public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel in) {
			return new LocInfo(in.readInt(), in.readString());
		}

		@Override
		public Object[] newArray(int size) {
			return new LocInfo[size];
		}
	};
}
