package cn.obritor.com;

/**
 * 消息中心列表一行显示的内容：标题（对方名字）、最后一条消息（price）、时间（status）和未读数（count，整数文本）。
 */
public interface TitleItem {
	String getTitle();

	String getPrice();

	String getStatus();

	String getCount();
}
