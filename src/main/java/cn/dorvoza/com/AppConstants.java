/*
 * Shared constants: a base path on external storage, a camera folder beneath it, and fixed
 * column-name lists for four kinds of records.
 */
package cn.dorvoza.com;

import android.os.Environment;

import java.io.File;

public class AppConstants {
    /**
     * Evaluated once when the class loads, and ends with the platform separator so relative paths
     * can be appended directly.
     */
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getPath() + File.separator;
    /**
     * Inherits the trailing separator from SDCARD_DIR and itself ends with a slash, so file names
     * can be appended directly.
     */
    public static final String CAMERA_DIR = SDCARD_DIR + "WULIU/Camera/";
    public static final String[] SIMPLE_INFO_COLUMNS = {"_id", "StartIDr", "DestIDr", "info", "v_info", "time", "Linkman", "info_source", "phonestate"};
    public static final String[] ORDER_COLUMNS = {"_id", "_StartId", "_DestinatioIds", "_Tel", "_Createtime", "_Linkman", "_Remark", "_Licenseplate", "_Position", "_Load",
            "_Length", "_Offer", "_Category", "_Info", "_Phone"};
    public static final String[] CARGO_COLUMNS = {"_id", "StartIDr", "DestIDr", "Linkman", "tel", "companyName", "Transfer", "Price1", "Price2", "Remark", "Updatetime",
            "companyAddress", "phone", "level", "longitude", "latitude", "companyId"};
    public static final String[] LOCATION_COLUMNS = {"_id", "lat", "lnt", "time"};
}
