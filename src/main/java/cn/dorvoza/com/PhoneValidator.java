package cn.dorvoza.com;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.regex.Pattern;

/**
 * 手机信息（设备号、本机号码、版本号、IP）与电话号码格式校验。
 */
public class PhoneValidator {
	// 手机号码：1 开头的 11 位数字；固定电话：0 开头的区号（可带 -）加 7～8 位号码
	private static final Pattern PHONE = Pattern.compile("^(1\\d{10}|0\\d{2,3}-?\\d{7,8})$");

	private Context context;

	public PhoneValidator(Context context) {
		this.context = context;
	}

	public static boolean isValidPhone(String phone) {
		return phone != null && PHONE.matcher(phone.trim()).matches();
	}

	public static boolean isPhoneNumber(String phone) {
		return isValidPhone(phone);
	}

	public static boolean isValid(String phone) {
		return isValidPhone(phone);
	}

	/**
	 * 本机第一个非回环的 IPv4 地址，没有时为空串。
	 */
	public static String getIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en != null && en.hasMoreElements();) {
				for (Enumeration<InetAddress> addrs = en.nextElement().getInetAddresses(); addrs.hasMoreElements();) {
					InetAddress addr = addrs.nextElement();
					if (!addr.isLoopbackAddress() && addr.getAddress().length == 4)
						return addr.getHostAddress();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getIp() {
		return getIpAddress();
	}

	public static String getLocalIpAddress() {
		return getIpAddress();
	}

	private TelephonyManager telephony() {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * 设备号（IMEI）；系统不给时用 ANDROID_ID。
	 */
	public String getImei() {
		String imei = null;
		try {
			imei = telephony().getDeviceId();
		} catch (Exception e) {
		}
		if (imei == null || imei.length() == 0)
			imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return imei;
	}

	/**
	 * SIM 卡上的本机号码，读不到时为 null。
	 */
	public String getPhoneNumber() {
		try {
			return telephony().getLine1Number();
		} catch (Exception e) {
			return null;
		}
	}

	public String getAppVersion() {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	public String getVersion() {
		return getAppVersion();
	}

	/**
	 * 登录页的提示：能读到本机号码时显示号码，否则提示手动输入。
	 */
	public String getNoticeText() {
		String phone = getPhoneNumber();
		if (phone == null || phone.length() == 0)
			return "未能读取本机号码，请手动输入手机号码";
		return "本机号码：" + phone;
	}
}
