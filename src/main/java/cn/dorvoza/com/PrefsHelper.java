/*
 * Wraps SharedPreferences for saved login values, relogin state, the locating flag and saved start
 * and destination choices. Plain strings go into named files through saveString and getString2,
 * and the other string methods only delegate to these two. Relogin and locating values live in the
 * default preferences. HttpUtil writes relogin state through saveReLogin, and isReLoginExpired
 * reads the saved login id and time back. Each write uses commit, which stores the change before
 * returning.
 */
package cn.dorvoza.com;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

public class PrefsHelper {
    private Context context;

    public PrefsHelper(Context ctx) {
        this.context = ctx;
    }

    /**
     * Each call opens the named private preferences file and commits one key, so two saves cost
     * two synchronous writes.
     */
    public void saveString(String prefsName, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String getString2(String prefsName, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    // 以下为调用处使用的其他名字
    public String getString(String prefsName, String key, String defaultValue) {
        return getString2(prefsName, key, defaultValue);
    }

    public String readString(String prefsName, String key, String defaultValue) {
        return getString2(prefsName, key, defaultValue);
    }

    public void saveString2(String prefsName, String key, String value) {
        saveString(prefsName, key, value);
    }

    /**
     * relog_time is written only when isReLogin is true, so clearing the flag keeps the time of
     * the last relogin.
     */
    public void saveReLogin(boolean isReLogin, String loginId, String message) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("reLogin", isReLogin);
        editor.putString("relog_info", message);
        editor.putString("relog_num", loginId);
        if (isReLogin) {
            editor.putLong("relog_time", System.currentTimeMillis());
        }
        editor.commit();
    }

    /**
     * Expired means the login id differs from the saved one, or at least three whole minutes have
     * passed. With no saved time the stored 0 makes the difference huge, so the answer is true.
     */
    public boolean isReLoginExpired(String loginId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        long savedTime = prefs.getLong("relog_time", 0L);
        String savedId = prefs.getString("relog_num", "");
        // Integer division floors: 179,999 ms gives 2 minutes, still not expired, and 180,000 ms
        // gives 3.
        long timeDiff = (System.currentTimeMillis() - savedTime) / 60000L;
        return !loginId.equals(savedId) || timeDiff >= 3;
    }

    public boolean isReLogin() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean("reLogin", false);
    }

    public String getReLoginInfo() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("relog_info", "");
    }

    public void setLocating(boolean locating) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("locating", locating);
        editor.commit();
    }

    public boolean isLocating() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true, so locating counts as on until something turns it off.
        return prefs.getBoolean("locating", true);
    }

    /**
     * Reads the whole file into memory and returns it as Base64, or null on any error.
     * Base64.DEFAULT breaks the output into lines.
     */
    public String readFileBase64(String filePath) {
        String result = null;
        try (FileInputStream fis = new FileInputStream(filePath)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            // read returns -1 only at end of file, so a read of 0 bytes loops again without
            // writing anything.
            while ((bytesRead = fis.read(buffer)) >= 0) {
                baos.write(buffer, 0, bytesRead);
            }
            byte[] data = baos.toByteArray();
            result = new String(Base64.encode(data, Base64.DEFAULT));
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Keys join the id with a suffix in the RecordId file; id "7" stores "7DestId" and
     * "7DestDeep".
     */
    public void saveDestRecord(String id, String destId, String deep) {
        saveString("RecordId", id + "DestId", destId);
        // Appending "" turns a null deep into the text "null" before it is stored.
        saveString("RecordId", id + "DestDeep", deep + "");
    }

    public void saveStartRecord(String id, String startId, String deep) {
        saveString("RecordId", id + "StartId", startId);
        saveString("RecordId", id + "StartDeep", deep + "");
    }

    /**
     * The four methods below only rename saveStartRecord and saveDestRecord, so all of them write
     * the same keys.
     */
    public void saveStartSelection(String id, String startId, String deep) {
        saveStartRecord(id, startId, deep);
    }

    public void saveStartPlace(String id, String startId, String deep) {
        saveStartRecord(id, startId, deep);
    }

    public void saveDestSelection(String id, String destId, String deep) {
        saveDestRecord(id, destId, deep);
    }

    public void saveDestPlace(String id, String destId, String deep) {
        saveDestRecord(id, destId, deep);
    }
}
