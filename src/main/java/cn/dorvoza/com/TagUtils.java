package cn.dorvoza.com;

/**
 * 读取列表 tag 中保存的状态（1 = 还可加载，2 = 正在加载，3 = 已全部加载）。
 */
public class TagUtils {

	/**
	 * tag 转为整数；Integer 直接取值，其他对象按文字解析，null 或无法解析时为 0。
	 */
	public static int toInt(Object tag) {
		if (tag == null)
			return 0;
		if (tag instanceof Integer)
			return ((Integer) tag).intValue();
		try {
			return Integer.parseInt(tag.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static int tagValue(Object tag) {
		return toInt(tag);
	}

	public static int getTagValue(Object tag) {
		return toInt(tag);
	}

	public static int getTagState(Object tag) {
		return toInt(tag);
	}

	public static int getTagInt(Object tag) {
		return toInt(tag);
	}

	/**
	 * 显示用文字：null 显示为空串，其余去掉首尾空白。
	 */
	public static String format(String text) {
		return text == null ? "" : text.trim();
	}
}
