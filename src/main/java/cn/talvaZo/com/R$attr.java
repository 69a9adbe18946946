/*
 * Holds the integer IDs of the attribute resources, all sharing the high bits 0x7f01 and running
 * from 0x7f010000 (adapterViewBackground) up to 0x7f01008e (fadeLength). The constants are listed
 * by name, so their values jump around, while related names such as the padding, scrollbar and
 * page-indicator groups sit in consecutive value blocks. Each is a static final int with a
 * constant initializer, so Java inlines the value into any class that reads it, and a changed
 * value reaches those classes only when they are rebuilt.
 */
package cn.talvaZo.com;

public final class R$attr {
	/**
	 * absListViewStyle comes first by name but takes 0x7f01000d, so a constant's position in this
	 * list says nothing about its value; code should use the constant rather than a copied number.
	 */
	public static final int absListViewStyle = 0x7f01000d;
	public static final int accessibilityFocusable = 0x7f010055;
	/**
	 * adapterViewBackground holds the lowest value in the group, 0x7f010000, followed in value
	 * order by headerBackground at 0x7f010001 and headerTextColor at 0x7f010002.
	 */
	public static final int adapterViewBackground = 0x7f010000;
	public static final int addStatesFromChildren = 0x7f01005d;
	/**
	 * alpha (0x7f010045) opens a consecutive block that continues with translationX/Y at 0x46 and
	 * 0x47, transformPivotX/Y at 0x48 and 0x49, rotation, rotationX and rotationY at 0x4a to 0x4c,
	 * and scaleX/Y at 0x4d and 0x4e.
	 */
	public static final int alpha = 0x7f010045;
	public static final int alwaysDrawnWithCache = 0x7f01005c;
	public static final int animateLayoutChanges = 0x7f010056;
	public static final int animationCache = 0x7f01005a;
	public static final int background_color = 0x7f01000a;
	public static final int cacheColorHint = 0x7f010066;
	public static final int centered = 0x7f010076;
	public static final int choiceMode = 0x7f010069;
	public static final int clickable = 0x7f010037;
	public static final int clipChildren = 0x7f010057;
	public static final int clipPadding = 0x7f010081;
	public static final int clipToPadding = 0x7f010058;
	public static final int contentDescription = 0x7f010042;
	public static final int descendantFocusability = 0x7f01005e;
	public static final int dividerHeight = 0x7f01006b;
	public static final int drawSelectorOnTop = 0x7f010061;
	public static final int drawingCacheQuality = 0x7f01003b;
	public static final int duplicateParentState = 0x7f01003d;
	public static final int fadeDelay = 0x7f01008d;
	public static final int fadeLength = 0x7f01008e;
	public static final int fadeScrollbars = 0x7f010025;
	/**
	 * fades at 0x7f01008c, fadeDelay at 0x8d and fadeLength at 0x8e hold the three highest values
	 * in the group.
	 */
	public static final int fades = 0x7f01008c;
	public static final int fadingEdge = 0x7f01002f;
	public static final int fadingEdgeLength = 0x7f010031;
	public static final int fastScrollAlwaysVisible = 0x7f01006a;
	public static final int fastScrollEnabled = 0x7f010067;
	public static final int fillColor = 0x7f01007a;
	public static final int filterTouchesWhenObscured = 0x7f01003a;
	public static final int fitsSystemWindows = 0x7f010021;
	public static final int focusable = 0x7f01001e;
	public static final int focusableInTouchMode = 0x7f01001f;
	/**
	 * In value order the footer names run footerColor 0x7f010082, footerLineHeight 0x83,
	 * footerIndicatorStyle 0x84, footerIndicatorHeight 0x85, footerIndicatorUnderlinePadding 0x86
	 * and footerPadding 0x87, which is not the order in which they are listed.
	 */
	public static final int footerColor = 0x7f010082;
	public static final int footerDividersEnabled = 0x7f01006d;
	public static final int footerIndicatorHeight = 0x7f010085;
	public static final int footerIndicatorStyle = 0x7f010084;
	public static final int footerIndicatorUnderlinePadding = 0x7f010086;
	public static final int footerLineHeight = 0x7f010083;
	public static final int footerPadding = 0x7f010087;
	public static final int gapWidth = 0x7f010080;
	public static final int hapticFeedbackEnabled = 0x7f010041;
	public static final int headerBackground = 0x7f010001;
	public static final int headerDividersEnabled = 0x7f01006c;
	public static final int headerTextColor = 0x7f010002;
	public static final int home = 0x7f010006;
	public static final int icon = 0x7f010009;
	public static final int id = 0x7f010013;
	public static final int importantForAccessibility = 0x7f010054;
	public static final int isScrollContainer = 0x7f010024;
	public static final int keepScreenOn = 0x7f01003c;
	public static final int label = 0x7f01000c;
	public static final int layerType = 0x7f010050;
	public static final int layoutAnimation = 0x7f010059;
	public static final int layoutDirection = 0x7f010051;
	public static final int linePosition = 0x7f010088;
	public static final int lineWidth = 0x7f01007f;
	public static final int listSelector = 0x7f010060;
	public static final int listViewStyle = 0x7f01000e;
	public static final int longClickable = 0x7f010038;
	public static final int minHeight = 0x7f01003e;
	public static final int minWidth = 0x7f01003f;
	public static final int mode = 0x7f010003;
	public static final int nextFocusDown = 0x7f010035;
	public static final int nextFocusForward = 0x7f010036;
	public static final int nextFocusLeft = 0x7f010032;
	public static final int nextFocusRight = 0x7f010033;
	public static final int nextFocusUp = 0x7f010034;
	public static final int onClick = 0x7f010043;
	public static final int overScrollFooter = 0x7f01006f;
	public static final int overScrollHeader = 0x7f01006e;
	public static final int overScrollMode = 0x7f010044;
	/**
	 * padding is 0x7f010017, and the side-specific forms follow at 0x18 to 0x1d in the order left,
	 * top, right, bottom, start, end; for example, paddingBottom is 0x7f01001b, one above
	 * paddingRight at 0x7f01001a, although it is listed before it.
	 */
	public static final int padding = 0x7f010017;
	public static final int paddingBottom = 0x7f01001b;
	public static final int paddingEnd = 0x7f01001d;
	public static final int paddingLeft = 0x7f010018;
	public static final int paddingRight = 0x7f01001a;
	public static final int paddingStart = 0x7f01001c;
	public static final int paddingTop = 0x7f010019;
	public static final int pageColor = 0x7f01007b;
	public static final int persistentDrawingCache = 0x7f01005b;
	/**
	 * The four pla constants form the block 0x7f01000f to 0x7f010012: plaColumnNumber first, then
	 * plaLandscapeColumnNumber at 0x10, then the left and right column paddings at 0x11 and 0x12.
	 */
	public static final int plaColumnNumber = 0x7f01000f;
	public static final int plaColumnPaddingLeft = 0x7f010011;
	public static final int plaColumnPaddingRight = 0x7f010012;
	public static final int plaLandscapeColumnNumber = 0x7f010010;
	public static final int radius = 0x7f01007c;
	public static final int requiresFadingEdge = 0x7f010030;
	public static final int rotation = 0x7f01004a;
	public static final int rotationX = 0x7f01004b;
	public static final int rotationY = 0x7f01004c;
	public static final int saveEnabled = 0x7f010039;
	public static final int scaleX = 0x7f01004d;
	public static final int scaleY = 0x7f01004e;
	public static final int scrollX = 0x7f010015;
	public static final int scrollY = 0x7f010016;
	public static final int scrollbarAlwaysDrawHorizontalTrack = 0x7f01002d;
	public static final int scrollbarAlwaysDrawVerticalTrack = 0x7f01002e;
	public static final int scrollbarDefaultDelayBeforeFade = 0x7f010027;
	public static final int scrollbarFadeDuration = 0x7f010026;
	public static final int scrollbarSize = 0x7f010028;
	public static final int scrollbarStyle = 0x7f010023;
	public static final int scrollbarThumbHorizontal = 0x7f010029;
	public static final int scrollbarThumbVertical = 0x7f01002a;
	public static final int scrollbarTrackHorizontal = 0x7f01002b;
	public static final int scrollbarTrackVertical = 0x7f01002c;
	/**
	 * scrollbars (0x7f010022) starts the scrollbar block, which runs through
	 * scrollbarAlwaysDrawVerticalTrack at 0x7f01002e; isScrollContainer (0x24) and fadeScrollbars
	 * (0x25) sit inside that block even though their names sort elsewhere.
	 */
	public static final int scrollbars = 0x7f010022;
	public static final int scrollingCache = 0x7f010063;
	public static final int selectedBold = 0x7f010089;
	public static final int selectedColor = 0x7f010077;
	public static final int size = 0x7f010005;
	public static final int smoothScrollbar = 0x7f010068;
	public static final int snap = 0x7f01007d;
	public static final int soundEffectsEnabled = 0x7f010040;
	public static final int splitMotionEvents = 0x7f01005f;
	public static final int stackFromBottom = 0x7f010062;
	public static final int strokeColor = 0x7f01007e;
	public static final int strokeWidth = 0x7f010078;
	public static final int tag = 0x7f010014;
	public static final int text = 0x7f010007;
	public static final int textAlignment = 0x7f010053;
	public static final int textDirection = 0x7f010052;
	public static final int textFilterEnabled = 0x7f010064;
	public static final int textSize = 0x7f010004;
	public static final int text_comment = 0x7f01000b;
	public static final int text_padding = 0x7f010008;
	public static final int titlePadding = 0x7f01008a;
	public static final int topPadding = 0x7f01008b;
	public static final int transcriptMode = 0x7f010065;
	public static final int transformPivotX = 0x7f010048;
	public static final int transformPivotY = 0x7f010049;
	public static final int translationX = 0x7f010046;
	public static final int translationY = 0x7f010047;
	public static final int unselectedColor = 0x7f010079;
	public static final int verticalScrollbarPosition = 0x7f01004f;
	public static final int visibility = 0x7f010020;
	public static final int vpiCirclePageIndicatorStyle = 0x7f010070;
	public static final int vpiIconPageIndicatorStyle = 0x7f010071;
	public static final int vpiLinePageIndicatorStyle = 0x7f010072;
	/**
	 * The six vpi style constants occupy 0x7f010070 to 0x7f010075, but vpiTabPageIndicatorStyle
	 * (0x74) is listed before vpiTitlePageIndicatorStyle (0x73) because the list follows names,
	 * not values.
	 */
	public static final int vpiTabPageIndicatorStyle = 0x7f010074;
	public static final int vpiTitlePageIndicatorStyle = 0x7f010073;
	public static final int vpiUnderlinePageIndicatorStyle = 0x7f010075;
}
