package cn.ixranix;

public enum MessageType {
	FOLLOWS, MESSAGE, FOLLOWSFRIENDS, LICENSEPHOTOREQUEST, LOCATEREQUEST, NONE;

	public static MessageType parse(String t) {
		try {
			return valueOf(t.toUpperCase());
		} catch (Exception e) {
			return NONE;
		}
	}
}
