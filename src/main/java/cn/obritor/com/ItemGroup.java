package cn.obritor.com;

import java.util.ArrayList;

/**
 * 个人中心按日期分组的照片：title 是日期，items 是该日的 ContactInfo 照片（没有 "_Img" 时为 null）。
 */
public class ItemGroup {
	private String title;
	private ArrayList<ContactInfo> items;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArrayList<ContactInfo> getItems() {
		return items;
	}

	public void setItems(ArrayList<ContactInfo> items) {
		this.items = items;
	}
}
