package cn.obritor.com;

import java.util.ArrayList;

/**
 * What the order screens read from a waybill; DetailInfo is the record that carries it.
 */
public interface OrderInfo {
	int getId();

	String getName();

	String getPhone();

	String getLongitude();

	String getContact();

	String getDistrict();

	String getCity();

	String getAddress();

	String getLatitude();

	String getStartTime();

	String getEndTime();

	String getRemark();

	String getMobile();

	String getPlate();

	String getEmail();

	String getCompany();

	ArrayList getItems();
}
