/*
 * Holds integer IDs for the animation resources, numbered consecutively from 0x7f040000 in
 * declaration order.
 */
package cn.talvaZo.com;

public final class R$anim {
	public static final int loading = 0x7f040000;
	public static final int push_left_in = 0x7f040001;
	public static final int push_left_out = 0x7f040002;
	public static final int push_up_in = 0x7f040003;
	public static final int scale = 0x7f040004;
}
