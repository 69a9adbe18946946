/*
 * Maps each layout resource name to the int ID that Android calls such as Activity.setContentView
 * and LayoutInflater.inflate take, so code can name a layout by a checked Java constant instead of
 * a raw number. Every value follows Android's resource ID layout 0x7fTTEEEE: 0x7f is the app's own
 * package, 0x03 is the type byte shared by every entry in this class, and the low 16 bits are the
 * entry index. Callers only read these fields; nothing writes them, and the class holds no other
 * state.
 */
package cn.talvaZo.com;

/**
 * Every field is static final and set from a constant expression, so javac copies the value into
 * each class that reads it; a changed ID only reaches those callers after they are recompiled too.
 * Each value must also match the resource table packaged with the app, or lookups resolve to
 * another layout or throw Resources.NotFoundException.
 */
public final class R$layout {
	/**
	 * Entry indices start at 0 and rise by one per field in ASCII order of the names: add_friends
	 * is 0x0000, add_friends_fragment 0x0001, add_friends_fragment2 0x0002, because a name that is
	 * a prefix of another sorts first.
	 */
	public static final int add_friends = 0x7f030000;
	public static final int add_friends_fragment = 0x7f030001;
	public static final int add_friends_fragment2 = 0x7f030002;
	public static final int add_friends_head = 0x7f030003;
	public static final int add_friends_message = 0x7f030004;
	public static final int add_friends_starting_page = 0x7f030005;
	public static final int administration = 0x7f030006;
	public static final int administration2 = 0x7f030007;
	public static final int administration_item = 0x7f030008;
	public static final int alert_dialog_menu_layout = 0x7f030009;
	/**
	 * Indices are hexadecimal, so the entry after 0x7f030009 is 0x7f03000a (decimal 10), not
	 * 0x7f030010; 0x7f030010 belongs to apply_for_vip, entry 16.
	 */
	public static final int alert_dialog_menu_list_layout = 0x7f03000a;
	public static final int alert_dialog_menu_list_layout_cancel = 0x7f03000b;
	public static final int alert_dialog_menu_list_layout_special = 0x7f03000c;
	public static final int alert_dialog_menu_list_layout_title = 0x7f03000d;
	public static final int alipay = 0x7f03000e;
	public static final int alipay_title = 0x7f03000f;
	public static final int apply_for_vip = 0x7f030010;
	public static final int apply_for_vip_header = 0x7f030011;
	public static final int bpush_download_progress = 0x7f030012;
	public static final int bpush_media_list = 0x7f030013;
	public static final int bpush_media_list_item = 0x7f030014;
	/**
	 * call_log sorts before calllog_item because '_' (0x5F) is below 'l' (0x6C) in ASCII, which is
	 * why their IDs are 0x15 and 0x16 in that order.
	 */
	public static final int call_log = 0x7f030015;
	public static final int calllog_item = 0x7f030016;
	public static final int calllog_list_item = 0x7f030017;
	public static final int cargo_recommend_friends_item = 0x7f030018;
	public static final int cheyuansousuo = 0x7f030019;
	public static final int cheyuanxiangxi = 0x7f03001a;
	public static final int cheyuanxinxi = 0x7f03001b;
	public static final int cheyuanxinxi_item = 0x7f03001c;
	public static final int comment_reply = 0x7f03001d;
	public static final int comments_item = 0x7f03001e;
	public static final int company_detail = 0x7f03001f;
	public static final int company_item = 0x7f030020;
	public static final int contacts_item = 0x7f030021;
	/**
	 * No two fields in this class share a value, which matters because a layout is looked up by
	 * the number alone: two names with one ID would inflate the same XML.
	 */
	public static final int content_view = 0x7f030022;
	public static final int dialog = 0x7f030023;
	public static final int dialog_alert = 0x7f030024;
	public static final int dingweiguanli = 0x7f030025;
	public static final int dingweiguanli_item = 0x7f030026;
	public static final int duanboche = 0x7f030027;
	public static final int duanboxiangxi = 0x7f030028;
	public static final int duanboxinxi_item = 0x7f030029;
	public static final int edit_alias = 0x7f03002a;
	public static final int fabucheyuan = 0x7f03002b;
	public static final int fabuhuoyuan = 0x7f03002c;
	public static final int fabuhuoyuanyijuhua = 0x7f03002d;
	public static final int feedback = 0x7f03002e;
	public static final int followme_request = 0x7f03002f;
	public static final int followme_request_item = 0x7f030030;
	public static final int fragment_tabs = 0x7f030031;
	public static final int friend_location_list = 0x7f030032;
	public static final int friends_all_cargo = 0x7f030033;
	public static final int friends_location = 0x7f030034;
	public static final int friends_location_item = 0x7f030035;
	public static final int friendslist = 0x7f030036;
	public static final int friendslist_item = 0x7f030037;
	public static final int getauthorize = 0x7f030038;
	public static final int getpassword = 0x7f030039;
	public static final int group_msg = 0x7f03003a;
	public static final int guanzhuluxian = 0x7f03003b;
	public static final int guanzhuluxian_item = 0x7f03003c;
	public static final int handle_followme_fragment = 0x7f03003d;
	public static final int head = 0x7f03003e;
	/**
	 * homepage, homepage_2 and homepage_3 are three separate resources with IDs 0x3f, 0x40 and
	 * 0x41; the suffix is part of the name, so each one must be requested by its own constant.
	 */
	public static final int homepage = 0x7f03003f;
	public static final int homepage_2 = 0x7f030040;
	public static final int homepage_3 = 0x7f030041;
	public static final int huoyuanxiangxi = 0x7f030042;
	public static final int huoyuanxiangxi_item = 0x7f030043;
	public static final int huoyuanxinxi = 0x7f030044;
	public static final int huoyuanxinxi_item = 0x7f030045;
	public static final int huoyuanxinxi_item_fulltext = 0x7f030046;
	public static final int information_center = 0x7f030047;
	public static final int infos_list = 0x7f030048;
	public static final int input_number = 0x7f030049;
	public static final int introduction_page = 0x7f03004a;
	public static final int invite_contacts_item = 0x7f03004b;
	public static final int invite_friends_2 = 0x7f03004c;
	public static final int invite_friends_contacts = 0x7f03004d;
	public static final int invite_friends_message = 0x7f03004e;
	public static final int invite_friends_my_invitations = 0x7f03004f;
	public static final int invite_recommends_item = 0x7f030050;
	/**
	 * Short names such as item, head, title and tool are still distinct layouts here (0x51, 0x3e,
	 * 0xb7, 0xb8); title and tool in R$string are other resources with the same names but type
	 * byte 0x07, so the class written in a reference decides which one is meant.
	 */
	public static final int item = 0x7f030051;
	public static final int jubao = 0x7f030052;
	public static final int jubao2 = 0x7f030053;
	public static final int koubeichaxun = 0x7f030054;
	public static final int koubeichaxun_item = 0x7f030055;
	public static final int koubeichaxunxinxi = 0x7f030056;
	public static final int koubeichaxunxinxi_item_a = 0x7f030057;
	public static final int license_photo_access_request = 0x7f030058;
	public static final int license_photo_access_request_item = 0x7f030059;
	public static final int license_photo_list = 0x7f03005a;
	public static final int license_picture_grid_item = 0x7f03005b;
	public static final int license_request_notify_item = 0x7f03005c;
	public static final int lichengyunjia = 0x7f03005d;
	public static final int lichengyunjiachaxun = 0x7f03005e;
	public static final int lichengyunjiachaxun_item = 0x7f03005f;
	public static final int lines_settings = 0x7f030060;
	public static final int lingdanzhuanxian = 0x7f030061;
	public static final int listview_footer = 0x7f030062;
	public static final int loading = 0x7f030063;
	public static final int loadmore = 0x7f030064;
	/**
	 * locate_request (0x65) and locate_request_v2 (0x66) are separate layouts that both stay
	 * available; moving a caller from one constant to the other changes which XML it inflates.
	 */
	public static final int locate_request = 0x7f030065;
	public static final int locate_request_v2 = 0x7f030066;
	public static final int location_management = 0x7f030067;
	public static final int login = 0x7f030068;
	/**
	 * IDs from this class are meant only for calls that take a layout; the 0x03 type byte sets
	 * them apart from string IDs (0x07) and style IDs (0x08), so passing one where another
	 * resource type is expected does not reach the intended resource.
	 */
	public static final int main = 0x7f030069;
	public static final int map_location = 0x7f03006a;
	public static final int message_list = 0x7f03006b;
	public static final int message_xlist = 0x7f03006c;
	public static final int messagezhongxin_detail = 0x7f03006d;
	public static final int messagezhongxin_detail_item = 0x7f03006e;
	public static final int messagezhongxin_item = 0x7f03006f;
	public static final int more = 0x7f030070;
	public static final int more2 = 0x7f030071;
	public static final int more_item = 0x7f030072;
	public static final int my_calllog = 0x7f030073;
	public static final int my_contacts_fragment = 0x7f030074;
	public static final int my_fans = 0x7f030075;
	public static final int my_fans_item = 0x7f030076;
	public static final int my_follows = 0x7f030077;
	public static final int my_friends = 0x7f030078;
	public static final int my_friends_head = 0x7f030079;
	public static final int my_friends_item = 0x7f03007a;
	public static final int my_listview_fragment = 0x7f03007b;
	public static final int my_locating_follows = 0x7f03007c;
	public static final int my_pictures_detail = 0x7f03007d;
	public static final int my_spinner = 0x7f03007e;
	public static final int myorder = 0x7f03007f;
	public static final int myorder_detail = 0x7f030080;
	public static final int myorder_item = 0x7f030081;
	public static final int mytabhost = 0x7f030082;
	public static final int nearby_express = 0x7f030083;
	public static final int nearby_trucks = 0x7f030084;
	public static final int parking_map = 0x7f030085;
	public static final int pay_for_vip = 0x7f030086;
	public static final int peihuoshichang = 0x7f030087;
	public static final int peihuoshichangxinxi = 0x7f030088;
	public static final int peihuoshichangxinxi_item = 0x7f030089;
	public static final int personal_center = 0x7f03008a;
	public static final int personal_header = 0x7f03008b;
	public static final int personal_info_company = 0x7f03008c;
	public static final int personal_info_truck = 0x7f03008d;
	public static final int personal_photos_item = 0x7f03008e;
	public static final int personal_photos_item_today = 0x7f03008f;
	public static final int personal_settings = 0x7f030090;
	public static final int pic_comment_head = 0x7f030091;
	public static final int pic_comment_list_item = 0x7f030092;
	public static final int picture_grid_item = 0x7f030093;
	public static final int picture_pager = 0x7f030094;
	public static final int picture_view = 0x7f030095;
	public static final int popview = 0x7f030096;
	public static final int popview_duanbo = 0x7f030097;
	public static final int popview_express = 0x7f030098;
	public static final int popview_truck = 0x7f030099;
	public static final int provinces_cities_dest = 0x7f03009a;
	public static final int provinces_cities_start = 0x7f03009b;
	/**
	 * ptr_header here (0x7f03009c) and ptr_header in R$style (0x7f080004) share a name but not an
	 * ID, so swapping the class prefix in a reference silently switches resource type.
	 */
	public static final int ptr_header = 0x7f03009c;
	public static final int pubuliu_item = 0x7f03009d;
	public static final int pubuliu_waterfallitem = 0x7f03009e;
	/**
	 * pull_to_refresh_head (0x9f) and pull_to_refresh_header (0xa0) are two separate layouts one
	 * entry apart; mixing them up still compiles and simply inflates the other file.
	 */
	public static final int pull_to_refresh_head = 0x7f03009f;
	public static final int pull_to_refresh_header = 0x7f0300a0;
	public static final int pulldown_footer = 0x7f0300a1;
	public static final int pulldown_header = 0x7f0300a2;
	public static final int qiyeminglu = 0x7f0300a3;
	public static final int recommend_cargo_friends = 0x7f0300a4;
	public static final int rotating = 0x7f0300a5;
	public static final int search_city = 0x7f0300a6;
	public static final int search_city_item = 0x7f0300a7;
	public static final int search_credit = 0x7f0300a8;
	public static final int search_number_fragment = 0x7f0300a9;
	public static final int send_locating_request = 0x7f0300aa;
	public static final int send_message = 0x7f0300ab;
	public static final int shoucanghuoyuanxinxi_item = 0x7f0300ac;
	public static final int shoucanglist = 0x7f0300ad;
	public static final int shoucangmanager = 0x7f0300ae;
	public static final int shoucangzhuanxianxinxi_item = 0x7f0300af;
	public static final int shouchang = 0x7f0300b0;
	public static final int soucangcheyuanxinxi_item = 0x7f0300b1;
	public static final int sup_gridview_item = 0x7f0300b2;
	public static final int sup_myguanzhu = 0x7f0300b3;
	public static final int sup_myguanzhu2 = 0x7f0300b4;
	public static final int supplysearch = 0x7f0300b5;
	public static final int tingchechang = 0x7f0300b6;
	public static final int title = 0x7f0300b7;
	public static final int tool = 0x7f0300b8;
	public static final int tuijian = 0x7f0300b9;
	public static final int umeng_common_download_notification = 0x7f0300ba;
	public static final int umeng_update_dialog = 0x7f0300bb;
	public static final int update_dialog = 0x7f0300bc;
	public static final int upload_license = 0x7f0300bd;
	public static final int wap = 0x7f0300be;
	public static final int warning = 0x7f0300bf;
	public static final int waterfall_main = 0x7f0300c0;
	public static final int waterfall_picture_item = 0x7f0300c1;
	public static final int waterfallitem = 0x7f0300c2;
	/**
	 * waterfallitem (0xc2) and waterfallitem_v2 (0xc3) are likewise distinct entries, and
	 * waterfall_picture_item sits between waterfall_main and waterfallitem only because of ASCII
	 * ordering.
	 */
	public static final int waterfallitem_v2 = 0x7f0300c3;
	public static final int wodecheyuan = 0x7f0300c4;
	public static final int wodecheyuan_item = 0x7f0300c5;
	public static final int wodecheyuanxiangxi = 0x7f0300c6;
	public static final int wodehuoyuan = 0x7f0300c7;
	public static final int wodehuoyuan_item = 0x7f0300c8;
	public static final int wodehuoyuanxinxixiangqing = 0x7f0300c9;
	public static final int xiangji = 0x7f0300ca;
	public static final int xiangji_list_item = 0x7f0300cb;
	public static final int xiangjinew = 0x7f0300cc;
	public static final int xiangjixiangqing = 0x7f0300cd;
	public static final int xingxixiangxi = 0x7f0300ce;
	public static final int xinxizhongxin_item = 0x7f0300cf;
	public static final int xinxizhongxinleibiao = 0x7f0300d0;
	public static final int xiugai = 0x7f0300d1;
	public static final int xiugaimima = 0x7f0300d2;
	/**
	 * xlistview_footer and xlistview_header are adjacent entries 0xd3 and 0xd4; listview_footer at
	 * 0x62 is a different resource despite the similar name.
	 */
	public static final int xlistview_footer = 0x7f0300d3;
	public static final int xlistview_header = 0x7f0300d4;
	public static final int yaoqinghaoyou = 0x7f0300d5;
	public static final int yellow_page = 0x7f0300d6;
	public static final int zhanghaoxinxi = 0x7f0300d7;
	public static final int zhanghaoxinxi_2 = 0x7f0300d8;
	public static final int zhuanxian = 0x7f0300d9;
	public static final int zhuanxianxingxixiangqing = 0x7f0300da;
	public static final int zhuanxianxinxi_fujin_item = 0x7f0300db;
	/**
	 * zhuanxianxinxi_item is the last entry, 0x7f0300dc or index 220, so this class holds 221
	 * layout IDs from 0x7f030000 through 0x7f0300dc with no gaps.
	 */
	public static final int zhuanxianxinxi_item = 0x7f0300dc;
}
