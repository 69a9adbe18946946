package cn.obritor.com;

import java.util.ArrayList;

/**
 * One photo of a personal centre group (parseImageTimeList): id holds the photo id (_id), webUrl
 * the base url (_Weburl), imageUrl the image path (_Imageurl) and thumbnailUrl the thumbnail path
 * (_ThumbnailUrl). items (a contact's numbers) is not set by any creator.
 */
public class ContactInfo {
	private String id, webUrl, imageUrl, thumbnailUrl;
	private ArrayList<String> items;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWebUrl() {
		return webUrl;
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

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public ArrayList<String> getItems() {
		return items;
	}

	public void setItems(ArrayList<String> items) {
		this.items = items;
	}
}
