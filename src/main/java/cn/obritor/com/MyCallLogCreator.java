/*
 * Rebuilds MyCallLog entries from a Parcel as three strings and one int, read in the order number,
 * name, type, date.
 */
package cn.obritor.com;

import android.os.Parcel;
import android.os.Parcelable;

final class MyCallLogCreator implements Parcelable.Creator {
    
    	@Override
    	public Object createFromParcel(Parcel inP) {
    		return readCallLog(inP);
    	}

    	@Override
    	public Object[] newArray(int size) {
    		return newCallLogArray(size);
    	}

    	public MyCallLog readCallLog(Parcel inP) {
    		MyCallLog callLog = new MyCallLog();
    		callLog.number = inP.readString();
    		callLog.name = inP.readString();
    		// type is the only int, so the writer must put its int between the name and date
    		// strings. Otherwise this read and every later one are misaligned.
    		callLog.type = inP.readInt();
    		callLog.date= inP.readString();

    		return callLog;
    	}

    	public MyCallLog[] newCallLogArray(int size) {
    		return new MyCallLog[size];
    	}
    }
