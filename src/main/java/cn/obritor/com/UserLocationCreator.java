package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

final class UserLocationCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel inP) {
		return readLocation(inP);
	}

	@Override
	public Object[] newArray(int size) {
		return new UserLocation[size];
	}

	/**
	 * Reads the fourteen strings in the order UserLocation.writeToParcel writes them.
	 */
	public UserLocation readLocation(Parcel inP) {
		UserLocation location = new UserLocation();
		location.province = inP.readString();
		location.city = inP.readString();
		location.district = inP.readString();
		location.id = inP.readString();
		location.phone = inP.readString();
		location.licensePlate = inP.readString();
		location.name = inP.readString();
		location.createTime = inP.readString();
		location.company = inP.readString();
		location.longitude = inP.readString();
		location.latitude = inP.readString();
		location.state = inP.readString();
		location.code = inP.readString();
		location.note = inP.readString();
		return location;
	}
}
