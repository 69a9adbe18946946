/*
 * Holds the integer IDs of the dimension resources, all sharing the high bits 0x7f0b and running
 * from 0x7f0b0000 (button_height) to 0x7f0b0030 (default_title_indicator_top_padding). Capitalized
 * names are listed first, so the listing order differs from the value order, while names that
 * belong together sit in consecutive value blocks.
 */
package cn.talvaZo.com;

public final class R$dimen {
	/**
	 * The text sizes run LargeTextSize 0x7f0b0011, BasicTextSize 0x12, TitleTextSize 0x13,
	 * SmallTextSize 0x14, SmallerTextSize 0x15 and LargestTextSize 0x16, so their values do not
	 * follow the sizes the names suggest.
	 */
	public static final int BasicTextSize = 0x7f0b0012;
	public static final int ChattingContentMinHeight = 0x7f0b0018;
	public static final int ChattingTextSize = 0x7f0b0017;
	public static final int ConversationItemHeight = 0x7f0b001a;
	public static final int HomeButtonBigTextSize = 0x7f0b001c;
	public static final int HomeButtonPadding = 0x7f0b001f;
	public static final int HomeButtonSmallTextSize = 0x7f0b001d;
	public static final int LargeAvatarSize = 0x7f0b001b;
	public static final int LargeTextSize = 0x7f0b0011;
	public static final int LargestTextSize = 0x7f0b0016;
	public static final int NewMsgTextSize = 0x7f0b001e;
	public static final int PreferenceItemHeight = 0x7f0b0019;
	public static final int SmallTextSize = 0x7f0b0014;
	public static final int SmallerTextSize = 0x7f0b0015;
	public static final int TabHeight = 0x7f0b0020;
	public static final int TabPaddingTop = 0x7f0b0021;
	public static final int TabTextSize = 0x7f0b0022;
	public static final int TitleTextSize = 0x7f0b0013;
	public static final int bottom_tab_font_size = 0x7f0b0001;
	public static final int bottom_tab_padding_drawable = 0x7f0b0003;
	public static final int bottom_tab_padding_up = 0x7f0b0002;
	public static final int button_height = 0x7f0b0000;
	/**
	 * The default_ indicator dimensions fill 0x7f0b0024 to 0x7f0b0030, directly after max_width at
	 * 0x7f0b0023.
	 */
	public static final int default_circle_indicator_radius = 0x7f0b0024;
	public static final int default_circle_indicator_stroke_width = 0x7f0b0025;
	public static final int default_line_indicator_gap_width = 0x7f0b0027;
	public static final int default_line_indicator_line_width = 0x7f0b0026;
	public static final int default_line_indicator_stroke_width = 0x7f0b0028;
	public static final int default_title_indicator_clip_padding = 0x7f0b0029;
	public static final int default_title_indicator_footer_indicator_height = 0x7f0b002b;
	public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f0b002c;
	public static final int default_title_indicator_footer_line_height = 0x7f0b002a;
	public static final int default_title_indicator_footer_padding = 0x7f0b002d;
	public static final int default_title_indicator_text_size = 0x7f0b002e;
	public static final int default_title_indicator_title_padding = 0x7f0b002f;
	public static final int default_title_indicator_top_padding = 0x7f0b0030;
	public static final int max_width = 0x7f0b0023;
	public static final int new_blog_size = 0x7f0b000d;
	/**
	 * In value order these are pulldown_headerview_height at 0x7f0b000e, pulldown_move_deviation
	 * at 0x0f and pulldown_auto_incremental at 0x10, which differs from the order in which they
	 * are listed.
	 */
	public static final int pulldown_auto_incremental = 0x7f0b0010;
	public static final int pulldown_headerview_height = 0x7f0b000e;
	public static final int pulldown_move_deviation = 0x7f0b000f;
	public static final int sta_height = 0x7f0b0006;
	public static final int switch_logo_bottom_padding = 0x7f0b0004;
	public static final int title_height = 0x7f0b000c;
	public static final int widget_content_margin_left = 0x7f0b000a;
	public static final int widget_content_margin_top = 0x7f0b0009;
	/**
	 * widget_height is 0x7f0b0005, followed by sta_height at 0x06, the write margins top and left
	 * at 0x07 and 0x08, the content margins top and left at 0x09 and 0x0a, and widget_logo_size at
	 * 0x0b.
	 */
	public static final int widget_height = 0x7f0b0005;
	public static final int widget_logo_size = 0x7f0b000b;
	public static final int widget_write_margin_left = 0x7f0b0008;
	public static final int widget_write_margin_top = 0x7f0b0007;
}
