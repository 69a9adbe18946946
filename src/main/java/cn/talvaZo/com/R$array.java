/*
 * Holds integer IDs for the array resources, numbered 0x7f090000 to 0x7f09000b in the order
 * declared; the shared high bits 0x7f09 keep them apart from the IDs in the other groups.
 */
package cn.talvaZo.com;

public final class R$array {
	public static final int Mode = 0x7f090000;
	public static final int YellowPage = 0x7f090001;
	public static final int QiYeMingLu = 0x7f090002;
	public static final int TruckType = 0x7f090003;
	public static final int HomepageItems = 0x7f090004;
	public static final int UploadPic = 0x7f090005;
	public static final int licenseType = 0x7f090006;
	public static final int notifyTime = 0x7f090007;
	public static final int share_cargo_item = 0x7f090008;
	public static final int auto_submit_truck_setting = 0x7f090009;
	public static final int upload_pic_item = 0x7f09000a;
	public static final int change_background_item = 0x7f09000b;
}
