/*
 * Holds the two raw resource IDs, type byte 0x05, indices 0 and 1.
 */
package cn.talvaZo.com;

public final class R$raw {
	public static final int notification_sound = 0x7f050000;
	public static final int place2 = 0x7f050001;
}
