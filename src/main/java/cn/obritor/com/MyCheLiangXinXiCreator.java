/*
 * Parcelable creator for MyCheLiangXinXi that restores seven string fields and allocates typed
 * arrays for Android's Parcel framework.
 */
package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

final class MyCheLiangXinXiCreator implements Parcelable.Creator {
    
    	@Override
    	public Object createFromParcel(Parcel inP) {
    		return readVehicleInfo(inP);
    	}

    	@Override
    	public Object[] newArray(int size) {
    		return newVehicleInfoArray(size);
    	}

    	/**
    	 * Reads qq, plateNumber, vehicleType, vehicleLength, load, contact and phone in that
    	 * order. The writer must write the same seven strings in the same order, since a Parcel
    	 * carries no field names and reads are positional.
    	 */
    	public MyCheLiangXinXi readVehicleInfo(Parcel inP) {
    		MyCheLiangXinXi vehicleInfo = new MyCheLiangXinXi();
    		vehicleInfo.qq = inP.readString();
    		vehicleInfo.plateNumber = inP.readString();
    		vehicleInfo.vehicleType = inP.readString();
    		vehicleInfo.vehicleLength= inP.readString();
    		vehicleInfo.load = inP.readString();
    		vehicleInfo.contact = inP.readString();
    		vehicleInfo.phone = inP.readString();

    		return vehicleInfo;
    	}

    	public MyCheLiangXinXi[] newVehicleInfoArray(int size) {
    		return new MyCheLiangXinXi[size];
    	}
    }
