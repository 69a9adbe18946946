/*
 * Keeps the external storage root path, ending in a separator, and takes a file name from a path.
 */
package cn.dorvoza.com;

import android.os.Environment;

import java.io.File;

public class FileUtil {
    public static String storageRoot = Environment.getExternalStorageDirectory().getPath() + File.separator;

    public static String getFileName(String path) {
        // With no slash, lastIndexOf gives -1 and the whole path is returned; "a/b.jpg" gives
        // "b.jpg".
        int index = path.lastIndexOf("/");
        return path.substring(index + 1);
    }
}
