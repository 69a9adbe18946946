/*
 * Mutable holder for one order's details, implementing OrderInfo. It holds identity, contact and
 * company text, a city and district, coordinates and start and end times kept as strings, plus an
 * attached list. Fields start as null or 0 until set, and no value is parsed or checked here.
 */
package cn.obritor.com;

import java.util.ArrayList;

public class DetailInfo implements OrderInfo {
	  private int id, count;
	  private String name, phone, plate, company, address,city,district, longitude, latitude,
	  		startTime, endTime, remark, contact, mobile, email, title, content;
	  /**
	   * Raw list with no element type. The getter and setter hand over the same reference, so
	   * changes made by a caller show here too.
	   */
	  private ArrayList items;
	  
	  public ArrayList getItems() {
		return items;
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getName() {
		return name;
	}

		public void setName(String name) {
			this.name = name;
		}
		
		public void setCount(int count) {
			this.count = count;
		}
	
	    public String getPhone() {
			return phone;
		}
	
		public void setPhone(String phone) {
			this.phone = phone;
		}
		
		public String getDistrict() {
			return district;
		}

		public void setDistrict(String district) {
			this.district = district;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getPlate() {
			return plate;
		}

		public void setPlate(String plate) {
			this.plate = plate;
		}

		public String getCompany() {
			return company;
		}

		public void setCompany(String company) {
			this.company = company;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		/**
		 * Longitude and latitude stay as text, so callers that map them must parse them and handle
		 * null or non-numeric values.
		 */
		public String getLongitude() {
			return longitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public String getLatitude() {
			return latitude;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		/**
		 * Start and end times are stored as given, and no format or order between them is
		 * enforced.
		 */
		public String getStartTime() {
			return startTime;
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

}
