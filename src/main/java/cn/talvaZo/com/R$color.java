/*
 * Holds the integer IDs of the color resources, all sharing the high bits 0x7f06 and spanning
 * 0x7f060000 (TextColorBlack) to 0x7f060072 (vpi__light_theme). Names are listed with capitalized
 * ones first and lowercase ones after, while the values follow a different order, so neighbours in
 * the list are often far apart in value. Several base names come in numbered variants ending _2
 * and _3, and these variants sit in separate value blocks rather than next to their base name.
 */
package cn.talvaZo.com;

public final class R$color {
	public static final int AliceBlue = 0x7f060018;
	public static final int DarkOrange = 0x7f060019;
	public static final int GhostWhite = 0x7f060016;
	public static final int TextColorBlack = 0x7f060000;
	public static final int TextColorGray = 0x7f060002;
	public static final int TextColorWhite = 0x7f060001;
	public static final int ToastBgColor = 0x7f060003;
	public static final int background = 0x7f06003c;
	public static final int bg = 0x7f060015;
	public static final int bgColor = 0x7f060008;
	public static final int black = 0x7f06001e;
	public static final int btnColor = 0x7f060004;
	public static final int button_text_color_blue = 0x7f06003d;
	/**
	 * call_log_incoming is 0x7f06003e, call_log_outgoing is 0x3f and call_log_missed is 0x40, so
	 * in value order outgoing comes before missed, the reverse of how the two are listed.
	 */
	public static final int call_log_incoming = 0x7f06003e;
	public static final int call_log_missed = 0x7f060040;
	public static final int call_log_outgoing = 0x7f06003f;
	/**
	 * The nine default_ indicator colors take the consecutive values 0x7f060061 to 0x7f060069,
	 * directly after the eight vpi__ holo colors at 0x59 to 0x60.
	 */
	public static final int default_circle_indicator_fill_color = 0x7f060061;
	public static final int default_circle_indicator_page_color = 0x7f060062;
	public static final int default_circle_indicator_stroke_color = 0x7f060063;
	public static final int default_line_indicator_selected_color = 0x7f060064;
	public static final int default_line_indicator_unselected_color = 0x7f060065;
	public static final int default_title_indicator_footer_color = 0x7f060066;
	public static final int default_title_indicator_selected_color = 0x7f060067;
	public static final int default_title_indicator_text_color = 0x7f060068;
	public static final int default_underline_indicator_selected_color = 0x7f060069;
	public static final int dialog_tiltle_blue = 0x7f06000e;
	/**
	 * dingweiguanli is 0x7f060033, dingweiguanli_2 is 0x7f060043 and dingweiguanli_3 is
	 * 0x7f06004d; in general, the base names lie within 0x2d to 0x3a, the _2 forms within 0x41 to
	 * 0x4b and the _3 forms within 0x4c to 0x55.
	 */
	public static final int dingweiguanli = 0x7f060033;
	public static final int dingweiguanli_2 = 0x7f060043;
	public static final int dingweiguanli_3 = 0x7f06004d;
	/**
	 * The downLoad colors form one block: downLoadTextNomal at 0x7f060009 and downLoadTextPressed
	 * at 0x0a, then downLoadBackNomal at 0x0b, downLoadBackFocus at 0x0c and downLoadBackPressed
	 * at 0x0d, so the Back values come after the Text values although Back is listed first.
	 */
	public static final int downLoadBackFocus = 0x7f06000c;
	public static final int downLoadBackNomal = 0x7f06000b;
	public static final int downLoadBackPressed = 0x7f06000d;
	public static final int downLoadTextNomal = 0x7f060009;
	public static final int downLoadTextPressed = 0x7f06000a;
	public static final int duanboche_color = 0x7f06002f;
	/**
	 * fache has only a _2 form, as do xianluzhaohuo and quanzizhaohuo, while fahuo and zhaoche
	 * have only a _3 form, so the numbered sets are not complete for every base name.
	 */
	public static final int fache = 0x7f060030;
	public static final int fache_2 = 0x7f060045;
	public static final int fahuo = 0x7f060035;
	public static final int fahuo_3 = 0x7f06004c;
	public static final int fontBlue = 0x7f06001a;
	public static final int friends = 0x7f060039;
	public static final int friends_2 = 0x7f060046;
	public static final int friends_3 = 0x7f060051;
	public static final int gerenzhongxin = 0x7f060038;
	public static final int gerenzhongxin_2 = 0x7f060047;
	public static final int gerenzhongxin_3 = 0x7f060052;
	public static final int gl_listPressed = 0x7f060022;
	public static final int gold = 0x7f060011;
	public static final int green = 0x7f06001b;
	public static final int grey = 0x7f06002c;
	public static final int grey_bg = 0x7f06001c;
	public static final int guanzhu_head = 0x7f060025;
	public static final int home_page_bg = 0x7f060028;
	/**
	 * item_bg (0x7f060027) is one above item_bg_pressed (0x7f060026); title_right and
	 * title_right_pressed are paired the same way, at 0x58 and 0x57.
	 */
	public static final int item_bg = 0x7f060027;
	public static final int item_bg_pressed = 0x7f060026;
	public static final int lichengyunjia = 0x7f060032;
	public static final int lichengyunjia_2 = 0x7f060048;
	public static final int lichengyunjia_3 = 0x7f060053;
	public static final int light_blue = 0x7f06001d;
	public static final int light_font = 0x7f06002a;
	public static final int listItemBackground = 0x7f060020;
	public static final int listPressed = 0x7f060021;
	public static final int list_bg = 0x7f060017;
	public static final int listitem_transparent = 0x7f06001f;
	/**
	 * mm_btn_text at 0x7f06006a begins the top block of values, which continues through the two
	 * mm_style text colors, nav_text and the three text_color_*_selector names, and ends with
	 * vpi__dark_theme and vpi__light_theme at 0x71 and 0x72.
	 */
	public static final int mm_btn_text = 0x7f06006a;
	public static final int mm_style_one_btn_text = 0x7f06006b;
	public static final int mm_style_two_btn_text = 0x7f06006c;
	public static final int nav_item_pressed = 0x7f060056;
	public static final int nav_text = 0x7f06006d;
	public static final int nav_text_color = 0x7f060029;
	public static final int nos = 0x7f060013;
	public static final int quanzizhaohuo = 0x7f060036;
	public static final int quanzizhaohuo_2 = 0x7f060041;
	public static final int red = 0x7f06003b;
	public static final int s = 0x7f060014;
	public static final int secondbtntextColor = 0x7f060006;
	public static final int select = 0x7f060012;
	public static final int textColorforCheckBox = 0x7f060007;
	public static final int textColorforItemTitle = 0x7f060005;
	public static final int text_color_blue_selector = 0x7f06006e;
	public static final int text_color_red_selector = 0x7f06006f;
	public static final int text_color_selector = 0x7f060070;
	public static final int text_shadow = 0x7f06002b;
	public static final int title_right = 0x7f060058;
	public static final int title_right_pressed = 0x7f060057;
	public static final int transparent = 0x7f060010;
	public static final int transparent_background = 0x7f060023;
	public static final int transparent_background2 = 0x7f060024;
	public static final int tuijian = 0x7f06003a;
	public static final int tuijian_2 = 0x7f06004b;
	public static final int tuijian_3 = 0x7f060055;
	public static final int tupianfenxiang = 0x7f060037;
	public static final int tupianfenxiang_2 = 0x7f060049;
	public static final int tupianfenxiang_3 = 0x7f060054;
	public static final int vpi__background_holo_dark = 0x7f060059;
	public static final int vpi__background_holo_light = 0x7f06005a;
	public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f06005d;
	public static final int vpi__bright_foreground_disabled_holo_light = 0x7f06005e;
	public static final int vpi__bright_foreground_holo_dark = 0x7f06005b;
	public static final int vpi__bright_foreground_holo_light = 0x7f06005c;
	public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f06005f;
	public static final int vpi__bright_foreground_inverse_holo_light = 0x7f060060;
	public static final int vpi__dark_theme = 0x7f060071;
	public static final int vpi__light_theme = 0x7f060072;
	public static final int white = 0x7f06000f;
	public static final int wuliuhuangye = 0x7f060031;
	public static final int wuliuhuangye_2 = 0x7f060044;
	public static final int wuliuhuangye_3 = 0x7f06004e;
	public static final int xianluzhaohuo = 0x7f06002d;
	public static final int xianluzhaohuo_2 = 0x7f060042;
	public static final int xinyongkoubei = 0x7f060034;
	public static final int xinyongkoubei_2 = 0x7f06004a;
	public static final int xinyongkoubei_3 = 0x7f06004f;
	public static final int zhaoche = 0x7f06002e;
	public static final int zhaoche_3 = 0x7f060050;
}
