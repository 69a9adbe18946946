/*
 * Maps string resource names to the int IDs passed to calls such as getString, getText or
 * TextView.setText, so UI text is fetched by constant and resolved for the current configuration.
 * All values share the prefix 0x7f07 and use indices 0x00 through 0x6f, 112 entries with no gaps
 * or repeats. Unlike R$layout, fields are listed in ASCII order of names while the indices follow
 * a different order, so neighbouring fields often do not have neighbouring values.
 */
package cn.talvaZo.com;

public final class R$string {
	/**
	 * Capitalised names come first because uppercase letters precede lowercase in ASCII; that is
	 * why Lingdanzhuanxian (0x3d) heads the list although its index lies mid-range.
	 */
	public static final int Lingdanzhuanxian = 0x7f07003d;
	public static final int Qiyeminglu = 0x7f07003f;
	public static final int Tingchechang = 0x7f07003e;
	/**
	 * The fourteen UM-prefixed names hold indices 0x62 through 0x6f, the top of the range, and are
	 * listed by name rather than by index, e.g. UMAppUpdate 0x6a before UMBreak_Network 0x62.
	 */
	public static final int UMAppUpdate = 0x7f07006a;
	public static final int UMBreak_Network = 0x7f070062;
	public static final int UMDialog_InstallAPK = 0x7f07006e;
	public static final int UMGprsCondition = 0x7f070068;
	public static final int UMIgnore = 0x7f07006c;
	public static final int UMNewVersion = 0x7f070064;
	public static final int UMNotNow = 0x7f07006b;
	public static final int UMTargetSize = 0x7f070067;
	public static final int UMToast_IsUpdating = 0x7f07006d;
	public static final int UMUpdateCheck = 0x7f07006f;
	public static final int UMUpdateContent = 0x7f070065;
	public static final int UMUpdateNow = 0x7f070069;
	public static final int UMUpdateSize = 0x7f070066;
	public static final int UMUpdateTitle = 0x7f070063;
	public static final int YellowPage = 0x7f07003c;
	public static final int app_cancel = 0x7f070049;
	public static final int app_name = 0x7f07000e;
	public static final int app_ok = 0x7f070048;
	public static final int auto_submit_truck = 0x7f07004b;
	public static final int back = 0x7f070036;
	/**
	 * cancel, app_cancel and umeng_common_action_cancel are three separate entries (0x02, 0x49,
	 * 0x57); a label's text depends only on which constant a caller passes, so swapping them
	 * changes the shown text without any compile error.
	 */
	public static final int cancel = 0x7f070002;
	public static final int cancel_install_alipay = 0x7f070009;
	public static final int cancel_install_msp = 0x7f070008;
	public static final int change_background = 0x7f07004d;
	public static final int change_portrait = 0x7f07004e;
	public static final int confirm_title = 0x7f070000;
	public static final int content_description_icon = 0x7f070003;
	public static final int delete = 0x7f070045;
	public static final int dingwei = 0x7f070028;
	public static final int download = 0x7f070006;
	public static final int download_fail = 0x7f070007;
	public static final int ensure = 0x7f070001;
	public static final int express = 0x7f07003a;
	public static final int fache = 0x7f070027;
	public static final int fahuo = 0x7f070026;
	public static final int fahuoquan_comment = 0x7f070051;
	public static final int favourite = 0x7f070035;
	public static final int gerenzhongxin_comment = 0x7f070050;
	public static final int getAuthorize = 0x7f070044;
	public static final int getPassword = 0x7f070043;
	public static final int haoyouhuoyuan_comment = 0x7f07004f;
	public static final int haoyouliebiao_comment = 0x7f070052;
	public static final int hello = 0x7f07000d;
	/**
	 * homePage here and homepage in R$layout differ in case; Java names are case-sensitive, so the
	 * two never collide.
	 */
	public static final int homePage = 0x7f07002f;
	public static final int informationCenter = 0x7f07002d;
	public static final int install_alipay = 0x7f07000c;
	public static final int install_msp = 0x7f07000b;
	public static final int licheng = 0x7f070025;
	/**
	 * load_more, load_ing, load_full, load_empty and load_error hold the consecutive indices 0x1e
	 * through 0x22 in that order, the reverse of how they are listed here.
	 */
	public static final int load_empty = 0x7f070021;
	public static final int load_error = 0x7f070022;
	public static final int load_full = 0x7f070020;
	public static final int load_ing = 0x7f07001f;
	public static final int load_more = 0x7f07001e;
	public static final int management = 0x7f070031;
	public static final int more = 0x7f070032;
	public static final int nearByExpress = 0x7f070040;
	public static final int parking = 0x7f07003b;
	public static final int password = 0x7f070046;
	public static final int peihuozhan = 0x7f07002a;
	public static final int personalCenter = 0x7f07002e;
	public static final int phone = 0x7f070047;
	public static final int picture = 0x7f07002c;
	public static final int pictureDetails = 0x7f070042;
	public static final int processing = 0x7f070005;
	/**
	 * The pull_to_refresh_ labels run 0x16 to 0x1a in the order pull, release, refreshing, tap,
	 * update, and the pull_up_to_load_ labels continue at 0x1b to 0x1d as pull, release, loading.
	 */
	public static final int pull_to_refresh_pull_label = 0x7f070016;
	public static final int pull_to_refresh_refreshing_label = 0x7f070018;
	public static final int pull_to_refresh_release_label = 0x7f070017;
	public static final int pull_to_refresh_tap_label = 0x7f070019;
	public static final int pull_to_refresh_update = 0x7f07001a;
	public static final int pull_up_to_load_label = 0x7f07001b;
	public static final int pull_up_to_load_loading_label = 0x7f07001d;
	public static final int pull_up_to_load_release_label = 0x7f07001c;
	public static final int query = 0x7f070034;
	public static final int redo = 0x7f07000a;
	public static final int refresh = 0x7f070004;
	/**
	 * release (0x30) is its own string entry, independent of the two release_label entries above
	 * despite the shared word.
	 */
	public static final int release = 0x7f070030;
	public static final int share_cargo = 0x7f07004a;
	public static final int supplies = 0x7f070038;
	/**
	 * title and tool share names with R$layout fields, but these IDs carry type byte 0x07, so they
	 * resolve to text rather than to layouts.
	 */
	public static final int title = 0x7f070037;
	public static final int tool = 0x7f070033;
	public static final int trucks = 0x7f070039;
	/**
	 * The fifteen entries sharing the prefix on this line occupy 0x53 through 0x61, directly below
	 * the UM-prefixed block at 0x62 through 0x6f.
	 */
	public static final int umeng_common_action_cancel = 0x7f070057;
	public static final int umeng_common_action_continue = 0x7f070056;
	public static final int umeng_common_action_info_exist = 0x7f070053;
	public static final int umeng_common_action_pause = 0x7f070055;
	public static final int umeng_common_download_failed = 0x7f07005d;
	public static final int umeng_common_download_finish = 0x7f07005e;
	public static final int umeng_common_download_notification_prefix = 0x7f070058;
	public static final int umeng_common_icon = 0x7f070061;
	public static final int umeng_common_info_interrupt = 0x7f070054;
	public static final int umeng_common_network_break_alert = 0x7f07005c;
	public static final int umeng_common_patch_finish = 0x7f07005f;
	public static final int umeng_common_pause_notification_prefix = 0x7f070059;
	public static final int umeng_common_start_download_notification = 0x7f07005a;
	public static final int umeng_common_start_patch_notification = 0x7f07005b;
	public static final int umeng_common_silent_download_finish = 0x7f070060;
	public static final int update = 0x7f070041;
	public static final int upload_pic = 0x7f07004c;
	public static final int wodeguanzhu = 0x7f070029;
	public static final int xinyong = 0x7f07002b;
	/**
	 * By index the xlistview header hints (0x0f to 0x12, last_time at 0x12) come before the footer
	 * hints (0x13 to 0x15), the reverse of their listing order.
	 */
	public static final int xlistview_footer_hint_loading = 0x7f070015;
	public static final int xlistview_footer_hint_normal = 0x7f070013;
	public static final int xlistview_footer_hint_ready = 0x7f070014;
	public static final int xlistview_header_hint_loading = 0x7f070011;
	public static final int xlistview_header_hint_normal = 0x7f07000f;
	public static final int xlistview_header_hint_ready = 0x7f070010;
	public static final int xlistview_header_last_time = 0x7f070012;
	public static final int zhaoche = 0x7f070024;
	/**
	 * zhaohuo is listed last but its index 0x23 is one below zhaoche (0x24); the highest index in
	 * use is 0x6f, held by UMUpdateCheck.
	 */
	public static final int zhaohuo = 0x7f070023;
}
