package cn.obritor.com;

import java.util.ArrayList;

/**
 * 照片详情（photo.asmx/getPhotoById）。name 是上传者手机号，street 是标题，region 是上传者姓名，country 是地址，
 * remark 是上传时间，tag 是浏览次数，city 是点赞数，zipCode 是图片相对路径，items 是点赞的 LikeUser。
 */
public class OrderDetail {
	private String name, id, tag, city, street, webUrl, zipCode, remark, region, country;
	private ArrayList items;

	public String getName() {
		return name;
	}

	public void a(String name) {
		this.name = name;
	}

	public void b(String id) {
		this.id = id;
	}

	public String getTag() {
		return tag;
	}

	public void c(String tag) {
		this.tag = tag;
	}

	public String getCity() {
		return city;
	}

	public void d(String city) {
		this.city = city;
	}

	public String getStreet() {
		return street;
	}

	public void e(String street) {
		this.street = street;
	}

	public void f(String webUrl) {
		this.webUrl = webUrl;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void g(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getRemark() {
		return remark;
	}

	public void h(String remark) {
		this.remark = remark;
	}

	public String getRegion() {
		return region;
	}

	public void i(String region) {
		this.region = region;
	}

	public String getCountry() {
		return country;
	}

	public void j(String country) {
		this.country = country;
	}

	public void a(ArrayList items) {
		this.items = items;
	}
}
