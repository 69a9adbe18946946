/*
 * Rebuilds AddFriendInfo objects from a Parcel for Android's Parcelable machinery.
 * createFromParcel and newArray only forward to the typed helpers readInfo and newInfoArray.
 */
package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

final class AddFriendInfoCreator implements Parcelable.Creator {

		@Override
		public Object createFromParcel(Parcel inP) {
			return readInfo(inP);
		}

		@Override
		public Object[] newArray(int size) {
			return newInfoArray(size);
		}

		/**
		 * Reads nine strings in a fixed order, so the writer must emit the same nine in the same
		 * order. One missing or extra string shifts every later field.
		 */
		public AddFriendInfo readInfo(Parcel inP) {
			AddFriendInfo info = new AddFriendInfo();
			info.followed = inP.readString();
			info.followsMe = inP.readString();
			info.registered = inP.readString();
			info.headImg = inP.readString();
			info.phone = inP.readString();
			info.contact = inP.readString();
			info.licensePlate = inP.readString();
			info.companyName = inP.readString();
			info.addressBookName = inP.readString();
			return info;
		}

		public AddFriendInfo[] newInfoArray(int size) {
			return new AddFriendInfo[size];
		}
}
