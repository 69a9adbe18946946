package cn.obritor.com;

/**
 * 地区表的一行：label 是地区编号（发给服务端的 Id），value 是显示的名称。
 */
public class ListItem {
	private String label, value;

	public ListItem(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}
}
