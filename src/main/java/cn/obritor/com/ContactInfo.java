package cn.obritor.com;

import java.util.ArrayList;

/**
 * Two uses: a phone-book contact (name and its numbers in items) and one photo of a personal
 * centre group, where name holds the photo id, phone the base url, city the image path and
 * thumbnail the thumbnail path.
 */
public class ContactInfo {
	private String name, phone, city, thumbnail;
	private ArrayList<String> items;

	public String getName() {
		return name;
	}

	public void a(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void b(String phone) {
		this.phone = phone;
	}

	public String getCity() {
		return city;
	}

	public void c(String city) {
		this.city = city;
	}

	public void d(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public ArrayList<String> getItems() {
		return items;
	}

	public void setItems(ArrayList<String> items) {
		this.items = items;
	}
}
