/*
 * Maps style and theme names to the int IDs Android takes where a style is expected, such as
 * Activity.setTheme or a Dialog constructor's theme argument. All values share the prefix 0x7f08
 * and use indices 0x00 through 0x23: 36 entries, each index used once.
 */
package cn.talvaZo.com;

public final class R$style {
	public static final int AlertDialog = 0x7f080002;
	public static final int AppBaseTheme = 0x7f080000;
	public static final int AppTheme = 0x7f080001;
	public static final int CustomRatingBar = 0x7f08000d;
	public static final int DataSheetAnimation = 0x7f080014;
	/**
	 * Dialog (0x1d), AlertDialog (0x02) and Theme_NewDialog (0x10) are distinct styles; only the
	 * constant passed decides which one a dialog uses.
	 */
	public static final int Dialog = 0x7f08001d;
	public static final int DialogText = 0x7f080011;
	public static final int DialogText_Title = 0x7f080012;
	public static final int MMButton = 0x7f080015;
	public static final int MMLineActionButton = 0x7f080017;
	public static final int MMLineButton = 0x7f080016;
	public static final int MMTheme_DataSheet = 0x7f08001e;
	public static final int MyTheme = 0x7f08001a;
	public static final int NewTextViewFloating = 0x7f080019;
	public static final int SpinnerBG = 0x7f08001c;
	public static final int TextAppearance_TabPageIndicator = 0x7f080022;
	public static final int TextViewFloating = 0x7f080018;
	public static final int Theme_NewDialog = 0x7f080010;
	public static final int Theme_PageIndicatorDefaults = 0x7f08001f;
	public static final int Theme_UPPay = 0x7f08001b;
	public static final int Transparent = 0x7f080013;
	public static final int Widget = 0x7f080020;
	public static final int Widget_IconPageIndicator = 0x7f080023;
	public static final int Widget_TabPageIndicator = 0x7f080021;
	public static final int loading_small = 0x7f08000e;
	public static final int main_tab_bottom = 0x7f08000b;
	public static final int notitle = 0x7f08000a;
	/**
	 * The ptr_ styles fill indices 0x03 to 0x09 in the order headerContainer, header, arrow,
	 * spinner, textwrapper, text, last_updated, not their listed ASCII order.
	 */
	public static final int ptr_arrow = 0x7f080005;
	public static final int ptr_header = 0x7f080004;
	public static final int ptr_headerContainer = 0x7f080003;
	public static final int ptr_last_updated = 0x7f080009;
	public static final int ptr_spinner = 0x7f080006;
	public static final int ptr_text = 0x7f080008;
	public static final int ptr_textwrapper = 0x7f080007;
	public static final int roomRatingBar = 0x7f08000c;
	public static final int widget_listview = 0x7f08000f;
}
