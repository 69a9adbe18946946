/*
 * Static helpers for view fades and click debouncing, string hashing and encoding, manifest and
 * contact lookups, and a relogin prompt. Only isFastDoubleClick keeps state, in the static
 * lastClickTime. The fades rely on the listener classes in this package to set a faded-out view to
 * GONE, and fadeIn clears the animator listener that fadeOut installs. showSystemAlert reads its
 * flag and message from PrefsHelper and passes the button click to LoginRedirectListener.
 */
package cn.dorvoza.com;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.animation.AlphaAnimation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.obritor.com.NamedList;

public class AppUtils {
    /**
     * Time of the last accepted click. It is static, so one click resets the window for every
     * caller.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click less than 500 ms after the last accepted one counts as a double click and leaves
        // lastClickTime unchanged. For example, after a click accepted at 1000, a click at 1300 is
        // rejected and one at 1600 is accepted, since 600 is not below 500. A gap of zero or less
        // is accepted.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Returns the string stored under key in the application's manifest meta-data. Returns null
     * when either argument is null, when the application has no meta-data, or when the package
     * lookup fails.
     */
    public static String getMetaDataString(Context context, String key) {
        if ((context == null) || (key == null)) {
            return null;
        }
        try {
            ApplicationInfo appInfo =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData =
                    appInfo != null ? appInfo.metaData : null;
            if (metaData != null) {
                String str = metaData.getString(key);
                return str;
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;

    }

    public static String getChineseWeekday(Date date) {
        String[] weekDaysName = {"星期日", "星期一",
                "星期二", "星期三",
                "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array with Sunday first.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekday < 0) {
            weekday = 0;
        }
        return weekDaysName[weekday];
    }

    /**
     * Returns the middle 16 hex characters, positions 8 to 23, of the 32-character MD5 digest of
     * s. The bytes of s come from the platform default charset. Returns an empty string if MD5 is
     * unavailable.
     */
    public static String md5(String s) {
        String md5 = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes());
            byte[] hash = md.digest();
            StringBuffer sb = new StringBuffer("");

            for (int i = 0; i < hash.length; i++) {
                int b = hash[i];
                // Java bytes are signed, so adding 256 maps, for example, -1 to 255. Without it,
                // toHexString would give ffffffff.
                if (b < 0) {
                    b += 256;
                }
                // Pads values below 16, so 10 becomes 0a. Every byte then adds exactly two
                // characters and the substring offsets line up.
                if (b < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(b));
            }
            md5 = sb.toString().substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return md5;
    }

    /**
     * Hashes the plain concatenation, so ("ab", "c") and ("a", "bc") give the same result.
     */
    public static String md5Concat(String usr, String pwd) {
        return md5(usr + pwd);
    }

    public static String urlEncode(String url) {
        try {
            url = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // URLEncoder writes a space as +, and this turns it into %20, so "a b" becomes a%20b. A
        // literal + in the input has already become %2B, so it is unaffected.
        return url.replaceAll("\\+", "%20");
    }

    /**
     * Replaces each character with its letter from the table, looked up by the character's string
     * form. For example, 2019 becomes RHBZ.
     */
    public static String encodeDigits(String src) {
        char[] chars = src.toCharArray();
        String result = "";
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("0", "H");
        map.put("1", "B");
        map.put("2", "R");
        map.put("3", "D");
        map.put("4", "E");
        map.put("5", "P");
        map.put("6", "F");
        map.put("7", "M");
        map.put("8", "K");
        map.put("9", "Z");
        for (char c : chars) {
            result += map.get(String.valueOf(c));
        }

        return result;
    }

    /**
     * Reads the contact at cur's current row, so the caller must position cur first. If the
     * contact has a phone number, its _id is used to query all of its phone rows. Returns a
     * NamedList of the display name and the numbers reduced to digits. Returns null when the
     * contact has no number or the query yields no rows.
     */
    public static NamedList getContact(Cursor cur, Context context) {
        NamedList namedList = null;

        int has_phone_number_index = cur.getInt(cur.getColumnIndex(Phone.HAS_PHONE_NUMBER));

        if (has_phone_number_index > 0) {
            String contactId = cur.getString(cur.getColumnIndex(Phone._ID));

            Cursor phones =
                    context.getContentResolver().query(Phone.CONTENT_URI, null, Phone.CONTACT_ID + " = " + contactId, null, null);

            // Used only as the initial capacity of the list.
            int numberCount = phones.getCount();

            if (phones.moveToFirst()) {
                ArrayList<String> phoneList = new ArrayList<String>(numberCount);
                // The name is read from the first phone row only.
                String contactName = phones.getString(phones.getColumnIndex(Phone.DISPLAY_NAME));
                while (!phones.isAfterLast()) {
                    int phoneTypeIndex = phones.getColumnIndex(Phone.NUMBER);
                    int phoneType = phones.getInt(phones.getColumnIndex(Phone.TYPE));
                    String phoneNumber = phones.getString(phoneTypeIndex);

                    // strip the mainland China country code
                    if (phoneNumber.startsWith("+86")) {
                        phoneNumber = phoneNumber.substring(3);
                    }
                    // Removes every non-digit left after the +86 prefix. For example, +86 123-4567
                    // becomes 1234567.
                    phoneNumber = phoneNumber.replaceAll("\\D", "");
                    phoneList.add(phoneNumber);
                    phones.moveToNext();
                }
                namedList = new NamedList(contactName, phoneList);
                if (!phones.isClosed()) {
                    phones.close();
                }
            }
        }

        return namedList;
    }

    /**
     * When PrefsHelper reports that a relogin is needed, shows a non-cancelable alert with the
     * stored message, and its button goes through LoginRedirectListener. Returns true only if the
     * dialog was shown; any exception returns false.
     */
    public static boolean showSystemAlert(final Context context) {
        try {
            PrefsHelper prefsHelper = new PrefsHelper(context);
            boolean showAlert = prefsHelper.isReLogin();
            String alertMessage = prefsHelper.getReLoginInfo();
            if (showAlert) {
                AlertDialog.Builder ad = new AlertDialog.Builder(context);
                ad.setTitle("系统提示").setMessage(alertMessage).setPositiveButton("确认", new LoginRedirectListener(context)).setCancelable(false).show();

                return true;
            }
        } catch (Exception e) {

        }

        return false;
    }

    @SuppressLint("NewApi")
    public static void fadeIn(final View view) {
        // An already visible view is left alone, so repeated calls do not restart the fade.
        if (view.getVisibility() != View.VISIBLE) {
            // View.animate exists from API 12 on; older devices fall back to a 400 ms
            // AlphaAnimation.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                // Alpha is set to 0 before the view becomes visible, so it does not appear at full
                // opacity for one frame.
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
                // View.animate returns the same animator for a view, so a HideViewAnimatorListener
                // left by fadeOut would set the view to GONE when this fade ends. Passing null
                // clears it.
                view.animate().alpha(1f).setDuration(400).setListener(null);
            } else {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(400);
                view.startAnimation(alphaAnimation);
                alphaAnimation.setAnimationListener(new ShowViewAnimationListener(view));
            }
        }
    }

    @SuppressLint("NewApi")
    public static void fadeOut(final View view) {
        // Only a visible view is faded. A listener sets it to GONE when the animation ends.
        if (view.getVisibility() == View.VISIBLE) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                view.animate().alpha(0f).setDuration(400).setListener(new HideViewAnimatorListener(view));
            } else {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(400);
                view.startAnimation(alphaAnimation);
                alphaAnimation.setAnimationListener(new HideViewAnimationListener(view));
            }
        }
    }

    /**
     * Requires a full match: one CJK character from U+4E00 to U+9FA5, one ASCII letter, an
     * optional character from [\s'-.`] (where '-. is a range from apostrophe to period), then 3 to
     * 8 letters, digits, underscores or whitespace. For example, 张a1234 matches, but two CJK
     * characters in a row do not.
     */
    public static Boolean isValidName(String name) {
        String reg = "^[\\u4e00-\\u9fa5][a-zA-Z][\\s'-.`]?[\\sa-zA-Z_0-9]{3,8}$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(name);

        return matcher.matches();
    }
}
