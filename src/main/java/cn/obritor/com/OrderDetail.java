package cn.obritor.com;

import java.util.ArrayList;

/**
 * 照片详情（photo.asmx/getPhotoById）。phone 是上传者手机号，title 是标题，userName 是上传者姓名，address 是地址，
 * createTime 是上传时间，readCount 是浏览次数，recommendCount 是点赞数，imageUrl 是图片相对路径，items 是点赞的 LikeUser。
 */
public class OrderDetail {
	private String phone, id, readCount, recommendCount, title, webUrl, imageUrl, createTime, userName, address;
	private ArrayList items;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getReadCount() {
		return readCount;
	}

	public void setReadCount(String readCount) {
		this.readCount = readCount;
	}

	public String getRecommendCount() {
		return recommendCount;
	}

	public void setRecommendCount(String recommendCount) {
		this.recommendCount = recommendCount;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}
}
