package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AddFriendInfo from a parcel. Parcel strings carry no field names, so the nine reads
 * must follow the exact order in which the object writes them.
 */
final class AddFriendInfoCreator implements Parcelable.Creator {

		@Override
		public Object createFromParcel(Parcel inP) {
			return readInfo(inP);
		}

		@Override
		public Object[] newArray(int size) {
			return newInfoArray(size);
		}

		public AddFriendInfo readInfo(Parcel inP) {
			AddFriendInfo info = new AddFriendInfo();
			info.id = inP.readString();
			info.name = inP.readString();
			info.phone = inP.readString();
			info.address = inP.readString();
			info.remark = inP.readString();
			info.company = inP.readString();
			info.email = inP.readString();
			info.department = inP.readString();
			info.position = inP.readString();
			return info;
		}

		public AddFriendInfo[] newInfoArray(int size) {
			return new AddFriendInfo[size];
		}
}
