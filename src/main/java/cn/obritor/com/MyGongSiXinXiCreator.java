/*
 * Parcelable creator for MyGongSiXinXi that restores seven string fields from a Parcel and
 * allocates typed arrays.
 */
package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

final class MyGongSiXinXiCreator implements Parcelable.Creator {
    
    	@Override
    	public Object createFromParcel(Parcel inP) {
    		return readCompanyInfo(inP);
    	}

    	@Override
    	public Object[] newArray(int size) {
    		return newCompanyInfoArray(size);
    	}

    	/**
    	 * Reads in the order cityIds, name, address, contact, phone, qq, remark. The writing side
    	 * must match this order exactly, because Parcel reads are positional.
    	 */
    	public MyGongSiXinXi readCompanyInfo(Parcel inP) {
    		MyGongSiXinXi companyInfo = new MyGongSiXinXi();
    		companyInfo.cityIds = inP.readString();
    		companyInfo.name = inP.readString();
    		companyInfo.address = inP.readString();
    		companyInfo.contact= inP.readString();
    		companyInfo.phone = inP.readString();
    		companyInfo.qq = inP.readString();
    		companyInfo.remark = inP.readString();

    		return companyInfo;
    	}

    	public MyGongSiXinXi[] newCompanyInfoArray(int size) {
    		return new MyGongSiXinXi[size];
    	}
    }
